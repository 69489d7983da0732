package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 设置隐身访问（回调）
 * </pre>
 */
object SetHideAccessOnComplete : () -> Unit {

    /**
     * Takes no arguments; invoking it has no effect.
     */
    override fun invoke() {
    }
}
