// Stand-in for the NetEase IM UIKit (corekit-im2): IMKitUtils.
package com.netease.yunxin.kit.corekit.im2.utils

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil

object IMKitUtils {
    /** Whether a conversation id names a team or super team conversation. */
    @JvmStatic
    fun isTeamGroup(conversationId: String?): Boolean {
        val type = V2NIMConversationIdUtil.conversationType(conversationId ?: return false)
        return type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM ||
            type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM
    }
}
