/*
 * Passes the caller-built body straight to the service's editInfo call and returns its untyped Any
 * response.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

suspend fun editInfoRequest(requestBody: RequestBody): HttpResponse<Any> = HttpUserRequest.service.editInfo(requestBody)
