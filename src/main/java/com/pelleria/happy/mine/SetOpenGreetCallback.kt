/*
 * Writes "YES" or "NO" into the fragment's userInfo.openGreet from open, and does nothing when
 * userInfo is null.
 */
package com.pelleria.happy.mine

class SetOpenGreetCallback(
    private val fragment: MineFragment,
    private val open: Boolean
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.userInfo?.openGreet = if (open) "YES" else "NO"
    }
}
