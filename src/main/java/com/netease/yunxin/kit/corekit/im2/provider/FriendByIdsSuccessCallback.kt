package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for the get friends by ids operation.
 *
 * @param continuation The continuation to resume with the result.
 */
internal class FriendByIdsSuccessCallback(
  private val continuation: Continuation<ResultInfo<List<V2NIMFriend>>>,
) : V2NIMSuccessCallback<List<V2NIMFriend>> {
  override fun onSuccess(friend: List<V2NIMFriend>?) {
    // The list arrives as returned: null is kept rather than turned into an empty list, and order
    // is untouched.
    continuation.resume(ResultInfo(friend))
  }
}
