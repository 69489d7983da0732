/*
 * Sends jsonObject's string form as a ParamsUtils request body to officialList, suspending
 * meanwhile.
 */
package com.app.base.business.network.request

import com.app.base.business.network.ParamsUtils
import org.json.JSONObject

suspend fun officialList4(jsonObject: JSONObject) =
    HttpAppRequest.service.officialList(ParamsUtils.builder().requestBody(jsonObject.toString()))
