// Stand-in for the NetEase IM UIKit (chatkit): EventSubscribeRepo, online-status subscriptions through V2NIMSubscriptionService.
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscribeListener
import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscriptionService
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMSubscribeUserStatusOption
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMUnsubscribeUserStatusOption
import com.netease.nimlib.sdk.v2.subscription.result.V2NIMUserStatusSubscribeResult
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback

object EventSubscribeRepo {
    private fun service() = NIMClient.getService(V2NIMSubscriptionService::class.java)

    @JvmStatic
    fun addSubscribeListener(listener: V2NIMSubscribeListener) = service().addSubscribeListener(listener)

    @JvmStatic
    fun removeSubscribeListener(listener: V2NIMSubscribeListener) = service().removeSubscribeListener(listener)

    @JvmStatic
    fun subscribeUserStatus(option: V2NIMSubscribeUserStatusOption, callback: FetchCallback<List<String>>?) =
        service().subscribeUserStatus(option, { callback?.onSuccess(it) }, { callback?.onError(it.code, it.desc) })

    @JvmStatic
    fun unsubscribeUserStatus(option: V2NIMUnsubscribeUserStatusOption, callback: FetchCallback<List<String>>?) =
        service().unsubscribeUserStatus(option, { callback?.onSuccess(it) }, { callback?.onError(it.code, it.desc) })

    @JvmStatic
    fun queryUserStatusSubscriptions(
        accountIds: List<String>,
        callback: FetchCallback<List<V2NIMUserStatusSubscribeResult>>?
    ) = service().queryUserStatusSubscriptions(accountIds, { callback?.onSuccess(it) }, { callback?.onError(it.code, it.desc) })
}
