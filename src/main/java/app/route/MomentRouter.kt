/*
 * Route paths and helpers for the moment module. Activities are started with their extras. The
 * three fragment getters return the instance ARouter creates for each route, with the given values
 * attached as arguments, and the cast to Fragment throws if a route yields anything else.
 */
package app.route

import androidx.fragment.app.Fragment
import app.model.UserRelationType
import com.app.base.business.network.entity.moment.MomentList
import com.alibaba.android.arouter.launcher.ARouter

object MomentRouter {
    const val MOMENT_FRAGMENT = "/moment/MomentFragment"
    const val MOMENT_ITEM_FRAGMENT = "/moment/MomentItemFragment"
    const val MOMENT_ITEM_BY_USER_FRAGMENT = "/moment/MomentItemByUserFragment"
    const val MOMENT_PUSH_ACTIVITY = "/moment/MomentPushActivity"
    const val MOMENT_DETAILS_ACTIVITY = "/moment/MomentDetailsActivity"

    /**
     * Opens the details screen with no reply: isReplyComment is false, and the comment id and
     * reply nickname are empty strings.
     */
    fun openMomentDetails(moment: MomentList) {
        openMomentDetailsWithReply(moment, false, "", "")
    }

    /**
     * isReplyComment, commentId and replyNickName go in under keys of the same names.
     * replyNickName may be null and is passed unchanged.
     */
    fun openMomentDetailsWithReply(
        moment: MomentList,
        isReplyComment: Boolean,
        commentId: String,
        replyNickName: String?
    ) {
        ARouter.getInstance().build(MOMENT_DETAILS_ACTIVITY)
            .withSerializable("moment", moment)
            .withBoolean("isReplyComment", isReplyComment)
            .withString("replyNickName", replyNickName)
            .withString("commentId", commentId)
            .navigation()
    }

    fun getMomentFragment(): Fragment {
        return ARouter.getInstance().build(MOMENT_FRAGMENT).navigation() as Fragment
    }

    /**
     * The default empty userId is still written, so the fragment always finds the "userId" key
     * set.
     */
    fun getMomentItemByUserFragment(userId: String = ""): Fragment {
        return ARouter.getInstance().build(MOMENT_ITEM_BY_USER_FRAGMENT)
            .withString("userId", userId)
            .navigation() as Fragment
    }

    /**
     * By default, userId is empty and the header is on. type is serialized under "type", so its
     * class has to be Serializable.
     */
    fun getMomentItemFragment(
        type: UserRelationType,
        userId: String = "",
        isHaveHeader: Boolean = true
    ): Fragment {
        return ARouter.getInstance().build(MOMENT_ITEM_FRAGMENT)
            .withSerializable("type", type)
            .withString("userId", userId)
            .withBoolean("isHaveHeader", isHaveHeader)
            .navigation() as Fragment
    }

    fun openMomentPush() {
        ARouter.getInstance().build(MOMENT_PUSH_ACTIVITY)
            .navigation()
    }
}
