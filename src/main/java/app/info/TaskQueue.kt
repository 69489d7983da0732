/*
 * A FIFO of Runnables that run only when runNext is called, one per call, on the caller's thread.
 */
package app.info

import java.util.concurrent.LinkedBlockingQueue

class TaskQueue {
    private val tasks = LinkedBlockingQueue<Runnable>()

    @Synchronized
    fun enqueue(function: Runnable) {
        tasks.add(function)
    }

    @Synchronized
    fun runNext() {
        // The task runs while the lock is held, so an enqueue from another thread waits until it
        // ends.
        if (!tasks.isEmpty()) {
            val async = tasks.poll()
            async?.run()
        }
    }

    companion object {
        private val instance = TaskQueue()

        fun getInstance() = instance
    }

}
