/*
 * Sends the given body to the user service to fetch a CallPrice.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.CallPrice
import okhttp3.RequestBody

/**
 * Suspends until the service call returns and adds no extra processing.
 */
internal suspend fun fetchPrice(body: RequestBody): HttpResponse<CallPrice> =
    HttpUserRequest.service.getPrice(body)
