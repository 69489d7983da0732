/*
 * Inline bindPhoneNum overload that takes a LoginEntity success callback but never invokes it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.LoginEntity

inline fun bindPhoneNum(
    crossinline success: (LoginEntity?) -> Unit = { _ -> })
{

}
