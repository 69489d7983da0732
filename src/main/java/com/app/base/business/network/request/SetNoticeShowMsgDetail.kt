/*
 * Suspends on HttpUserRequest.service.setNoticeShowMsgDetail with no arguments, returning its
 * HttpResponse unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse

suspend fun setNoticeShowMsgDetail(): HttpResponse<Any> =
    HttpUserRequest.service.setNoticeShowMsgDetail()
