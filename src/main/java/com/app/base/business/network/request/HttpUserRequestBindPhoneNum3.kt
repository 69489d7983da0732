/*
 * Passes a caller-built request body straight to the service's bindPhoneNum and returns its
 * LoginEntity response unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.LoginEntity

import okhttp3.RequestBody

suspend fun bindPhoneNum(param: RequestBody): HttpResponse<LoginEntity> {
    return HttpUserRequest.service.bindPhoneNum(param)
}
