/*
 * Reports a failed friend-list request from the IM SDK by logging its error and resuming the
 * waiting coroutine with a failed ResultInfo.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for the friend list operation.
 *
 * @param continuation The continuation to resume with the result.
 */
internal class FriendListFailureCallback(
  private val continuation: Continuation<ResultInfo<List<V2NIMFriend>>>,
) : V2NIMFailureCallback {
  override fun onFailure(error: V2NIMError) {
    ALog.e("FriendProvider", "getFriendList failed: ${error.code}, ${error.desc}")
    // Data is null and the success flag false, so callers must check the flag before reading the
    // list.
    continuation.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
  }
}
