/*
 * Suspends on the shared HttpMomentRequest service to fetch a page of MomentList entries,
 * returning its HttpResponse unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.moment.MomentList

import okhttp3.RequestBody

suspend fun momentUserListRequest(body: RequestBody) : HttpResponse<PageEntity<MomentList>>{
    return HttpMomentRequest.service.momentUserList(body)
}
