/*
 * Exposes a no-argument suspend call that returns the sign-in response from HttpAppRequest's
 * service.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.app.SignResultEntity

suspend fun signIn(): HttpResponse<SignResultEntity> {
    return HttpAppRequest.service.signIn()
}
