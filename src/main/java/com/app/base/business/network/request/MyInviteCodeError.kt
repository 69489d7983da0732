/*
 * Holds a callback taking an Int status and String message, ignoring both.
 */
package com.app.base.business.network.request

val MyInviteCodeError: (status: Int, msg: String) -> Unit = { _, _ ->

}
