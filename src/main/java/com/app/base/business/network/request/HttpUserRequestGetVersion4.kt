/*
 * Must run in a coroutine; returns HttpUserRequest.service.getVersion()'s response unchanged, with
 * no request body.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.VersionInfo

suspend fun getVersion(): HttpResponse<VersionInfo> {
    return HttpUserRequest.service.getVersion()
}
