/*
 * Inline bindWx overload that takes a no-argument complete callback but never invokes it.
 */
package com.app.base.business.network.request

inline fun bindWx(
    crossinline complete: () -> Unit = { })
{

}
