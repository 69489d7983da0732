package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.SimpleUserInfo
import okhttp3.RequestBody

/**
 * @Description 查询目标用户信息的接口请求
 */
internal suspend fun fetchTargetUserInfo(
    body: RequestBody
): HttpResponse<SimpleUserInfo> = HttpUserRequest.service.getTargetUserInfo(body)
