/*
 * Suspending passthrough that calls HttpUserRequest.service.setShowOnLine with no body and returns
 * its HttpResponse unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse

suspend fun setShowOnLineRequest(): HttpResponse<Any> {
    return HttpUserRequest.service.setShowOnLine()
}
