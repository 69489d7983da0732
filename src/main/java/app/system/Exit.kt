@file:Suppress("INVISIBLE_REFERENCE")

package app.system

import kotlin.internal.InlineOnly

/**
 * Halt the JVM with given [status] code.
 */
@InlineOnly
fun exitProcess(status: Int): Nothing {
    System.exit(status) // never returns, JVM halted
    // to satisfy the Nothing type:
    throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
}
