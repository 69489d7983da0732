package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.GuideInfoEntity
import okhttp3.RequestBody

/**
 * Passes pa to the service unchanged; nothing is checked here.
 */
suspend fun getUserGuardInfo(pa: RequestBody): HttpResponse<GuideInfoEntity> {
    return HttpUserRequest.service.getUserGuardInfo(pa)
}
