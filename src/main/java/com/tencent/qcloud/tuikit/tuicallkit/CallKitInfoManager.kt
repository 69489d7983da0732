/*
 * Holds the state of the current call in one process-wide instance: the other user's id and
 * profile, the order, channel, token, call type, camera state and snapshot interval. get() creates
 * the instance lazily with double-checked locking. loadUserInfo fills targetUserInfo from a
 * profile request for targetUserId, and reset clears most of the per-call fields.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.app.base.business.network.entity.user.CallCreateOrder
import com.app.base.business.network.entity.user.UserInfoEntity
import com.app.base.business.network.request.HttpUserRequest
import com.belvafen.call.page.CallKitActivity
import com.tencent.qcloud.tuikit.tuicallkit.utils.CallingMsgUtils

class CallKitInfoManager {
    var targetUserInfo: UserInfoEntity? = null

    var targetUserId: String
    /**
     * Has no storage of its own; it always reads yxGroupId.
     */
    val yunRoomid: String
        get() = yxGroupId
    var channel: String
    var token: String = ""
    var isCalling: Boolean = false

    var mCallCreateOrder: CallCreateOrder? = null
    var thisCallIsCalled: Boolean = false
    var callType: Int = CallKitActivity.audioCallType

    var isNeedStartCallKitActivity: Boolean = false


    var snapshotSecond: Long = 5
    var cameraState: Int = -1

    var yxGroupId: String
    companion object {

        const val TAG = "CallKitInfoManager"

        private var mInstance: CallKitInfoManager? = null
        private val instance: CallKitInfoManager?
            get() {
                if (mInstance == null) {
                    synchronized(CallKitInfoManager::class.java) {
                        if (mInstance == null) {
                            mInstance = CallKitInfoManager()
                        }
                    }
                }
                return mInstance
            }

        @Synchronized
        fun get(): CallKitInfoManager {
            // Never returns null, because the instance getter creates the object on first access.
            return instance!!
        }
    }

    init {
        targetUserId = ""
        channel = ""
        yxGroupId = ""
    }


    fun loadUserInfo(activity: FragmentActivity, onSuccess: (UserInfoEntity?) -> Unit) {
        // targetUserId must be set first. The request runs in the activity's lifecycleScope, and
        // its result is cached in targetUserInfo before onSuccess receives it.
        HttpUserRequest.getUserProfile(activity.lifecycleScope, targetUserId, {
            targetUserInfo = it
            onSuccess.invoke(it)
        })
    }

    /**
     * Leaves channel, token, yxGroupId, callType and isNeedStartCallKitActivity unchanged, and
     * sets cameraState to 0 rather than its initial -1.
     */
    fun reset() {
        thisCallIsCalled = false
        targetUserInfo = null
        mCallCreateOrder = null
        targetUserId = ""
        CallingMsgUtils.get().reSet()
        isCalling = false

        snapshotSecond = 5
        cameraState = 0
    }

}
