/*
 * Suspending passthrough that sends the RequestBody to HttpUserRequest.service.settlementDetails
 * and returns its CallEndEntity-typed HttpResponse unchanged, so it must run inside a coroutine.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.CallEndEntity
import okhttp3.RequestBody

suspend fun settlementDetailsRequest(requestBody: RequestBody): HttpResponse<CallEndEntity> {
    return HttpUserRequest.service.settlementDetails(requestBody)
}
