/*
 * A file-private handler that takes an error code and message for moment deletion; its body takes
 * no action.
 */
package com.app.base.business.network.request

private fun momentDeleteError(code: Int, msg: String) {
}
