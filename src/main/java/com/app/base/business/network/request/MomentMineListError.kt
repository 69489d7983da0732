/*
 * A file-private handler that takes an error code and message for the mine list request; its body
 * takes no action.
 */
package com.app.base.business.network.request

private fun momentMineListError(code: Int, msg: String) {
}
