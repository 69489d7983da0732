/*
 * Suspends on HttpUserRequest.service.setShowMeInGiftWall with no arguments, returning its
 * HttpResponse unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse

suspend fun setShowMeInGiftWall(): HttpResponse<Any> =
    HttpUserRequest.service.setShowMeInGiftWall()
