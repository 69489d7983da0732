package com.app.base.business.network.request

/**
 * 解绑微信
 */
@Throws(Exception::class)
suspend fun unbindWx(
    success: (res: Any?) -> Unit = {},
    onFail: (errCode: Int, errMsg: String) -> Unit = { _, _ -> },
    onFinish: () -> Unit = {},
) =
    apiNotCatchFlow { unbindWx() }.request(success, onFail, onFinish)
