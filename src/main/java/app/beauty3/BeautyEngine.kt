package app.beauty3

import android.app.Application

/**
 * Starts the beauty (FaceUnity) kit once per process, at SDK start-up: the device level and score
 * the face processor is tuned by, then the kit's registration.
 */
class BeautyEngine private constructor() {

    private var initialized = false

    @Synchronized
    fun init(app: Application) {
        if (initialized) return
        initialized = true
        val manager = BeautyManager.getInstance()
        manager.initDeviceParams()
        manager.initFaceUnity()
    }

    companion object {
        private val engine by lazy { BeautyEngine() }

        @JvmStatic
        fun getInstance(): BeautyEngine = engine
    }
}
