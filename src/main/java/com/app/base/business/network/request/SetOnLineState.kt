package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse

//设置正在线和下线
suspend fun setOnLineState(): HttpResponse<Any> =
    HttpUserRequest.service.setOnLineState()
