/*
 * Keeps pooling state in view tags: a Boolean marks containers, and a lazily created holder stores
 * each view's release listeners, so add, remove and notify all reach the same list.
 * notifyDescendantsReleased fires the view and its whole subtree, notifyChildrenReleased only
 * direct children.
 */
package ui.pooling

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.allViews
import androidx.core.view.ancestors

val listenerHolderTagKey = R.id.pooling_container_listener_holder_tag
val isPoolingContainerTagKey = R.id.is_pooling_container_tag

@SuppressLint("ExecutorRegistration")
fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    getPoolingContainerListenerHolder().addListener(listener)
}

/**
 * allViews yields this view itself first, then every descendant.
 */
fun View.notifyDescendantsReleased() {
    allViews.forEach { child ->
        child.getPoolingContainerListenerHolder().notifyListeners()
    }
}

fun ViewGroup.notifyChildrenReleased() {
    children.forEach { child ->
        child.getPoolingContainerListenerHolder().notifyListeners()
    }
}

/** Returns the cached [PoolingContainerListenerHolder] or associates a new one to this view */
private fun View.getPoolingContainerListenerHolder(): PoolingContainerListenerHolder =
    getTag(listenerHolderTagKey) as PoolingContainerListenerHolder? ?: run {
        // This runs even from a notify call, so notifying attaches an empty holder to views that
        // had none.
        val newHolder = PoolingContainerListenerHolder()
        setTag(listenerHolderTagKey, newHolder)
        return@run newHolder
    }

val View.isPoolingContainer: Boolean
    get() = getTag(isPoolingContainerTagKey) as? Boolean ?: false

/**
 * ancestors starts at the parent, so a container view is not within itself; parents that are not
 * Views are skipped.
 */
val View.isWithinPoolingContainer: Boolean
    get() = ancestors.any { it is View && it.isPoolingContainer }

@SuppressLint("ExecutorRegistration")
fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    getPoolingContainerListenerHolder().removeListener(listener)
}

fun View.setPoolingContainer(value: Boolean) {
    setTag(isPoolingContainerTagKey, value)
}
