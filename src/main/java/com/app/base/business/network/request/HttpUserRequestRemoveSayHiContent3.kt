/*
 * Forwards a prebuilt body to the service call that deletes greeting content and returns its
 * response.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

/**
 * 用户-删除打招呼内容
 */
suspend fun removeSayHiContentRequest(
    param : RequestBody
): HttpResponse<Any> {
    return HttpUserRequest.service.removeSayHiContent(param)
}
