package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.GiftEntity
import com.app.base.business.network.entity.PageEntity
import okhttp3.RequestBody

/**
 * Returns one PageEntity of gifts; param is forwarded unchanged.
 */
suspend fun giftInfoPage(param: RequestBody): HttpResponse<PageEntity<GiftEntity>> {
    return HttpUserRequest.service.giftInfoPage(param)
}
