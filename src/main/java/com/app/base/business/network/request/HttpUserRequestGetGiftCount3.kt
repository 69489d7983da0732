/*
 * Suspending extension that passes targetId straight to service.getGiftCount and returns that
 * call's response unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.GiftCountEntity

/**
* 获取礼物数量
*/
internal suspend fun HttpUserRequest.getGiftCount(targetId: String): HttpResponse<GiftCountEntity>
{
    return service.getGiftCount(targetId)
}
