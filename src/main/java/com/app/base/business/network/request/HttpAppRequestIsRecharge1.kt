/*
 * Singleton callback taking an Int code and String message, ignoring both.
 */
package com.app.base.business.network.request

object HttpAppRequestIsRecharge1 : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {}
}
