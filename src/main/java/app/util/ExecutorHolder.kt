package app.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One shared background thread pool for short jobs off the main thread (IM setup, message
 * handling).
 */
class ExecutorHolder private constructor() {

    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun executor(): ExecutorService = executor

    companion object {
        private val holder by lazy { ExecutorHolder() }

        @JvmStatic
        fun getInstance(): ExecutorHolder = holder
    }
}
