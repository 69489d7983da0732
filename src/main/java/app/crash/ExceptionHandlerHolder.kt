/*
 * Exposes an uncaught-exception handler as a read-write property. The nested implementation sends
 * both reads and writes to the JVM-wide default handler, and getHolder returns one shared instance
 * of it.
 */
package app.crash

internal interface ExceptionHandlerHolder {
    var handler: Thread.UncaughtExceptionHandler?

    /** Reads and writes the JVM-wide default uncaught exception handler. */
    class SystemExceptionHandlerHolder : ExceptionHandlerHolder {

        override var handler: Thread.UncaughtExceptionHandler?
            get() = Thread.getDefaultUncaughtExceptionHandler()
            set(uncaughtExceptionHandler) {
                Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
            }

        companion object {
            private val instance = SystemExceptionHandlerHolder()
            fun getHolder(): ExceptionHandlerHolder {
                return instance
            }
        }
    }
}
