package ui.pooling

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import n2.e4_2
import n2.g4_2

/**
 * Resource ids are used as tag keys so these tags cannot clash with other tags stored on the same
 * view.
 */
val listenerHolderTagKey = R.id.pooling_container_listener_holder_tag
val isPoolingContainerTagKey = R.id.is_pooling_container_tag

@SuppressLint("ExecutorRegistration")
fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    getPoolingContainerListenerHolder().addListener(listener)
}

fun View.notifyDescendantsReleased() {
    g4_2.i(this).forEach { child ->
        child.getPoolingContainerListenerHolder().notifyListeners()
    }
}

fun ViewGroup.notifyChildrenReleased() {
    e4_2.e(this).forEach { child ->
        child.getPoolingContainerListenerHolder().notifyListeners()
    }
}

/** Returns the cached [PoolingContainerListenerHolder] or associates a new one to this view */
private fun View.getPoolingContainerListenerHolder(): PoolingContainerListenerHolder =
    getTag(listenerHolderTagKey) as PoolingContainerListenerHolder? ?: run {
        // Reading the holder creates and stores one when absent, so notifying or removing also
        // attaches an empty holder to the view.
        val newHolder = PoolingContainerListenerHolder()
        setTag(listenerHolderTagKey, newHolder)
        return@run newHolder
    }

/**
 * Views never marked, or tagged with a non-Boolean value, count as not being pooling containers.
 */
val View.isPoolingContainer: Boolean
    get() = getTag(isPoolingContainerTagKey) as? Boolean ?: false

/**
 * Elements that are not Views are skipped, and one marked View is enough.
 */
val View.isWithinPoolingContainer: Boolean
    get() = g4_2.j(this).any { it is View && it.isPoolingContainer }

@SuppressLint("ExecutorRegistration")
fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    getPoolingContainerListenerHolder().removeListener(listener)
}

fun View.setPoolingContainer(value: Boolean) {
    setTag(isPoolingContainerTagKey, value)
}
