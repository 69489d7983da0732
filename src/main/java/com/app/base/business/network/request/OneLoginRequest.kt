/*
 * Passes the caller's RequestBody to HttpUserRequest.service.oneLogin unchanged and suspends until
 * its LoginEntity response comes back.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.LoginEntity
import okhttp3.RequestBody

suspend fun oneLoginRequest(body: RequestBody): HttpResponse<LoginEntity> =
    HttpUserRequest.service.oneLogin(body)
