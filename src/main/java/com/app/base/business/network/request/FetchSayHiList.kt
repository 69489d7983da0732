/*
 * Passes the request body to the user service's say-hi list call and returns its SayHiListResponse
 * unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.SayHiListResponse
import okhttp3.RequestBody

internal suspend fun fetchSayHiList(body: RequestBody): HttpResponse<SayHiListResponse> =
    HttpUserRequest.service.getSayHiList(body)
