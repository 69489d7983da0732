/*
 * Resets soundSwitch to the opposite of the requested open state, whatever code and message
 * arrive.
 */
package com.pelleria.happy.mine

class GreetSwitchCallback(
    private val fragment: MineFragment,
    private val open: Boolean
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        fragment.binding.soundSwitch.isChecked = !open
    }
}
