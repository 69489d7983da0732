// Stand-in for the NetEase IM UIKit (corekit-im2): V2IUserInfoDelegate, what an app sets to answer user look-ups itself.
package com.netease.yunxin.kit.corekit.im2.extend

import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams

interface V2IUserInfoDelegate {
    fun getUserInfo(accountIds: List<String>, callback: FetchCallback<List<V2NIMUser>>?)

    fun fetchUserInfo(accountIds: List<String>, callback: FetchCallback<List<V2NIMUser>>?)

    fun updateUserInfo(params: V2NIMUserUpdateParams, callback: FetchCallback<Void>?)
}
