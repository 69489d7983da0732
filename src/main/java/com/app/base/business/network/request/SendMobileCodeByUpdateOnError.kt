/*
 * Takes an error code and message as a plain function value; the body is empty.
 */
package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 发送验证码，手机认证码（回调）
 * </pre>
 */
object SendMobileCodeByUpdateOnError : (Int, String) -> Unit {

    override fun invoke(code: Int, msg: String) {
    }
}
