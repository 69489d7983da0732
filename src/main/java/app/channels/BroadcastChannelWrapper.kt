/*
 * Wraps a conflated broadcast channel implementation and forwards each BroadcastChannel operation
 * to it, adding read access to the most recently sent element. The file-level suppressions let the
 * code construct the library's internal BroadcastChannelImpl and override members marked as
 * deprecation errors. All state lives in the wrapped instance, so sending, closing, cancelling and
 * subscribing all act on that one shared channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package app.channels

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.BroadcastChannelImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.selects.SelectClause2

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "ConflatedBroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported"
)
@ObsoleteCoroutinesApi
class BroadcastChannelWrapper<E>
private constructor(private val broadcast: BroadcastChannelImpl<E>) :
    BroadcastChannel<E> {

    /**
     * Channel.CONFLATED makes the implementation keep only the latest element instead of a buffer,
     * which is what value and valueOrNull read.
     */
    constructor() : this(BroadcastChannelImpl<E>(Channel.CONFLATED))

    constructor(value: E) : this() {
        // On a fresh conflated channel, trySend stores the element without suspending, so value
        // can return it right after construction.
        trySend(value)
    }

    override val isClosedForSend: Boolean
        get() = broadcast.isClosedForSend

    override fun close(cause: Throwable?): Boolean {
        return broadcast.close(cause)
    }

    override suspend fun send(element: E) {
        broadcast.send(element)
    }

    override fun openSubscription(): ReceiveChannel<E> {
        return broadcast.openSubscription()
    }

    override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        broadcast.invokeOnClose(handler)
    }

    /**
     * Hidden from source callers and kept only for binary compatibility; it still forwards to the
     * wrapped channel.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Binary compatibility only")
    override fun cancel(cause: Throwable?): Boolean {
        return broadcast.cancel(cause)
    }

    override fun cancel(cause: CancellationException?) {
        broadcast.cancel(cause)
    }

    /**
     * Reads the element the implementation currently holds; valueOrNull is the form that yields
     * null when nothing has been sent.
     */
    val value: E
        get() = broadcast.value
    val valueOrNull: E?
        get() = broadcast.valueOrNull

    override val onSend: SelectClause2<E, SendChannel<E>>
        get() = broadcast.onSend

    override fun trySend(element: E): ChannelResult<Unit> {
        return broadcast.trySend(element)
    }

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Deprecated in the favour of 'trySend' method",
        replaceWith = ReplaceWith("trySend(element).isSuccess")
    )
    /**
     * Forwards to the implementation's deprecated offer; trySend(element).isSuccess is the
     * replacement.
     */
    override fun offer(element: E): Boolean {
        return broadcast.offer(element)
    }

}
