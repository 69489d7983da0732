package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 设置关闭匹配通话（回调）
 * </pre>
 */
object SetCloseMatchCallOnSuccess : (Any?) -> Unit {

    /**
     * Accepts any result, including null, without acting on it.
     */
    override fun invoke(result: Any?) {
    }
}
