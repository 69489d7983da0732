/*
 * A no-argument callback that hides the held MineFragment's progress dialog when run.
 */
package com.pelleria.happy.mine

class DismissProgressAction(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissProgress()
    }
}
