package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 设置魅力值、财富值状态（回调）
 * </pre>
 */
object SetHideCharmAndWealthValueOnSuccess : (Any?) -> Unit {

    /**
     * A result of any type, or null, is ignored.
     */
    override fun invoke(result: Any?) {
    }
}
