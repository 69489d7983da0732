/*
 * Takes the same steps as getConfigValueRequest and reaches the same getConfigValue service call,
 * so both return the same kind of string response for equal JSON input.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils
import org.json.JSONObject

suspend fun getConfigValueRequest2(jsonObject: JSONObject): HttpResponse<String> =
    HttpAppRequest.service.getConfigValue(ParamsUtils.builder().requestBody(jsonObject.toString()))
