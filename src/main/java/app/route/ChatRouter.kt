/*
 * Wraps ARouter navigation to the chat module's screens. Each open function builds a postcard for
 * one route path, attaches its extras under fixed keys and starts it. getSessionFragment instead
 * returns the fragment instance its route resolves to.
 */
package app.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

object ChatRouter {

    const val SESSION_FRAGMENT = "/chat/SessionFragment"
    const val OFFICIAL_ACTIVITY = "/chat/OfficialActivity"
    const val INTERACTION_MSG_ACTIVITY = "/chat/InteractionMsgActivity"
    const val VISIBLE_LOOK_LIST_ACTIVITY = "/chat/VisibleLookListActivity"

    /**
     * The conversation id travels under the extra key "type", so the receiving screen has to read
     * that key rather than one named after the id.
     */
    fun openOfficialActivity(conversationId: String) {
        ARouter.getInstance().build(
            OFFICIAL_ACTIVITY
        )
            .withString("type", conversationId).navigation()
    }

    fun openVisibleLookListActivity(visitors: Int) {
        ARouter.getInstance().build(VISIBLE_LOOK_LIST_ACTIVITY)
            .withInt("visitors", visitors)
            .navigation()
    }

    fun openInteractionMsgActivity() {
        ARouter.getInstance().build(INTERACTION_MSG_ACTIVITY).navigation()
    }

    fun getSessionFragment(): Fragment {
        return ARouter.getInstance().build(SESSION_FRAGMENT).navigation() as Fragment
    }
}
