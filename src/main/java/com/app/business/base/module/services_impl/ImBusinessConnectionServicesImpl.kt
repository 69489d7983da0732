/*
 * Implements the ImBusinessConnectionServices contract by delegating each call to app-side
 * helpers: routers for navigation, UserSession for the account, UserListBindItemUtil for list
 * rows, HTTP request objects for server calls, and PostHogUtil for analytics. Network answers are
 * moved to the UI thread with ThreadUtils before caller callbacks run. The recharge flag comes
 * from the server when it answers, with an SPUtils cache keyed per user id as fallback. Exposure
 * timing needs reportExposure before reportExposureTime for the same time key, since the start
 * time is held in this instance's map in between.
 */
package com.app.business.base.module.services_impl

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import call.CallStateHolder
import app.core.UserSession
import app.gallery.UserListBindItemUtil
import app.gift.GiftDialog
import app.im.ImManager
import app.info.MmkvStorage
import app.prefs.EncryptedPrefs
import app.voice.CountDownVoicePlayManage
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager
import app.model.MessageConversation
import app.model.DownloadState as RequestStates
import app.route.ChatRouter
import app.route.UserRouter
import app.settings.H5Urls
import settings.ResultCallback
import web.WebPageOpener
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.ImBusinessConnectionServices
import com.app.base.business.network.entity.user.UserList
import com.app.base.business.network.request.HttpAppRequest
import com.app.base.business.network.request.HttpUserRequest
import com.app.business.base.module.ResourceIds
import com.app.business.base.module.utils.posthog.PostHogUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONArray
import org.json.JSONException
import ui.dialog.BottomSheetDialog
import ui.dialog.ItemColor as ItemStyle

/**
 * Registered with ARouter under this path, so callers look the service up by path rather than by
 * constructing it.
 */
@Route(path = "/moduleConnection/ImBusinessConnectionServices")
class ImBusinessConnectionServicesImpl : ImBusinessConnectionServices {

    override fun init(context: Context?) {

    }

    /**
     * Opens the visible-look list through ChatRouter with page state 0; setCallState passes its
     * own value to the same call.
     */
    override fun clearCallState() {
        ChatRouter.openVisibleLookListActivity(0)
    }

    override fun setCallState(pageState: Int) {
        ChatRouter.openVisibleLookListActivity(pageState)
    }

    /**
     * Only navigates to the interaction message screen; no session object is touched here.
     */
    override fun stopCallSession() {
        ChatRouter.openInteractionMsgActivity()
    }

    /**
     * Navigation to the user info page is skipped for a null or empty id.
     */
    override fun setCurrentUserId(userId: String?) {
        if (!userId.isNullOrEmpty())
            UserRouter.openUserInfo(userId)
    }

    /**
     * Posts a fresh CallStateHolder on the bus channel named after that class's simple name, so
     * observers must subscribe with the same key and type.
     */
    override fun postRefreshEvent() {
        LiveEventBus.get(CallStateHolder::class.java.simpleName, CallStateHolder::class.java)
            .post(CallStateHolder())
    }

    override fun getEmptyViewId(): Int {
        return ResourceIds.LayoutIds.emptyLayout
    }

    override fun getListLayoutId(): Int {
        return ResourceIds.LayoutIds.listLayout
    }

    /**
     * The bind variants differ only in which UserListBindItemUtil entry they use (simple row or
     * card) and whether an exposure event is mapped from eventPageName.
     */
    override fun bindUserItem(
        context: Context?,
        holder: BaseViewHolder,
        item: UserList,
        position: Int,
    ) {
        UserListBindItemUtil.bindUserSimple(
            context,
            holder, item, position
        )
    }

    /**
     * The page name is turned into an event by toExposeEvent, so an unknown or null name is
     * reported as EVENT_FRIEND_LIST_CLICK.
     */
    override fun bindUserItemWithEvent(
        context: Context?,
        holder: BaseViewHolder,
        item: UserList,
        position: Int,
        mActivity: FragmentActivity,
        eventPageName: String?
    ) {
        UserListBindItemUtil.bindUserCard(
            context,
            holder, item, position, mActivity, toExposeEvent(eventPageName)
        )
    }

    override fun bindUserItemDefault(
        context: Context?, holder: BaseViewHolder, item: UserList, position: Int,
        mActivity: FragmentActivity
    ) {
        UserListBindItemUtil.bindUserCard(
            context,
            holder, item, position, mActivity
        )
    }

    override fun bindUserItemWithTrack(
        context: Context?, holder: BaseViewHolder, item: UserList, position: Int,
        eventPageName: String?
    ) {
        UserListBindItemUtil.bindUserSimple(
            context,
            holder, item, position, toExposeEvent(eventPageName)
        )
    }

