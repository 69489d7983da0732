package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 设置魅力值、财富值状态（回调）
 * </pre>
 */
object SetHideCharmAndWealthValueOnComplete : () -> Unit {

    /**
     * Takes no arguments; invoking it changes nothing.
     */
    override fun invoke() {
    }
}
