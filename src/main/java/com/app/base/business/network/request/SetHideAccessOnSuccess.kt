package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 设置隐身访问（回调）
 * </pre>
 */
object SetHideAccessOnSuccess : (Any?) -> Unit {

    /**
     * Takes any result, including null, and does nothing with it.
     */
    override fun invoke(result: Any?) {
    }
}
