/*
 * Error callback taking a code and message; its body is empty.
 */
package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 设置魅力值、财富值状态（回调）
 * </pre>
 */
object SetHideCharmAndWealthValueOnError : (Int, String) -> Unit {

    override fun invoke(code: Int, msg: String) {
    }
}
