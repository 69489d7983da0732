package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 发送验证码，手机认证码（回调）
 * </pre>
 */
object SendMobileCodeByUpdateOnSuccess : (Any?) -> Unit {

    /**
     * Accepts any result, including null, and ignores it.
     */
    override fun invoke(result: Any?) {
    }
}
