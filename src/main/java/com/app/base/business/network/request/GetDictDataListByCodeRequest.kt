/*
 * Suspends while HttpMomentRequest.service.getDictDataListByCode handles the body, then returns
 * the HttpResponse holding a DictDataEntity list as is.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.moment.DictDataEntity
import okhttp3.RequestBody

suspend fun getDictDataListByCodeRequest(body: RequestBody): HttpResponse<List<DictDataEntity>> {
    return HttpMomentRequest.service.getDictDataListByCode(body)
}
