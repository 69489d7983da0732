/*
 * Stores videoValue into the fragment's userInfo.liveVideo and ignores the argument. It does
 * nothing when userInfo is null.
 */
package com.pelleria.happy.mine

class SetLiveVideoCallback(
    private val fragment: MineFragment,
    private val videoValue: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.userInfo?.liveVideo = videoValue
    }
}
