/*
 * Suspends while the user service's focusUser call handles the given prebuilt request body.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

suspend fun focusUserRequest(param: RequestBody): HttpResponse<Any> =
    HttpUserRequest.service.focusUser(param)
