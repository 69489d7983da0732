/*
 * Inline addCustomReply overload that takes a failure callback but never invokes it.
 */
package com.app.base.business.network.request

inline fun addCustomReply(crossinline failed: (Int, String) -> Unit = { _, msg -> }) {
}
