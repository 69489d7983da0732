/*
 * Turns the JSON object into a string and wraps that string in a request body through ParamsUtils.
 * It then fetches a config value from the service as a string response, suspending inside a
 * coroutine.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils
import org.json.JSONObject

suspend fun getConfigValueRequest(jsonObject: JSONObject): HttpResponse<String> =
    HttpAppRequest.service.getConfigValue(ParamsUtils.builder().requestBody(jsonObject.toString()))
