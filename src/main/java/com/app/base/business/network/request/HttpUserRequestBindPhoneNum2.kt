/*
 * Inline bindPhoneNum overload that takes an (Int, String) failure callback but never invokes it.
 */
package com.app.base.business.network.request

inline fun bindPhoneNum(
    crossinline failed: (Int, String) -> Unit = { _, _ -> })
{

}
