/*
 * A file-private handler that takes untyped nullable data for moment deletion; its body leaves the
 * data unread.
 */
package com.app.base.business.network.request

private fun momentDeleteSuccess(data: Any?) {
}
