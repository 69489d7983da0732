package com.app.base.business.network.request

/**
 * 告诉服务器接听
 */
@Throws(Exception::class)
suspend fun tellServerJoinChannelSuccess(
    autoAnswer: Boolean,
    channel:String
,
    onFail: (errCode: Int, msg: String) -> Unit = { _, msg -> },
    onFinish: () -> Unit = {},
    success: (res: Any?) -> Unit,
) =
    apiNotCatchFlow { tellServerJoinChannelSuccess(autoAnswer, channel) }.request(success, onFail, onFinish)
