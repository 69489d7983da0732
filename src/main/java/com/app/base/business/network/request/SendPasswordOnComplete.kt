package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 发送密码（回调）
 * </pre>
 */
object SendPasswordOnComplete : () -> Unit {

    /**
     * Takes no arguments and performs no action.
     */
    override fun invoke() {
    }
}
