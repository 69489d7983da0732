/*
 * A file-private handler that takes an error code and message for comment deletion; its body takes
 * no action.
 */
package com.app.base.business.network.request

private fun momentDeleteCommentError(code: Int, msg: String) {
}
