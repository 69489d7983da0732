/*
 * Passes a prebuilt request body to the service's open-guard call and returns its response as is.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

/**
 * 开通用户守护
 */
suspend fun openUserGuardRequest(
    body: RequestBody,
): HttpResponse<Any> {
    return HttpUserRequest.service.openUserGuard(
        body
    )
}
