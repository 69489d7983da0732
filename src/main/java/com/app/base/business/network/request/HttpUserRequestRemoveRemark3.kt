/*
 * Forwards a prebuilt body to the service's remove-remark call and returns the untyped response
 * directly.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

/**
 * 用户-删除备注
 */
suspend fun removeRemarkRequest(
    param: RequestBody
): HttpResponse<Any> {
    return HttpUserRequest.service.removeRemark(param)
}
