package app.im

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/** The IM SDK's life-cycle events, each on its own LiveEventBus key. */
object SdkEvents {

    /** The IM SDK finished its initialisation (true = success). */
    val INIT_FINISH = SdkEvent("im_sdk_init_finish")

    class SdkEvent(private val key: String) {
        private val observers = HashMap<LifecycleOwner, MutableList<Observer<Boolean>>>()

        fun observe(owner: LifecycleOwner, observer: Observer<Boolean>) {
            observers.getOrPut(owner) { mutableListOf() }.add(observer)
            LiveEventBus.get(key, Boolean::class.java).observe(owner, observer)
        }

        /** Removes every observer [owner] added. */
        fun removeObserver(owner: LifecycleOwner) {
            observers.remove(owner)?.forEach {
                LiveEventBus.get(key, Boolean::class.java).removeObserver(it)
            }
        }

        fun post(value: Boolean) {
            LiveEventBus.get(key, Boolean::class.java).post(value)
        }
    }
}
