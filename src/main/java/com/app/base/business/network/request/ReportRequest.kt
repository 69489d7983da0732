/*
 * Suspends while passing the given body unchanged to the service's report call, returning its
 * HttpResponse.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

suspend fun reportRequest(body: RequestBody): HttpResponse<Any> = HttpUserRequest.service.report(body)
