/*
 * A file-private handler that takes an error code and message for the comment list request; its
 * body takes no action.
 */
package com.app.base.business.network.request

private fun momentCommentListError(code: Int, msg: String) {
}
