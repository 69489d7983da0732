/*
 * Wraps the def argument as the only field of a request body, then suspends on the user service's
 * custom-reply-list call and returns its response.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils
import com.app.base.business.network.entity.CustomQuickReplyBean

suspend fun getCustomReplyListRequest(def: String): HttpResponse<List<CustomQuickReplyBean>> {
    val httpParams = ParamsUtils.builder()
        .add("def", def)
        .requestBody()
    return HttpUserRequest.service.getCustomReplyList(httpParams)
}
