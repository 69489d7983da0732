package com.app.base.business.network.request

import okhttp3.RequestBody

/**
 * 上传相册
 */
@Throws(Exception::class)
suspend fun updatePhoto(
    body: RequestBody,
    success: (res: Any?) -> Unit = {},
    onFail: (errCode: Int, errMsg: String) -> Unit = { _, _ -> },
    onFinish: () -> Unit = {},
) =
    apiNotCatchFlow { updatePhoto(body) }.request(success, onFail, onFinish)
