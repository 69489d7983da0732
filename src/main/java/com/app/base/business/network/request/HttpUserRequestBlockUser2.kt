/*
 * Inline blockUser overload that takes an (Int, String) failure callback but never invokes it.
 */
package com.app.base.business.network.request

inline fun blockUser(
    crossinline failed: (Int, String) -> Unit = { _, _ -> })
{

}
