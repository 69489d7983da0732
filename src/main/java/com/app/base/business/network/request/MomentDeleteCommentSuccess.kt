/*
 * A file-private handler that takes untyped nullable data for comment deletion; its body leaves
 * the data unread.
 */
package com.app.base.business.network.request

private fun momentDeleteCommentSuccess(data: Any?) {
}
