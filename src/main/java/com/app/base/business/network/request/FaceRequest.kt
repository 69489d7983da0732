/*
 * Suspends on the user service's face call, returning its AuthFace-typed response for the given
 * body.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.AuthFace
import okhttp3.RequestBody

suspend fun face(param: RequestBody): HttpResponse<AuthFace> =
    HttpUserRequest.service.face(param)
