/*
 * Turns a caller-filled parameter builder into a body and posts it to the chat-coin recharge call.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils
import com.app.base.business.network.entity.RechargeChatCoinsResponse

/**
 * 充值聊天币
 */
suspend fun rechargeChatCoins1Request(
    builder: ParamsUtils,
): HttpResponse<RechargeChatCoinsResponse> {
    // The body is built here, so every field must be added to the builder before this call.
    return HttpUserRequest.service.rechargeChatCoins1(
        builder.requestBody()
    )
}
