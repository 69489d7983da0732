package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for the check friend operation.
 *
 * @param continuation The continuation to resume with the result.
 */
internal class CheckFriendFailureCallback(
  private val continuation: Continuation<ResultInfo<Map<String, Boolean>>>,
) : V2NIMFailureCallback {
  override fun onFailure(error: V2NIMError) {
    // Failure resumes normally instead of throwing, so the caller gets no map, false, and the SDK
    // error code and description.
    continuation.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
  }
}
