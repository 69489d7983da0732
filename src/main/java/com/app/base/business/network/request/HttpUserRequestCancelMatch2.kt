/*
 * A no-op function taking an Int code and String message, ignoring both.
 */
package com.app.base.business.network.request

internal object HttpUserRequestCancelMatch2 : Function2<Int, String, Unit> {
    override fun invoke(code: Int, msg: String) {
    }
}
