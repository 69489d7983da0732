/*
 * Suspends on HttpUserRequest.service.myVipInfo() and hands back its VipInfo response directly.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.VipInfo

suspend fun myVipInfoRequest(): HttpResponse<VipInfo> =
    HttpUserRequest.service.myVipInfo()
