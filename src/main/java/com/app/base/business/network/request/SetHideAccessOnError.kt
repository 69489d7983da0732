package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 设置隐身访问（回调）
 * </pre>
 */
object SetHideAccessOnError : (Int, String) -> Unit {

    /**
     * Drops the error code and message without handling them.
     */
    override fun invoke(code: Int, msg: String) {
    }
}