    override fun getCurrentUserId(): String {
        return UserSession.getUserId()
    }

    /**
     * A null userId shows a toast and stops, but an empty string still goes on to the price
     * request. The top activity must be a FragmentActivity, or the cast throws.
     */
    override fun dialPhoneChecked(userId: String?, callFrom: String?) {
        if (userId == null) {
            ToastUtils.showShort("拨打电话失败，userId==null")
            return
        }
        UserSession.requestCallPrice(
            ActivityUtils.getTopActivity() as FragmentActivity,
            userId, callFrom,
            1
        )
    }

    /**
     * Unlike dialPhoneChecked, both null and empty ids are rejected, which is why the !! below
     * cannot fail. The last argument is 2 here and 1 there.
     */
    override fun dialPhone(callUserId: String?, callFrom: String?) {
        if (TextUtils.isEmpty(callUserId)) {
            ToastUtils.showShort("拨打电话失败，userId==null")
            return
        }
        UserSession.requestCallPrice(
            ActivityUtils.getTopActivity() as FragmentActivity,
            callUserId!!, callFrom,
            2
        )
    }

    /**
     * Both outcomes reach the caller on the UI thread; success passes true with the text, failure
     * passes false with the server message. The String the caller returns is ignored.
     */
    override fun voiceToText(voiceUrl: String, mimeType: String, function: (Boolean, String?) -> String) {
        HttpAppRequest.voiceToText(
            voiceUrl, mimeType,
            onSuccess = {
                ThreadUtils.runOnUiThread(Runnable { function(true, it) })
            },
            onFail = { _, msg ->
                ThreadUtils.runOnUiThread(Runnable { function(false, msg) })
            }
        )
    }

    override fun openOfficialConversation() {
        ChatRouter.openOfficialActivity(MessageConversation.OFFICIAL.conversationId)
    }

    override fun openSystemConversation() {
        ChatRouter.openOfficialActivity(MessageConversation.SEND_SYSTEM_MSG.conversationId)
    }

    override fun openContactPage() {
        ImManager.getInstance().login()
    }

    /**
     * Both the real-auth status must equal CONFIRMED and authVideo must be 1; with no user info in
     * the session both checks fail and the result is false.
     */
    override fun isVideoAuthorized(): Boolean {
        val realAuth =
            UserSession.getUserInfo()?.realAuth == RequestStates.RequestStatus.CONFIRMED.state
        return realAuth && UserSession.getUserInfo()?.authVideo == 1
    }

    override fun showGiftDialog(userId: String?) {
        if (userId == null) {
            ToastUtils.showShort("启动礼物弹窗失败，userId==null")
            return
        }
        GiftDialog.show(ActivityUtils.getTopActivity() as FragmentActivity, userId)
    }

    /**
     * Failures are swallowed on purpose, so callback only ever hears about success and is never
     * called when the request fails.
     */
    override fun notifyFreeCount(lifecycleScope: LifecycleCoroutineScope, callback: ResultCallback<Any?>?) {
        HttpUserRequest.notifyServerFreeCount(
            lifecycleScope,
            { result ->
                callback?.onResult(result)
            },
            { _, _ ->
                // 不拦截提示
            }
        )
    }

    /**
     * As in notifyFreeCount, the error branch is empty, so a failed lookup leaves callback
     * uncalled.
     */
    override fun getTargetUserInfo(scope: LifecycleCoroutineScope, userId: String, callback: ResultCallback<Any?>?) {
        HttpUserRequest.getTargetUserInfo(
            scope,
            userId,
            { result ->
                callback?.onResult(result)
            },
            { _, _ ->
            }
        )
    }

    /**
     * Gives the caller an answer within about 300 ms even if the server is slow. Both the server
     * path and the timer run on the UI thread, so isReturn is only read and written there.
     */
    override fun checkRechargeState(function1: (Boolean) -> String) {
        var isReturn = false
        fetchRechargeStatus {
            ThreadUtils.runOnUiThread(Runnable {
                isReturn = true
                function1(it)
            })
            ""
        }
        // 超时未返回时使用本地缓存值
        ThreadUtils.runOnUiThreadDelayed({
            // Example: the server answers at 120 ms, isReturn is already true and this fallback
            // does nothing; with no answer by 300 ms the cached flag, default true, is delivered
            // instead.
            if (!isReturn) {
                isReturn = true
                function1(SPUtils.getInstance().getBoolean("isRecharge" + getCurrentUserId(), true))
            }
        }, 300)
    }

