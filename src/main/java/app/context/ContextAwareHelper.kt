/*
 * Keeps the latest Context and a set of listeners. notifyContextAvailable stores the Context and
 * then calls each registered listener. A listener added while a Context is stored is called at
 * once with it. clearAvailableContext drops the Context and keeps the listeners.
 */
package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextAwareHelper {
    /**
     * The copy-on-write set lets notify iterate while listeners change, and it ignores duplicate
     * listeners.
     */
    val listeners: MutableSet<OnContextAvailableListener> = CopyOnWriteArraySet<OnContextAvailableListener>()
    @Volatile
    var context: Context? = null
    val availableContext: Context?
        get() = context

    fun clearAvailableContext() {
        context = null
    }

    fun addOnContextAvailableListener(listener: OnContextAvailableListener) {
        // Read the volatile field once so a concurrent clear cannot slip in between check and use
        val current = context
        if (current != null) {
            listener.onContextAvailable(current)
        }
        listeners.add(listener)
    }

    fun removeOnContextAvailableListener(listener: OnContextAvailableListener) {
        listeners.remove(listener)
    }

    fun notifyContextAvailable(context: Context) {
        this.context = context
        for (listener in listeners) {
            listener.onContextAvailable(context)
        }
    }
}
