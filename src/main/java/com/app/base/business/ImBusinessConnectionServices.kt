package com.app.base.business

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.template.IProvider
import com.app.base.business.network.entity.user.UserList
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import settings.ResultCallback

/**
 * What the app offers the IM/chat module and the call pages, reached through ARouter at
 * "/moduleConnection/ImBusinessConnectionServices".
 */
interface ImBusinessConnectionServices : IProvider {

    fun clearCallState()
    fun setCallState(pageState: Int)
    fun stopCallSession()
    fun setCurrentUserId(userId: String?)
    fun postRefreshEvent()

    fun getEmptyViewId(): Int
    fun getListLayoutId(): Int
    fun bindUserItem(context: Context?, holder: BaseViewHolder, item: UserList, position: Int)
    fun bindUserItemWithEvent(
        context: Context?, holder: BaseViewHolder, item: UserList, position: Int,
        mActivity: FragmentActivity, eventPageName: String?
    )
    fun bindUserItemDefault(
        context: Context?, holder: BaseViewHolder, item: UserList, position: Int,
        mActivity: FragmentActivity
    )
    fun bindUserItemWithTrack(
        context: Context?, holder: BaseViewHolder, item: UserList, position: Int,
        eventPageName: String?
    )

    fun getCurrentUserId(): String
    /** The signed-in user's id. */
    fun getUserId(): String
    /** The signed-in user's IM account (the user id). */
    fun getAccountId(): String

    fun dialPhoneChecked(userId: String?, callFrom: String?)
    fun dialPhone(callUserId: String?, callFrom: String?)
    fun startVoiceCall(userId: String?, avatar: String?)
    fun startVideoCall(userId: String?, avatar: String?)
    /** Stops what is playing before a call starts; [callback] runs afterwards when given. */
    fun disconnect(callback: (() -> Unit)?)
    /** Whether a call is in progress. */
    fun isConnected(): Boolean

    fun voiceToText(voiceUrl: String, mimeType: String, function: (Boolean, String?) -> String)
    fun openOfficialConversation()
    fun openSystemConversation()
    fun openContactPage()
    fun isVideoAuthorized(): Boolean
    fun showGiftDialog(userId: String?)
    fun notifyFreeCount(lifecycleScope: LifecycleCoroutineScope, callback: ResultCallback<Any?>?)
    fun getTargetUserInfo(scope: LifecycleCoroutineScope, userId: String, callback: ResultCallback<Any?>?)
    fun checkRechargeState(function1: (Boolean) -> String)
    fun fetchRechargeStatus(callback: ((Boolean) -> String)?)
    fun setWalletEnabled(accountId: String, enabled: Boolean)
    /** Whether the wallet balance is kept out of sight (the wallet page is switched off). */
    fun isBalanceHidden(): Boolean
    fun identifyUser(userId: String?)
    fun getSex(): String?
    /** The signed-in user's sex code ("F" / "M"), "" when unknown. */
    fun getMode(): String
    fun getAvatar(): String?

    fun reportTrackEvent(
        preEvent: String?, currentEvent: String?, currentContent: String?, currentPosition: Int,
        queryId: String?, eventContent: String?
    )
    fun trackEvent(
        preEvent: String?, currentEvent: String?, currentContent: String?, currentPosition: Int,
        queryId: String?, eventContent: String?
    )
    /** Reports that [userId] was shown at [position]; [timeKey] starts its exposure time. */
    fun reportExposure(
        event: String, timeEvent: String, userId: String?, position: Int, nickName: String?,
        timeKey: String
    )
    /** Ends the exposure time started under [timeKey]. */
    fun reportExposureTime(timeKey: String)
    fun isViewExposed(lastView: View?): Boolean
    fun isViewVisible(view: View?): Boolean
    fun getVisiblePositions(recyclerView: RecyclerView?, isInScreen: Boolean): MutableList<Int>
    fun checkScrollPosition(dx: Int, dy: Int): Boolean
    fun isEffectiveScroll(dx: Int, dy: Int): Boolean
    fun getTopUserIds(): List<String>
    fun showBlockDialog(
        scope: LifecycleCoroutineScope, userId: String, isBlock: Boolean,
        callback: ResultCallback<Boolean>?
    )
}
