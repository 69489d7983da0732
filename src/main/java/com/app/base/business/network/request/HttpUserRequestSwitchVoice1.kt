package com.app.base.business.network.request

import okhttp3.RequestBody

/**
 * 允许/禁止用户语音
 */
@Throws(Exception::class)
suspend fun switchVoice(
    body: RequestBody,
    onFail: (errCode: Int, errMsg: String) -> Unit = { _, _ -> },
    onFinish: () -> Unit = {},
    success: (res: Any?) -> Unit,
) =
    apiNotCatchFlow { switchVoice(body) }.request(success, onFail, onFinish)
