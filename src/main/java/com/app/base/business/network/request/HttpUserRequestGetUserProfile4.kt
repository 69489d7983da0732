package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.UserInfoEntity
import okhttp3.RequestBody

/**
 * Must run in a coroutine; param is forwarded as given.
 */
suspend fun getUserProfile(param: RequestBody): HttpResponse<UserInfoEntity> {
    return HttpUserRequest.service.getUserProfile(param)
}
