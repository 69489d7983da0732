package ui.pooling

class PoolingContainerListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()

    /**
     * Duplicates are kept, so a listener added twice is notified twice, and removeListener drops
     * only one copy.
     */
    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    /**
     * Notifies the [listeners], the most recently added one first.
     */
    fun notifyListeners() {
        // iterate backwards so a listener may remove itself while being notified
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }
}