    /**
     * The cache key is "isRecharge" plus the current user id, so each account keeps its own flag.
     */
    override fun fetchRechargeStatus(callback: ((Boolean) -> String)?) {
        // Read before the request so both the null result and the failure branch can answer
        // without touching storage again.
        val cachedValue = SPUtils.getInstance().getBoolean("isRecharge" + getCurrentUserId(), true)
        HttpAppRequest.isRecharge(
            onSuccess = { result ->
                ThreadUtils.runOnUiThread(Runnable {
                    // Only a non-null server value overwrites the cache; a null result keeps the
                    // stored value and reports it.
                    if (result != null) {
                        SPUtils.getInstance().put("isRecharge" + getCurrentUserId(), result)
                        callback?.invoke(result)
                    } else {
                        callback?.invoke(cachedValue)
                    }
                })
            },
            onFail = { _, _ ->
                ThreadUtils.runOnUiThread(Runnable {
                    callback?.invoke(cachedValue)
                })
            }
        )
    }

    /**
     * accountId is not used; the flag is stored under the wallet URL joined with the session user
     * id, with the fixed title given next.
     */
    override fun setWalletEnabled(accountId: String, enabled: Boolean) {
        WebPageOpener.savePageFlag(
            H5Urls.getWalletUrl() + UserSession.getUserId(),
            "钱包",
            enabled
        )
    }

    override fun identifyUser(userId: String?) {
        PostHogUtil.getInstance().shouldTrackTab(userId)
    }

    override fun getSex(): String? {
        return UserSession.getUserInfo()?.sex
    }

    override fun getAvatar(): String? {
        return UserSession.getUserInfo()?.avatar
    }

    override fun reportTrackEvent(
        preEvent: String?,
        currentEvent: String?,
        currentContent: String?,
        currentPosition: Int,
        queryId: String?,
        eventContent: String?
    ) {
        trackEvent(
            preEvent,
            currentEvent,
            currentContent,
            currentPosition,
            queryId,
            eventContent
        )
    }

    /**
     * Builds the current event, then reports the switch from preEvent to currentEvent with both
     * names mapped by toExposeEvent; reportTrackEvent only forwards here.
     */
    override fun trackEvent(
        preEvent: String?,
        currentEvent: String?,
        currentContent: String?,
        currentPosition: Int,
        queryId: String?,
        eventContent: String?
    ) {
        val event = PostHogUtil.buildCurrentEvent()
            .apply {
                content = currentContent
                position = currentPosition
                extra = queryId
                // Example: preEvent "call_end_list_exposure" leaves sceneId unset, while null or
                // any unlisted name gets the current scene id.
                if (shouldAttachSceneId(preEvent)) {
                    sceneId = PostHogUtil.getInstance().currentSceneId
                }
            }
        PostHogUtil.getInstance()
            .reportTabSwitch(toExposeEvent(preEvent), toExposeEvent(currentEvent), event, eventContent)
    }

    override fun isViewExposed(lastView: View?): Boolean {
        return PostHogUtil.getInstance().isViewVisible(lastView)
    }

    override fun getVisiblePositions(
        recyclerView: RecyclerView?,
        isInScreen: Boolean
    ): MutableList<Int> {
        return PostHogUtil.getInstance().getExposedPositions(recyclerView, isInScreen)
    }

    override fun checkScrollPosition(dx: Int, dy: Int): Boolean {
        return PostHogUtil.getInstance().isScrollingSlowly(dx, dy)
    }


    /**
     * Expects a JSON array of ids stored under "top_user_id". A missing, empty or malformed value
     * gives an empty list, and one bad element discards the whole list because the catch returns
     * empty.
     */
    override fun getTopUserIds(): List<String> {
        val jsString = MmkvStorage.instance.getSeasia("top_user_id", "")

        if (jsString == null) {
            return emptyList()
        }
        if (jsString.isEmpty()) {
            return emptyList()
        }

        try {
            val jsonArray = JSONArray(jsString)
            val result: MutableList<String> = ArrayList()
            for (i in 0 until jsonArray.length()) {
                val userId = jsonArray.getString(i)
                result.add(userId)
            }
            return result
        } catch (e: JSONException) {
            return emptyList()
        }
    }


    /**
     * Matching is exact and case-sensitive, so "message_alllist_exposure" falls to the default
     * just as null does.
     */
    fun toExposeEvent(eventPageName: String?): PostHogUtil.PostHogEvent {
        return when (eventPageName) {
            "visit_list_exposure" -> PostHogUtil.PostHogEvent.EVENT_VISIT_LIST_EXPOSE
            "call_end_list_exposure_time" -> PostHogUtil.PostHogEvent.EVENT_CALL_END_LIST_EXPOSE_TIME
            "Message_AllList_Exposure" -> PostHogUtil.PostHogEvent.EVENT_ALL_MESSAGE_LIST_EXPOSE
            "call_end_list_exposure" -> PostHogUtil.PostHogEvent.EVENT_CALL_END_LIST_EXPOSE
            "Message_AllList_Exposure_Time" -> PostHogUtil.PostHogEvent.EVENT_ALL_MESSAGE_LIST_EXPOSE_TIME
            "search_list_exposure" -> PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_EXPOSE
            "search_list_exposure_time" -> PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_EXPOSE_TIME
            "search_list_event_click" -> PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_CLICK
            "call_end_list_event_click" -> PostHogUtil.PostHogEvent.EVENT_CALL_END_LIST_CLICK
            "visit_list_exposure_time" -> PostHogUtil.PostHogEvent.EVENT_VISIT_LIST_EXPOSE_TIME

            // 默认返回
            else -> PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_CLICK
        }
    }

