/*
 * Suspends on the service's lookMeCount request with the given body and returns its VisibleCount
 * response unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.VisibleCount

import okhttp3.RequestBody

private val LookCountCall: suspend (RequestBody) -> HttpResponse<VisibleCount> = {
    HttpUserRequest.service.lookMeCount(it)
}
