package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for the add application list operation.
 *
 * @param continuation The continuation to resume with the result.
 */
internal class AddApplicationListFailureCallback(
  private val continuation: Continuation<ResultInfo<V2NIMFriendAddApplicationResult>>,
) : V2NIMFailureCallback {
  override fun onFailure(error: V2NIMError) {
    // Resuming a continuation twice is an error, so this must not run after a success has resumed
    // it; no value is returned.
    continuation.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
  }
}
