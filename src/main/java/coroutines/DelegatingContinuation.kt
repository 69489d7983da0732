/*
 * Resumes a wrapped continuation unchanged while reporting a substituted context, and chains
 * stack-trace frames through the delegate.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class DelegatingContinuation<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {
    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }

    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    /**
     * Contributes no element of its own to coroutine stack traces.
     */
    override fun getStackTraceElement(): StackTraceElement? = null
}
