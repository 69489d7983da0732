/*
 * Inline addCustomReply overload that takes a success callback but never invokes it.
 */
package com.app.base.business.network.request

inline fun addCustomReply(crossinline success: () -> Unit = {}) {
}
