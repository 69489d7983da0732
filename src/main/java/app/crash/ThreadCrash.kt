/*
 * Wraps a throwable as its cause and records a thread, the current one by default, along with a
 * mutable isHandled flag.
 */
package app.crash

internal class ThreadCrash(
    throwable: Throwable,
    val thread: Thread = Thread.currentThread()
) :
    Throwable(throwable) {
    var isHandled: Boolean = false
    val handlerName: String = "UncaughtExceptionHandler"
    val isRecoverable: Boolean = true
}
