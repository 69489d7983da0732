package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for the add application list operation.
 *
 * @param continuation The continuation to resume with the result.
 */
internal class AddApplicationListSuccessCallback(
  private val continuation: Continuation<ResultInfo<V2NIMFriendAddApplicationResult>>,
) : V2NIMSuccessCallback<V2NIMFriendAddApplicationResult> {
  override fun onSuccess(result: V2NIMFriendAddApplicationResult?) {
    // A null result is passed through unchanged rather than replaced, so callers must handle a
    // missing value themselves.
    continuation.resume(ResultInfo(result))
  }
}
