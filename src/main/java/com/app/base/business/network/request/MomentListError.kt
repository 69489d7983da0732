/*
 * A file-private handler that takes an error code and message for the moment list request; its
 * body takes no action.
 */
package com.app.base.business.network.request

private fun momentListError(code: Int, msg: String) {
}
