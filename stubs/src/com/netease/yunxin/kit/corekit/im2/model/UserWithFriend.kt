// Stand-in for the NetEase IM UIKit (corekit-im2): UserWithFriend, a user with the friend entry the account has for them.
package com.netease.yunxin.kit.corekit.im2.model

import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.nimlib.sdk.v2.user.V2NIMUser

data class UserWithFriend(val account: String, var friend: V2NIMFriend? = null, var user: V2NIMUser? = null)
