package com.app.base.business.network.request

import com.app.base.business.network.entity.user.VoicePriceEntity
import okhttp3.RequestBody

/**
 * 查看用户音视频通话价格列表
 */
@Throws(Exception::class)
suspend fun userFeesList(
    body: RequestBody,
    success: (res: List<VoicePriceEntity>?) -> Unit = {},
    onFail: (errCode: Int, errMsg: String) -> Unit = { _, _ -> },
    onFinish: () -> Unit = {},
) =
    apiNotCatchFlow { HttpUserRequest.service.userFeesList(body) }.request(success, onFail, onFinish)
