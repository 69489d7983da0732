/*
 * Turns a java.util.stream.Stream into a Flow that can be collected only once. collect atomically
 * moves the consumed flag from 0 to 1, emits each element in stream order, then closes the stream.
 */
package app.streamflow

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.stream.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class StreamFlow<T>(private val stream: Stream<T>) : Flow<T> {
    @Volatile
    private var consumed = 0

    public override suspend fun collect(collector: FlowCollector<T>) {
        // A second collect, even one running at the same time, fails this compareAndSet and
        // throws.
        if (!CONSUMED_UPDATER.compareAndSet(this, 0, 1))
            throw IllegalStateException("Stream.consumeAsFlow can be collected only once")
        var error: Throwable? = null
        try {
            for (t in stream) collector.emit(t)
        } catch (e: Throwable) {
            error = e
        }
        stream.close()
        // Close the stream on both paths, then rethrow any failure from collecting.
        if (error != null) throw error
    }

    private companion object {
        /**
         * The updater looks the field up by name and needs a volatile Int, which is why consumed
         * is 0 or 1 rather than a Boolean.
         */
        private val CONSUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater<StreamFlow<*>>(
            StreamFlow::class.java,
            "consumed"
        )
    }
}
