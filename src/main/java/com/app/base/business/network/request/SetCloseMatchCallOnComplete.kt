package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 设置关闭匹配通话（回调）
 * </pre>
 */
object SetCloseMatchCallOnComplete : () -> Unit {

    /**
     * Takes no arguments; calling it changes nothing.
     */
    override fun invoke() {
    }
}
