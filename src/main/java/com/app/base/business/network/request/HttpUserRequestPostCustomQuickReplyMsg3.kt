package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils

/**
 * 保存用户自定义快捷语
 */
suspend fun postCustomQuickReplyMsgRequest(
    content: String?,
    voiceSeconds: Long,
    type: Int,
    imagePath: String?,
    voice: String?,
): HttpResponse<Unit> {
    // Wire names differ from parameter names: voiceSeconds goes out as duration, imagePath as img.
    // A null text, image or voice is sent as "".
    return HttpUserRequest.service.postCustomQuickReplyMsg(
        ParamsUtils.builder()
            .add("content", content ?: "")
            .add("duration", voiceSeconds)
            .add("type", type)
            .add("img", imagePath ?: "")
            .add("voice", voice ?: "")
            .requestBody()
    )
}
