/*
 * Chat message data whose itemType, TYPE_SELF or TYPE_OTHER, selects its row layout in a
 * multi-item adapter; both flags default to false.
 */
package app.message

import com.app.base.business.network.entity.user.UserInfoEntity
import com.chad.library.adapter.base.entity.MultiItemEntity

data class MsgEntity(
    var msgId: String,
    var msgContent: String,
    var userInfoEntity: UserInfoEntity?,

    var isSendFail: Boolean = false,
    var isSysMsg: Boolean = false,

    override val itemType: Int,
) : MultiItemEntity {

    companion object {
        const val TYPE_SELF = 0
        const val TYPE_OTHER = 1
    }
}
