package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for the friend list operation.
 *
 * @param continuation The continuation to resume with the result.
 */
internal class FriendListSuccessCallback(
  private val continuation: Continuation<ResultInfo<List<V2NIMFriend>>>,
) : V2NIMSuccessCallback<List<V2NIMFriend>> {
  /**
   * Declared non-null, unlike the other success callbacks, so Kotlin checks the argument on entry.
   */
  override fun onSuccess(friend: List<V2NIMFriend>) {
    // Logging comes before resume, so the count is recorded first.
    ALog.d("FriendProvider", "getFriendList success: ${friend.size}")
    continuation.resume(ResultInfo(friend))
  }
}
