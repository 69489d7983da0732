package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 发送验证码，手机认证码（回调）
 * </pre>
 */
object SendMobileCodeByUpdateOnComplete : () -> Unit {

    /**
     * Takes no arguments; invoking it has no effect.
     */
    override fun invoke() {
    }
}
