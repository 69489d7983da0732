/*
 * Forwards the caller's request body unchanged to the service's createOrder call inside a
 * coroutine and returns its CallCreateOrder response.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.CallCreateOrder
import okhttp3.RequestBody

suspend fun createOrderRequest(requestBody: RequestBody): HttpResponse<CallCreateOrder> =
    HttpUserRequest.service.createOrder(requestBody)
