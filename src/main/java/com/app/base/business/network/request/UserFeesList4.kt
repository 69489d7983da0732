package com.app.base.business.network.request

import okhttp3.RequestBody

/** * 查询价格列表 */
internal suspend fun userFeesList4(body: RequestBody) = HttpUserRequest.service.userFeesList(body)
