/*
 * Suspends while HttpUserRequest.service.setSayHiContent handles the given body, returning its
 * HttpResponse as is.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

suspend fun setSayHiContent(body: RequestBody): HttpResponse<Any> =
    HttpUserRequest.service.setSayHiContent(body)
