/*
 * Singleton handler taking an Int code and String message; its empty body ignores both.
 */
package com.app.base.business.network.request

object SayHiErrorCallback : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {

    }
}
