/*
 * Contract for objects that expose a Context that may be absent, with listeners to hear when it
 * arrives.
 */
package app.context

import android.content.Context

interface ContextAware {
    fun addOnContextAvailableListener(listener: OnContextAvailableListener)
    fun removeOnContextAvailableListener(listener: OnContextAvailableListener)
    fun peekAvailableContext(): Context?
}
