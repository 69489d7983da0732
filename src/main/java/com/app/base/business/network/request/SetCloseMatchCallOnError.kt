package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 设置关闭匹配通话（回调）
 * </pre>
 */
object SetCloseMatchCallOnError : (Int, String) -> Unit {

    /**
     * The error code and message arrive here and are dropped.
     */
    override fun invoke(code: Int, msg: String) {
    }
}
