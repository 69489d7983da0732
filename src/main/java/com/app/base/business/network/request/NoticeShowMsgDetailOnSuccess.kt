package com.app.base.business.network.request

//提示收到新的消息
val NoticeShowMsgDetailOnSuccess: (Any?) -> Unit = {}
