package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 发送密码（回调）
 * </pre>
 */
object SendPasswordOnError : (Int, String) -> Unit {

    /**
     * The error code and message are accepted but not used.
     */
    override fun invoke(code: Int, msg: String) {
    }
}
