package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for the add application unread count operation.
 *
 * @param continuation The continuation to resume with the result.
 */
internal class AddApplicationUnreadCountSuccessCallback(
  private val continuation: Continuation<ResultInfo<Int>>,
) : V2NIMSuccessCallback<Int> {
  override fun onSuccess(integer: Int?) {
    // A null count stays null and is not treated as zero, so callers choose the default.
    continuation.resume(ResultInfo(integer))
  }
}
