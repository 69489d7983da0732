/*
 * Wraps a Stream in StreamFlow, a Flow that can be collected only once.
 */
package app.streamflow

import java.util.stream.Stream
import kotlinx.coroutines.flow.Flow

public fun <T> Stream<T>.consumeAsFlow(): Flow<T> = StreamFlow(this)
