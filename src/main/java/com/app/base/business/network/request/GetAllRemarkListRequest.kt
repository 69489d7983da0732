/*
 * Calls the user service's parameterless remark-list endpoint, suspending until a List<RemarkBean>
 * response returns.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.RemarkBean

suspend fun getAllRemarkListRequest(): HttpResponse<List<RemarkBean>> =
    HttpUserRequest.service.getAllRemarkList()
