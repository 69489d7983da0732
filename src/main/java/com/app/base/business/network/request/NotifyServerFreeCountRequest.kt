/*
 * Calls notifyServerFreeCount() on HttpUserRequest.service with no body, suspending until its
 * SimpleUserInfo response returns.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.SimpleUserInfo

suspend fun notifyServerFreeCountRequest(): HttpResponse<SimpleUserInfo> =
    HttpUserRequest.service.notifyServerFreeCount()
