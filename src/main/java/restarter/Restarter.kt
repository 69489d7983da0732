/*
 * Wraps a SavedStateRegistry for a RestarterOwner. attach hooks the registry and a Recreator to
 * the owner's lifecycle, performRestore loads a saved bundle before the owner starts, and
 * saveState writes the registry out.
 */
package restarter

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.annotation.MainThread

class Restarter private constructor(private val owner: RestarterOwner) {

    /**
     * Marks that attach has run, so performRestore attaches at most once.
     */
    private var restored = false

    val savedStateRegistry: androidx.savedstate.SavedStateRegistry = androidx.savedstate.SavedStateRegistry()

    @MainThread
    fun attach() {
        with(owner.lifecycle) {
            // Throws IllegalStateException unless the lifecycle is still INITIALIZED.
            check(currentState == Lifecycle.State.INITIALIZED) {
                "Restarter must be created only during owner's initialization stage"
            }
            addObserver(Recreator(owner))
        }

        savedStateRegistry.performAttach(owner.lifecycle)

        restored = true
    }

    @MainThread
    fun performRestore(savedState: Bundle?) {
        if (!restored) {
            attach()
        }

        // Restoring is allowed only before STARTED; otherwise this throws IllegalStateException.
        check(!(owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))) {
            "performRestore cannot be called when owner is ${owner.lifecycle.currentState}"
        }

        savedStateRegistry.performRestore(savedState)
    }

    @MainThread
    fun saveState(outBundle: Bundle) {
        savedStateRegistry.performSave(outBundle)
    }

    companion object Factory {

        @JvmStatic
        fun create(owner: RestarterOwner) = Restarter(owner)
    }
}
