/*
 * Turns jsonObject into a string, wraps it with ParamsUtils.builder().requestBody, then calls
 * loadCallingTips.
 */
package com.app.base.business.network.request

import com.app.base.business.network.ParamsUtils
import org.json.JSONObject

suspend fun loadCallingTips3(jsonObject: JSONObject) =
    HttpAppRequest.service.loadCallingTips(ParamsUtils.builder().requestBody(jsonObject.toString()))
