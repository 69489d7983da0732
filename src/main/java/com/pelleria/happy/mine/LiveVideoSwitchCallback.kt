/*
 * Resets privacySwitch to the opposite of the requested open state, whatever code and message
 * arrive.
 */
package com.pelleria.happy.mine

class LiveVideoSwitchCallback(
    private val fragment: MineFragment,
    private val open: Boolean
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        fragment.binding.privacySwitch.isChecked = !open
    }
}
