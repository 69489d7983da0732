package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.GiftList
import okhttp3.RequestBody

/**
 * 列出可接收的礼物
 */
@Throws(Exception::class)
suspend fun taAcceptList(
    body: RequestBody
) :
        HttpResponse<List<GiftList>> = HttpUserRequest.service.taAcceptList(body)
