/*
 * Suspends on HttpUserRequest.service.myInviteCode() and returns its String response as is.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse

suspend fun myInviteCodeRequest(): HttpResponse<String> =
    HttpUserRequest.service.myInviteCode()
