/*
 * Suspends while HttpUserRequest.service.setRemark handles the body, returning its HttpResponse
 * unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

suspend fun setRemark(body: RequestBody): HttpResponse<Any> =
    HttpUserRequest.service.setRemark(body)
