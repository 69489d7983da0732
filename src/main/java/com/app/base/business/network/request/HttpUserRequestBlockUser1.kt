/*
 * Inline blockUser overload that takes a nullable Any success callback but never invokes it.
 */
package com.app.base.business.network.request

inline fun blockUser(
    crossinline success: (Any?) -> Unit = { _ -> })
{

}
