/*
 * Sends a caller-built JSONObject to the system notice list service call and returns its response;
 * the caller decides every field in the body.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils
import com.app.base.business.network.entity.app.SystemNoticeEntity
import org.json.JSONObject

/**
 * 系统通知列表
 */
suspend fun systemNoticeList(jsonObject: JSONObject): HttpResponse<SystemNoticeEntity> {
    // The run block returns requestBody's result, so body holds the serialized JSON text wrapped
    // by ParamsUtils, not the builder itself.
    val body = ParamsUtils.builder().run {
        requestBody(jsonObject.toString())
    }
    return HttpAppRequest.service.systemNoticeList(body)
}
