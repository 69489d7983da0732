/*
 * Passes a request body built by the caller to the banner-list service call and returns the
 * response unchanged; it suspends, so it must run in a coroutine.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.app.BannerEntity
import okhttp3.RequestBody

suspend fun bannerListRequest(requestBody: RequestBody): HttpResponse<List<BannerEntity>> {
    return HttpAppRequest.service.bannerList(requestBody)
}
