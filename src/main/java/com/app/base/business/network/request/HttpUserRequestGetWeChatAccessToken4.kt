package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.WeChatData
import okhttp3.RequestBody

/**
 * Forwards param unchanged and returns the service response directly.
 */
suspend fun getWeChatAccessToken(param: RequestBody): HttpResponse<WeChatData> {
    return HttpUserRequest.service.getWeChatAccessToken(param)
}
