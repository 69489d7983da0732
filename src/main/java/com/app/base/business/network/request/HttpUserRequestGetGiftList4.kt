/*
 * Suspending extension that hands the given OkHttp RequestBody to service.getGiftList and returns
 * its response unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.GiftList
import okhttp3.RequestBody

/**
* 获取礼物列表
*/
internal suspend fun HttpUserRequest.getGiftList(body: RequestBody): HttpResponse<List<GiftList>>
{
    return service.getGiftList(body)
}
