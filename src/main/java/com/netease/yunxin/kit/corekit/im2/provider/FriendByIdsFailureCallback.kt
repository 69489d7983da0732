package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for the get friends by ids operation.
 *
 * @param continuation The continuation to resume with the result.
 */
internal class FriendByIdsFailureCallback(
  private val continuation: Continuation<ResultInfo<List<V2NIMFriend>>>,
) : V2NIMFailureCallback {
  override fun onFailure(error: V2NIMError) {
    // Failure never throws into the awaiting coroutine; callers must check the result, which
    // carries the SDK code and description.
    continuation.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
  }
}
