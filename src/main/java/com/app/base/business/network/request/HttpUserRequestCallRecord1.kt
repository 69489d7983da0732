/*
 * Inline callRecord overload that takes a callback for a nullable PageEntity of CallKitRecord
 * entries but never invokes it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.CallKitRecord
import com.app.base.business.network.entity.PageEntity

inline fun callRecord(
    crossinline success: (PageEntity<CallKitRecord>?) -> Unit = { _ -> })
{

}
