package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for the add application unread count operation.
 *
 * @param continuation The continuation to resume with the result.
 */
internal class AddApplicationUnreadCountFailureCallback(
  private val continuation: Continuation<ResultInfo<Int>>,
) : V2NIMFailureCallback {
  override fun onFailure(error: V2NIMError) {
    // The awaiting coroutine resumes without an exception; failure shows only as a null value,
    // false and the SDK error.
    continuation.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
  }
}
