package app.im

import app.callkit.NimCallUtils
import app.core.UserSession
import com.app.base.business.arouter_services.BusinessServices
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager

/**
 * Bridges the IM side to the call: when the other party enters the chatroom of the current call,
 * or was already there when we entered it, the call counts as connected ([NimCallUtils.onRemoteUserJoined]).
 */
object NIMCallBridgeHolder {

    private var registered = false

    private val callRoomListener = object : BusinessServices.GroupListener {
        override fun onGroupCreated(groupId: String?) {
            // The caller waits in the room, so the one who answers finds it there.
            if (groupId.isNullOrEmpty() || groupId != CallKitInfoManager.get().yxGroupId) return
            if (ImManager.getInstance().chatroomOnlineCount(groupId) > 1) NimCallUtils.onRemoteUserJoined()
        }

        override fun onMemberEnter(groupId: String?, userId: String?, nickname: String?, avatar: String?) {
            val info = CallKitInfoManager.get()
            if (groupId.isNullOrEmpty() || groupId != info.yxGroupId) return
            if (userId == null || userId == UserSession.getUserId()) return
            NimCallUtils.onRemoteUserJoined()
        }

        override fun onGroupDismissed(groupId: String?) {}
    }

    fun registerCallObserver() {
        if (registered) return
        registered = true
        ImManager.getInstance().addGroupChangeListener(callRoomListener)
    }
}
