/*
 * Exposes a no-argument suspend call that returns the sign list response from HttpAppRequest's
 * service.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.app.SignDayEntity

suspend fun signList(): HttpResponse<SignDayEntity> {
    return HttpAppRequest.service.signList()
}
