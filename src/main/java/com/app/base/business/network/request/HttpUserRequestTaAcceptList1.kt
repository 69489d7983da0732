package com.app.base.business.network.request

import com.app.base.business.network.entity.user.GiftList
import okhttp3.RequestBody

/**
 * 列出可接收的礼物
 */
@Throws(Exception::class)
suspend fun taAcceptList(
    body: RequestBody,
    success: (res: List<GiftList>?) -> Unit = {},
    onFail: (errCode: Int, errMsg: String) -> Unit = { _, _ -> },
    onFinish: () -> Unit = {},
) =
    apiNotCatchFlow { taAcceptList(body) }.request(success, onFail, onFinish)
