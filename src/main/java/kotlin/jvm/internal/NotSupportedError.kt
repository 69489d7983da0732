/*
 * Provides a helper that never returns, because it always throws UnsupportedOperationException.
 */
package kotlin.jvm.internal

public fun notSupportedError(): Nothing  = throw UnsupportedOperationException("Not supported for local property reference.")
