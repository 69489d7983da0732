package com.app.base.business.network.request

//设置在线状态
val OnLineStateOnFinish: () -> Unit = {}
