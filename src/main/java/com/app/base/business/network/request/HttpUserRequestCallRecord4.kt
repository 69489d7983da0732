/*
 * Forwards a caller-built request body to the service's callRecord and returns its paged
 * CallKitRecord response. No parameters are added or checked here, so the caller must supply any
 * paging values.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.CallKitRecord
import com.app.base.business.network.entity.PageEntity

import okhttp3.RequestBody

suspend fun callRecord(param: RequestBody): HttpResponse<PageEntity<CallKitRecord>>
{
    return HttpUserRequest.service.callRecord(param)
}
