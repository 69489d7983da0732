package restarter

import android.view.View

// Walks up the view hierarchy and returns the first owner stored as a view tag
@get:JvmName("get")
@set:JvmName("set")
var View.viewTreeOwner: RestarterOwner?
    get() = generateSequence(this) { view ->
        view.parent as? View
    }.mapNotNull {
        // The nearest tag wins, so an owner on this view shadows any set on ancestors.
        it.getTag(R.id.view_tree_saved_state_registry_owner) as? RestarterOwner
    }.firstOrNull()

    set(value) {
        setTag(R.id.view_tree_saved_state_registry_owner, value)
    }
