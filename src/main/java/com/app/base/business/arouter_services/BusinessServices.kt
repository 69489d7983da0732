/*
 * Defines the business-service contract that other modules reach through ARouter at PATH. It
 * covers tokens, user info, navigation, opening files and instant messaging. Message and group
 * events come back through listener objects. Callers register these with the add methods and
 * detach them with the matching remove methods.
 */
package com.app.base.business.arouter_services

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.app.base.business.network.entity.user.FileInfo
import com.app.base.business.network.entity.user.UserInfoEntity
import callback.Callback2
import org.json.JSONException

interface BusinessServices : IProvider {
    fun getUserSig(user: String): String

    fun joinGroup(groupId: String)
    fun getToken(): String
    fun getUserInfo(): UserInfoEntity?

    fun logout()
    fun showMessage(code: Int, message: String)
    fun navigateTo(url: String)

    fun setTabIndex(index: Int)
    fun openFile(activity: Activity, fileInfo: FileInfo?, type: Int)
    fun initIm()

    fun setImEnabled(enable: Boolean)
    /**
     * Returns a String at once and also reports an Int result through the callback, so callers get
     * two separate outputs.
     */
    fun sendTextMessage(
        channelString: String,
        msgContent: String,
        aRouterResultCallback: Callback2<Int>
    ): String

    fun addMessageListener(listener: MessageListener)
    fun removeMessageListener(listener: MessageListener)

    interface MessageListener {
        fun onRecvTextMsg(channel: String?, user: UserInfoEntity?, content: String?)

        // Declared to throw JSONException, so code that dispatches this event must catch it or it
        // propagates.
        @Throws(JSONException::class)
        fun onRecvGroupC2CCustomMsg(
            groupId: String,
            msgType: String?,
            user: UserInfoEntity,
            content: String?
        )
    }

    interface GroupListener {
        fun onGroupCreated(groupId: String?)
        fun onMemberEnter(groupId: String?, userId: String?, nickname: String?, avatar: String?)
        fun onGroupDismissed(groupId: String?)
    }

    fun addGroupListener(listener: GroupListener)
    fun removeGroupListener(listener: GroupListener)
    /**
     * The result is signalled through the callback rather than returned.
     */
    fun requestUserInfo(id: String, callback: Callback2<Unit>)

    companion object {
        const val PATH: String = "/business/baseModuleBusinessServices"
    }
}
