/*
 * Exposes this module's features to other modules as an ARouter service, so callers reach them by
 * path through the BusinessServices interface. Each override hands its arguments straight to
 * UserSession, MmkvStorage, the shared ImManager instance, MineRouter, ChatRouter or Bugly's
 * CrashReport and returns that call's result unchanged. The class keeps no fields, so listener
 * lists and chatroom membership live in ImManager and not here.
 */
package com.app.business.base.module.services_impl

import android.app.Activity
import android.content.Context
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.arouter_services.BusinessServices
import com.app.base.business.network.entity.user.FileInfo
import com.app.base.business.network.entity.user.UserInfoEntity
import com.tencent.bugly.crashreport.CrashReport
import app.info.MmkvStorage
import app.core.UserSession
import app.route.MineRouter
import app.route.ChatRouter
import app.im.ImManager
import app.callback.ARouterResultCallback

/**
 * ARouter finds and builds this class by the path in the annotation; init is empty, so nothing is
 * prepared when the service is created.
 */
@Route(path = "/business/baseModuleBusinessServices")
class BaseModuleServiceImpl: BusinessServices {
    override fun init(context: Context?) {
    }
    override fun initIm() {
        MineRouter.openBackWorkingManager()
    }

    override fun logout() {
        MineRouter.openAddCustomQuickReplyMsg()
    }

    override fun getUserInfo(): UserInfoEntity? {
        return UserSession.getUserInfo()
    }

    override fun removeGroupListener(groupChangeListener: BusinessServices.GroupListener) {
        ImManager.getInstance().removeGroupChangeListener(groupChangeListener)
    }

    override fun joinGroup(conversationId: String) {
        ChatRouter.openOfficialActivity(conversationId);
    }

    override fun sendTextMessage(
        channelString: String,
        msgContent: String,
        aRouterResultCallback: ARouterResultCallback<Int>
    ): String {
      // The returned String is whatever sendChatroomMessage returns; the Int outcome goes to the
      // callback, not into the return value.
      return ImManager.getInstance().sendChatroomMessage(channelString, msgContent, aRouterResultCallback);
    }

    override fun addGroupListener(groupChangeListener: BusinessServices.GroupListener) {
        ImManager.getInstance().addGroupChangeListener(groupChangeListener)
    }

    override fun addMessageListener(mySimpleMsgListener: BusinessServices.MessageListener) {
        ImManager.getInstance().addSimpleMsgListener(mySimpleMsgListener);
    }

    override fun removeMessageListener(mySimpleMsgListener: BusinessServices.MessageListener) {
        ImManager.getInstance().removeSimpleMsgListener(mySimpleMsgListener)
    }

    override fun showMessage(code: Int, msg: String) {
        // Nothing is shown to the user; code and msg are only folded into a Throwable's message
        // and reported to Bugly as a caught exception.
        CrashReport.postCatchedException(Throwable("拨打电话错误:code:${code},msg:${msg}"))
    }

    override fun setImEnabled(imNumber: Boolean) {
        MineRouter.openAddCustomQuickReplyMsgForSayHi(imNumber)
    }

    override fun getToken(): String {
        // The token handed to callers is the session's user id itself.
        return UserSession.getUserId();
    }

    override fun getUserSig(user: String): String {
        // The storage key joins the current user's id and the given user with no separator, so
        // each logged-in account keeps its own value per target; for example, ids 12 and 34 give
        // the key 1234.
        val remake = MmkvStorage.instance.getRemake(UserSession.getUserId() + user)
        Log.i("remark", "列表当前备注:userId:${user},remark:$remake")
        // Null and empty stored values both become an empty string, so callers never receive null.
        return if (remake.isNullOrEmpty()) "" else remake
    }

    override fun openFile(activity: Activity, fileInfo: FileInfo?, requestCode: Int) {
        MineRouter.openRecordVoice(activity, fileInfo,requestCode)
    }

    override fun navigateTo(channel: String) {
        // Despite the name, this only asks ImManager to leave the chatroom with this channel id.
        ImManager.getInstance().leaveChatroom(channel)
    }

    override fun requestUserInfo(channel: String, resultCallback: ARouterResultCallback<Unit>) {
        // Joins the chatroom for this channel, and the join outcome is passed to resultCallback.
        ImManager.getInstance().joinChatroom(channel,resultCallback)
    }

    override fun setTabIndex(position: Int) {
        ChatRouter.openVisibleLookListActivity(position)
    }
}
