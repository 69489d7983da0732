/*
 * Shows queued dialogs one after another. addTask appends suspend tasks to a shared list, and
 * start launches one coroutine in the given scope that runs them in order. A task returning null
 * is skipped. Otherwise its dialog is shown once the host lifecycle is at least STARTED, and the
 * loop waits for that dialog's own destroy before the next task. A dialog that cannot be shown is
 * passed over at once.
 */
package com.app.business.base.module.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class DialogQueueManager private constructor(
    private val fragmentManager: FragmentManager, private val scope: CoroutineScope,
    private val lifecycle: Lifecycle) {

    companion object {
        /**
         * lifecycleScope is cancelled when the owner is destroyed, which also stops the queue.
         */
        fun create(fragmentManager: FragmentManager, owner: LifecycleOwner) = DialogQueueManager(
            fragmentManager, owner.lifecycleScope, owner.lifecycle
        )

        fun create(
            fragmentManager: FragmentManager, scope: CoroutineScope, lifecycle: Lifecycle
        ) = DialogQueueManager(fragmentManager, scope, lifecycle)
    }

    /**
     * Entries are never removed after they run, so a second start call runs the whole list again.
     */
    private val tasks = mutableListOf<suspend () -> DialogFragment?>()

    fun addTask(task: suspend () -> DialogFragment?) = apply { tasks.add(task) }

    // Suspends until the shown dialog is destroyed; returns at once if it could not be shown.
    private suspend fun awaitDismiss(dialog: DialogFragment) {
        if (!showWhenStarted(dialog)) return
        suspendCancellableCoroutine { cont ->
            dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    if (cont.isActive) cont.resume(Unit)
                }
            })
        }
    }

    // Shows the dialog once the host is at least STARTED; resumes with whether it was shown.
    private suspend fun showWhenStarted(dialog: DialogFragment): Boolean {
        return suspendCancellableCoroutine { cont ->
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                // A destroyed lifecycle gives a new observer no further events, so waiting would
                // never end; report the dialog as not shown right away.
                cont.resume(false);
                return@suspendCancellableCoroutine
            }
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (val currentState = source.lifecycle.currentState) {
                        Lifecycle.State.DESTROYED -> {
                            source.lifecycle.removeObserver(this)
                            if (cont.isActive) {
                                cont.resume(false)
                            }
                        }

                        else -> {
                            // Adding the observer replays events up to the current state, so a
                            // host that is already STARTED shows the dialog during addObserver
                            // itself.
                            if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                source.lifecycle.removeObserver(this)
                                val result = when {
                                    // Committing after state is saved would throw, so the dialog
                                    // counts as not shown; runCatching also turns any other
                                    // failure from show into false.
                                    fragmentManager.isStateSaved -> false
                                    fragmentManager.isDestroyed -> false
                                    else -> runCatching {
                                        dialog.show(fragmentManager, dialog::class.java.simpleName)
                                    }.isSuccess
                                }
                                if (cont.isActive) {
                                    cont.resume(result)
                                }
                            }
                        }
                    }
                }
            }
            lifecycle.addObserver(observer)
            // Without this, a later STARTED event could show a dialog that no coroutine is waiting
            // on.
            cont.invokeOnCancellation {
                runCatching { lifecycle.removeObserver(observer) }
            }
        }
    }

    fun start() {
        scope.launch {
            var index = 0
            // The size is read on every pass, so tasks added while the queue runs are still taken.
            // The index moves before the call, so a task that returns null is not retried.
            while (index < tasks.size) {
                val task = tasks[index++]
                val dialog = task() ?: continue
                awaitDismiss(dialog)
            }
        }
    }

}
