/*
 * Implements a lazily started producer: the block is turned into a suspended coroutine at
 * construction, and nothing runs until start() fires onStart. Each entry point (send, trySend,
 * offer, close and the select clause onSend) starts the body before or after delegating to
 * ActorCoroutine. As a result, the body begins on first use of the channel rather than when the
 * object is created. The third constructor argument passes false, so the coroutine is created
 * inactive.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.channels

import kotlinx.coroutines.channels.ActorCoroutine
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.selects.RegistrationFunction
import kotlinx.coroutines.selects.SelectClause2
import kotlinx.coroutines.selects.SelectClause2Impl
import kotlinx.coroutines.selects.SelectInstance
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

private class ProducerCoroutine<E>(
    parentContext: CoroutineContext, channel: Channel<E>, block: suspend ActorScope<E>.() -> Unit
) : ActorCoroutine<E>(parentContext, channel, false) {
    /**
     * Both receiver and completion are this, so the block runs with this coroutine as its
     * ActorScope and reports its result back to it. The continuation stays suspended until
     * onStart.
     */
    private var completion: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        // startCoroutineCancellable resumes the stored continuation through the context's
        // dispatcher, so the block begins executing on that dispatcher.
        completion.startCoroutineCancellable(this)
    }

    // Starts the lazy coroutine before registering the send clause.
    private fun registerSend(select: SelectInstance<*>, element: Any?) {
        onStart()
        // Registration goes through the parent's clause function, so the element enters the
        // underlying channel as a normal select send would.
        super.onSend.regFunc(this, select, element)
    }

    override suspend fun send(element: E) {
        // Job.start() only has an effect the first time, so later sends just delegate.
        start()
        super.send(element)
    }

    override fun close(cause: Throwable?): Boolean {
        // Closing happens before starting, so a body that has not run yet finds the channel
        // already closed once it has consumed any buffered elements.
        val closed = super.close(cause)
        start()
        return closed
    }

    override fun trySend(element: E): ChannelResult<Unit> {
        start()
        return super.trySend(element)
    }

    /**
     * A new clause is built on each access. Registration is routed through registerSend and the
     * parent's result processing is reused unchanged.
     */
    override val onSend: SelectClause2<E, SendChannel<E>>
        get() = SelectClause2Impl(
            clauseObject = this,
            regFunc = ProducerCoroutine<*>::registerSend as RegistrationFunction,
            processResFunc = super.onSend.processResFunc
        )

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Deprecated in the favour of 'trySend' method",
        replaceWith = ReplaceWith("trySend(element).isSuccess")
    )
    override fun offer(element: E): Boolean {
        start()
        return super.offer(element)
    }
}