    // 通话结束列表和搜索列表的曝光不带 sceneId
    fun shouldAttachSceneId(eventName: String?): Boolean {
        // The explicit true for the message list has the same effect as the else branch.
        return when (eventName) {
            "Message_AllList_Exposure" -> true
            "call_end_list_exposure", "search_list_exposure" -> false
            else -> true
        }
    }


    override fun showBlockDialog(
        scope: LifecycleCoroutineScope,
        userId: String,
        isBlock: Boolean,
        callback: ResultCallback<Boolean>?
    ) {
        // With no top activity the dialog is not shown and callback is never called.
        val context = ActivityUtils.getTopActivity() ?: return
        BottomSheetDialog(context)
            .build()
            .addItem("举报", ItemStyle.WHITE)
            .addItem(if (isBlock) "取消拉黑" else "拉黑", ItemStyle.WHITE)
            .setCancelable(true)
            .setCancelOnTouchOutside(true)
            .setOnItemClickListener {
                // Index 0 is the report item; any other index means the block toggle, the second
                // item.
                when (it) {
                    0 -> {
                        UserRouter.openReport("USER", userId)
                    }

                    else -> {
                        // On success callback gets the new state, the opposite of isBlock; on
                        // failure only the server message is shown and callback is not called.
                        HttpUserRequest.blockUser(lifecycle = scope, userId,
                            onSuccess = { result ->
                                val reflectState = !isBlock
                                callback?.onResult(reflectState)
                                ToastUtils.showShort(if (reflectState) "拉黑成功" else "取消拉黑成功")

                            },
                            onFail = { code, message ->
                                ToastUtils.showShort(message)
                            })
                    }
                }
            }.show()

    }


    override fun getUserId(): String = UserSession.getUserId()

    override fun getAccountId(): String = UserSession.getUserId()

    /**
     * Same checks as dialPhoneChecked, so a null userId only shows a toast.
     */
    override fun startVoiceCall(userId: String?, avatar: String?) = dialPhoneChecked(userId, avatar)

    /**
     * Same checks as dialPhone, so a null or empty userId only shows a toast.
     */
    override fun startVideoCall(userId: String?, avatar: String?) = dialPhone(userId, avatar)

    /**
     * callback runs right after the stop, on the caller's thread.
     */
    override fun disconnect(callback: (() -> Unit)?) {
        // A voice clip still playing would talk over the call that is about to start.
        CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
        callback?.invoke()
    }

    override fun isConnected(): Boolean = CallKitInfoManager.get().isCalling

    /**
     * The stored flag defaults to true, so a user with no saved value gets false here and the
     * balance is shown.
     */
    override fun isBalanceHidden(): Boolean =
        !EncryptedPrefs.getInstance().getBoolean(H5Urls.getWalletUrl() + UserSession.getUserId(), true)

    /**
     * Returns the session user's sex, or an empty string when there is no user info.
     */
    override fun getMode(): String = getSex() ?: ""

    /** Start times of the exposures being timed, by their time key. */
    private val exposureStarts = HashMap<String, Pair<String, Long>>()

    /**
     * Records the start time under timeKey, replacing any earlier unfinished start for that key,
     * and reports event as both previous and current event.
     */
    override fun reportExposure(
        event: String, timeEvent: String, userId: String?, position: Int, nickName: String?,
        timeKey: String
    ) {
        exposureStarts[timeKey] = Pair(timeEvent, System.currentTimeMillis())
        trackEvent(event, event, userId, position, null, nickName)
    }

    override fun reportExposureTime(timeKey: String) {
        // A key with no recorded start, or one already reported, returns without tracking;
        // removing the entry means each start is timed only once.
        val (timeEvent, start) = exposureStarts.remove(timeKey) ?: return
        // Example: started at 1000 ms and ended at 3500 ms, eventContent is "2500"; timeKey is
        // sent as the content and the position is 0.
        trackEvent(timeEvent, timeEvent, timeKey, 0, null, (System.currentTimeMillis() - start).toString())
    }

    override fun isViewVisible(view: View?): Boolean = isViewExposed(view)

    override fun isEffectiveScroll(dx: Int, dy: Int): Boolean = checkScrollPosition(dx, dy)
}
