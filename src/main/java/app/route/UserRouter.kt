/*
 * Route paths and launch helpers for the user module. Each helper builds an ARouter postcard for
 * one path, attaches its extras under fixed keys and starts it. The two login helpers also set
 * FLAG_ACTIVITY_CLEAR_TOP, and navigateToPath reports which class a path resolved to after
 * starting it.
 */
package app.route

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter

object UserRouter {
    /**
     * This path starts with "/base" rather than "/user", so ARouter places it in a different group
     * from the other paths here.
     */
    const val VIDEO_VERIFY2_ACTIVITY = "/base/VideoVerify2Activity"
    const val LOGIN_ACTIVITY = "/user/LoginActivity"
    const val LOGIN_OTHER_ACTIVITY = "/user/LoginOtherActivity"
    const val LOGIN_WITH_SMS_ACTIVITY = "/user/LoginWithSMSActivity"
    const val LOGIN_WITH_PWD_ACTIVITY = "/user/LoginWithPwdActivity"
    const val BIND_PHONE_ACTIVITY = "/user/BindPhoneActivity"
    const val INFORMATION_ACTIVITY = "/user/InformationActivity"
    const val INFORMATION_COMPLETE_ACTIVITY = "/user/InformationCompleteActivity"
    const val RANK_ACTIVITY = "/user/RankActivity"
    const val USER_INFO_ACTIVITY = "/user/UserInfoActivity"
    const val USER_GIFT_LIST_ACTIVITY = "/user/UserGiftListActivity"
    const val REPORT_ACTIVITY = "/user/ReportActivity"

    /**
     * openId and nickName may be null and are passed unchanged. type is written as an int extra.
     */
    fun openBindPhone(type: Int, openId: String?, nickName: String?) {
        ARouter.getInstance().build(BIND_PHONE_ACTIVITY)
            .withInt("type", type)
            .withString("openId", openId)
            .withString("nickName", nickName)
            .navigation()
    }

    fun openInformation() {
        ARouter.getInstance()
            .build(INFORMATION_ACTIVITY)
            .navigation()
    }

    fun openInformationComplete(isMale: Boolean) {
        ARouter.getInstance().build(INFORMATION_COMPLETE_ACTIVITY).withBoolean("isMale", isMale)
            .navigation()
    }

    fun openLogin() {
        ARouter.getInstance().build(LOGIN_ACTIVITY).navigation()
    }

    fun openLoginOther() {
        ARouter.getInstance().build(LOGIN_OTHER_ACTIVITY).navigation()
    }

    /**
     * With CLEAR_TOP, if this login screen is already in the task, the activities above it are
     * finished instead of a new copy being pushed on top of them.
     */
    fun openLoginWithPwd() {
        ARouter.getInstance().build(LOGIN_WITH_PWD_ACTIVITY)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation()
    }

    /**
     * Uses the same CLEAR_TOP flag as openLoginWithPwd.
     */
    fun openLoginWithSms() {
        ARouter.getInstance().build(LOGIN_WITH_SMS_ACTIVITY)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation()
    }

    // Navigates to the given route and returns the activity class it resolved to, if any
    fun navigateToPath(path: String): Class<out Activity>? {
        // The tag is set to the path itself before navigating.
        val postcard = ARouter.getInstance()
            .build(path)
            .setTag(path)
        postcard.navigation()
        // destination is read only after navigation() has run, and it stays null when the path did
        // not resolve. The generic cast is not checked at run time.
        if (postcard.destination != null) {
            return postcard.destination as Class<out Activity>?
        }
        return null
    }

    fun openRank(index: Int) {
        ARouter.getInstance().build(RANK_ACTIVITY)
            .withInt("index", index)
            .navigation()
    }

    /**
     * message defaults to an empty string, so the "message" key is always present.
     */
    fun openReport(type: String, targetId: String, message: String = "") {
        ARouter.getInstance().build(REPORT_ACTIVITY)
            .withString("type", type)
            .withString("targetId", targetId)
            .withString("message", message)
            .navigation()
    }

    fun openUserGiftList(userId: String) {
        ARouter.getInstance().build(USER_GIFT_LIST_ACTIVITY)
            .withString("userId", userId).navigation()
    }

    fun openUserInfo(userId: String) {
        ARouter.getInstance().build(USER_INFO_ACTIVITY)
            .withString("userId", userId).navigation()
    }

    fun openVideoVerify2() {
        ARouter.getInstance().build(VIDEO_VERIFY2_ACTIVITY).navigation()
    }

    /** Called when IM has finished its init; nothing in the app holds the call float window back yet. */
    fun resetFloatWindowSuppressForIm() {
    }
}
