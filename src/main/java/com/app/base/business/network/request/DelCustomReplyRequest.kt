/*
 * Packs only the id into a request body through ParamsUtils, then suspends on delCustomReply and
 * returns its string response; delCustomReplyNewRequest also sends a type.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils
import okhttp3.RequestBody

suspend fun delCustomReplyRequest(id: String): HttpResponse<String> {
    val requestBody: RequestBody = ParamsUtils.builder()
        .add("id", id)
        .requestBody()
    return HttpUserRequest.service.delCustomReply(requestBody)
}
