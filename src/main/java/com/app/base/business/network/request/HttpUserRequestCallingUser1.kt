/*
 * Inline callingUser overload that takes a nullable CallingUser success callback but never invokes
 * it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.CallingUser

inline fun callingUser(
    crossinline success: (CallingUser?) -> Unit = { _ -> })
{

}
