package app.ad.uaid

import com.bytedance.ad.common.interal.Nano

object NanoRepository {

    /**
     * Volatile so a replaced config reference is seen across threads.
     */
    @Volatile
    var config: UaidState = UaidState()

    // Stores the Nano data in config; on failure an empty 24-element array is returned.
    fun fetchNanoData(): IntArray {
        var data = IntArray(24)
        // Any Throwable is swallowed, leaving config.nanoData unchanged.
        try {
            data = Nano().n()
            config.nanoData = data
        } catch (e: Throwable) {
        }
        return data
    }
}
