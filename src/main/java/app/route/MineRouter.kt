/*
 * Collects the route paths of the "mine" module with one launch helper per screen. Most helpers
 * build an ARouter postcard, attach extras under fixed keys and start the screen. When given an
 * activity and a request code, they start it for a result instead, so that activity's
 * onActivityResult receives the answer. A few helpers only delegate to another helper. The
 * web-page helpers bypass ARouter: they append the logged-in user's id from UserSession to an
 * H5Urls base address and pass the result to WebPageOpener with a fixed title.
 */
package app.route

import android.app.Activity
import androidx.fragment.app.Fragment
import com.app.base.business.network.entity.SayHiListResponse
import com.app.base.business.network.entity.user.FileInfo
import com.app.base.business.network.entity.user.UserInfoEntity
import com.alibaba.android.arouter.launcher.ARouter
import app.core.UserSession
import app.settings.H5Urls
import web.WebPageOpener

/**
 * ARouter resolves a screen by this path string alone, so each constant must equal a path
 * registered with ARouter exactly.
 */
object MineRouter {
    const val MINE_FRAGMENT = "/mine/MineFragment"
    const val EDIT_MINE_ACTIVITY = "/mine/EditMineActivity"
    const val EDIT_PHOTO_ACTIVITY = "/mine/EditPhotoActivity"
    const val EDIT_SIGN_ACTIVITY = "/mine/EditSignActivity"
    const val EDIT_NICK_NAME_ACTIVITY = "/mine/EditNickNameActivity"
    const val SETTING_ACTIVITY = "/mine/SettingActivity"
    const val AUTHORITY_MANAGER = "/mine/AuthorityManager"
    const val ACCOUNT_SECURITY_ACTIVITY = "/mine/AccountSecurityActivity"
    const val NOTICE_MANAGER_ACTIVITY = "/mine/NoticeManagerActivity"
    const val BACK_WORKING_MANAGER_ACTIVITY = "/mine/BackWorkingManagerActivity"
    const val PRIVATE_SET_ACTIVITY = "/mine/PrivateSetActivity"
    const val YOUNG_START_ACTIVITY = "/mine/YoungStartActivity"
    const val YOUNG_PWD_ACTIVITY = "/mine/YoungPwdActivity"
    const val UPDATE_PHONE_ACTIVITY = "/mine/UpdatePhoneActivity"
    const val PASSWORD_SET_ACTIVITY = "/mine/PasswordSetActivity"
    const val PASSWORD_UPDATE_ACTIVITY = "/mine/PasswordUpdateActivity"
    const val MINE_MOMENT_ACTIVITY = "/mine/MineMomentActivity"
    const val REAL_NAME_AUTH_ACTIVITY = "/mine/RealNameAuthActivity"
    const val REAL_NAME_AUTH_SUCCESS_ACTIVITY = "/mine/RealNameAuthSuccessActivity"
    const val AUTH_FACE_ACTIVITY = "/mine/AuthFaceActivity"
    const val RECORD_VOICE_ACTIVITY = "/mine/RecordVoiceActivity"
    const val SAY_HI_SET_MENU_ACTIVITY = "/mine/SayHiSetMenuActivity"
    const val SAY_HI_LIST_ACTIVITY = "/mine/SayHiListActivity"

    const val SAY_HI_TEXT_SET_ACTIVITY = "/mine/SayHiTextSetActivity"
    const val SAY_HI_TEXT_ADD_ACTIVITY = "/mine/SayHiTextAddActivity"
    const val SAY_HI_TEXT_IMAGE_ACTIVITY = "/mine/SayHiTextImageActivity"
    const val SAY_HI_VOICE_SET_ACTIVITY = "/mine/SayHiVoiceSetActivity"
    /**
     * These two paths lead to separate screens. openAddCustomQuickReplyMsg opens the first one
     * with no extras, while both isSayHi helpers open the second.
     */
    const val ADD_CUSTOM_QUICK_REPLY_MSG_ACTIVITY = "/mine/AddCustomQuickReplyMsgActivity"
    const val ADD_CUSTOM_QUICK_REPLY_MSG_ACTIVITY2 = "/mine/AddCustomQuickReplyMsgActivity2"

    fun openSayHiSetMenu() {
        ARouter.getInstance().build(SAY_HI_SET_MENU_ACTIVITY).navigation()
    }

    fun openSetting() {
        ARouter.getInstance().build(SETTING_ACTIVITY).navigation()
    }

    /**
     * All four values go in as extras keyed by their parameter names, with type stored as an int.
     * Nothing is validated here, so empty strings are passed through unchanged.
     */
    fun openUpdatePhone(type: Int, mobile: String, code: String, oldAreaCode: String) {
        ARouter.getInstance()
            .build(UPDATE_PHONE_ACTIVITY)
            .withInt("type", type)
            .withString("mobile", mobile)
            .withString("code", code)
            .withString("oldAreaCode", oldAreaCode)
            .navigation()
    }

    /**
     * pwd and type each write their own key, so the order of the with calls does not matter.
     */
    fun openYoungPwd(type: Int, pwd: String) {
        ARouter.getInstance()
            .build(YOUNG_PWD_ACTIVITY)
            .withString("pwd", pwd).withInt("type", type).navigation()
    }

    fun openYoungStart() {
        ARouter.getInstance().build(YOUNG_START_ACTIVITY).navigation()
    }

    fun openAddCustomQuickReplyMsg() {
        ARouter.getInstance().build(ADD_CUSTOM_QUICK_REPLY_MSG_ACTIVITY).navigation()
    }

    fun openAddCustomQuickReplyMsgForSayHi(isSayHi: Boolean) {
        ARouter.getInstance().build(ADD_CUSTOM_QUICK_REPLY_MSG_ACTIVITY2).withBoolean("isSayHi", isSayHi)
            .navigation()
    }

    /**
     * Builds the same postcard as openAddCustomQuickReplyMsgForSayHi but starts it from cxt for a
     * result, so cxt receives requestCode back in onActivityResult.
     */
    fun openAddCustomQuickReplyMsgForResult(isSayHi: Boolean, cxt: Activity, requestCode: Int) {
        ARouter.getInstance().build(ADD_CUSTOM_QUICK_REPLY_MSG_ACTIVITY2).withBoolean("isSayHi", isSayHi)
            .navigation(cxt, requestCode)
    }

    /**
     * A null response is still written under "data", so the target screen reads null from that key
     * and has to handle a missing value.
     */
    fun openSayHiTextImage(response: SayHiListResponse?) {
        ARouter.getInstance()
            .build(SAY_HI_TEXT_IMAGE_ACTIVITY)
            .withSerializable("data", response)
            .navigation()
    }

    /**
     * No extras are attached. The outcome comes back to activity under requestCode.
     */
    fun openSayHiTextAdd(activity: Activity, requestCode: Int) {
        ARouter.getInstance()
            .build(SAY_HI_TEXT_ADD_ACTIVITY)
            .navigation(activity, requestCode)
    }

    /**
     * Follows the same pattern as openSayHiTextImage: the optional response goes under "data", and
     * only the route differs.
     */
    fun openSayHiTextSet(response: SayHiListResponse?) {
        ARouter.getInstance()
            .build(SAY_HI_TEXT_SET_ACTIVITY)
            .withSerializable("data", response)
            .navigation()
    }

    /**
     * Another "data"-keyed variant of the same pattern, aimed at the voice setting route.
     */
    fun openSayHiVoiceSet(response: SayHiListResponse?) {
        ARouter.getInstance()
            .build(SAY_HI_VOICE_SET_ACTIVITY)
            .withSerializable("data", response)
            .navigation()
    }

    fun openAccountSecurity() {
        ARouter.getInstance().build(ACCOUNT_SECURITY_ACTIVITY).navigation()
    }

    /**
     * card and name may be null and are passed unchanged under the keys "card" and "name".
     */
    fun openAuthFace(card: String?, name: String?) {
        ARouter.getInstance()
            .build(AUTH_FACE_ACTIVITY)
            .withString("card", card)
            .withString("name", name)
            .navigation()
    }

    fun openAuthorityManager() {
        ARouter.getInstance().build(AUTHORITY_MANAGER).navigation()
    }

    fun openBackWorkingManager() {
        ARouter.getInstance().build(BACK_WORKING_MANAGER_ACTIVITY).navigation()
    }

    fun openEditMine() {
        ARouter.getInstance().build(EDIT_MINE_ACTIVITY).navigation()
    }

    /**
     * The current nickname is sent under "nickname". The edited value comes back to activity with
     * requestCode.
     */
    fun openEditNickName(nickname: String, activity: Activity, requestCode: Int) {
        ARouter.getInstance().build(EDIT_NICK_NAME_ACTIVITY).withString("nickname", nickname)
            .navigation(activity, requestCode)
    }

    /**
     * The whole UserInfoEntity is serialized into the extras under "mUserInfoEntity". This call
     * only compiles because the entity type is Serializable.
     */
    fun openEditPhoto(ctx: Activity, requestCode: Int, mUserInfoEntity: UserInfoEntity) {
        ARouter.getInstance().build(EDIT_PHOTO_ACTIVITY)
            .withSerializable("mUserInfoEntity", mUserInfoEntity)
            .navigation(ctx, requestCode)
    }


    /**
     * The existing sign is sent under "oSign", and the screen is started from cxt for a result
     * with requestCode.
     */
    fun openEditSign(oSign: String, cxt: Activity, requestCode: Int) {
        ARouter.getInstance().build(EDIT_SIGN_ACTIVITY)
            .withString("oSign", oSign).navigation(cxt, requestCode)
    }

    /**
     * The cast throws if the route is missing or resolves to something other than a Fragment.
     */
    fun getMineFragment(): Fragment {
        return ARouter.getInstance().build(MINE_FRAGMENT).navigation() as Fragment
    }

    fun openMineMoment() {
        ARouter.getInstance().build(MINE_MOMENT_ACTIVITY).navigation()
    }

    fun openNoticeManager() {
        ARouter.getInstance().build(NOTICE_MANAGER_ACTIVITY).navigation()
    }

    fun openPasswordSet() {
        ARouter.getInstance().build(PASSWORD_SET_ACTIVITY).navigation()
    }

    fun openPasswordUpdate() {
        ARouter.getInstance().build(PASSWORD_UPDATE_ACTIVITY).navigation()
    }

    fun openPrivateSet() {
        ARouter.getInstance().build(PRIVATE_SET_ACTIVITY).navigation()
    }

    fun openRealNameAuth() {
        ARouter.getInstance().build(REAL_NAME_AUTH_ACTIVITY).navigation()
    }

    /**
     * Unlike openRealNameAuth, which sends no extras, this route carries name, idCard and an int
     * type.
     */
    fun openRealNameAuthSuccess(name: String, idCard: String, type: Int) {
        ARouter.getInstance()
            .build(REAL_NAME_AUTH_SUCCESS_ACTIVITY)
            .withString("name", name)
            .withString("idCard", idCard)
            .withInt("type", type)
            .navigation()
    }

    /**
     * With no activity, the screen starts normally and no result is delivered. With an activity,
     * it starts for a result under the fixed request code 1000, so the caller's onActivityResult
     * must check for 1000. For example, openRecordVoiceDefault(info) takes the first branch with
     * type 0.
     */
    fun openRecordVoice(activity: Activity?, info: FileInfo?, type: Int) {
        if (activity == null) {
            ARouter.getInstance().build(RECORD_VOICE_ACTIVITY).withInt("type", type)
                .withSerializable("fileInfo", info).navigation()
        } else {
            ARouter.getInstance().build(RECORD_VOICE_ACTIVITY).withInt("type", type)
                .withSerializable("fileInfo", info)
                .navigation(activity, 1000)
        }
    }

    /**
     * The fire-and-forget variant: no activity, so no result comes back, and type is 0.
     */
    fun openRecordVoiceDefault(info: FileInfo?) {
        openRecordVoice(null, info, 0)
    }

    fun openSayHiList() {
        ARouter.getInstance().build(SAY_HI_LIST_ACTIVITY).navigation()
    }

    /**
     * The edit-profile screen, the same one openEditMine opens.
     */
    fun openEditProfile() {
        openEditMine()
    }

    /**
     * The logged-in user's own home page.
     */
    fun openUserHome() {
        // Reuses UserRouter's user info route, passing the id taken from UserSession.
        UserRouter.openUserInfo(UserSession.getUserId())
    }

    fun openVipCenter() {
        // The user id is concatenated straight onto the member base address with no separator, so
        // the base address has to end exactly where the id belongs.
        WebPageOpener.open(H5Urls.memberUrl + UserSession.getUserId(), "会员中心")
    }

    /**
     * Builds the URL the same way as openVipCenter, from the wallet base address.
     */
    fun openRecharge() {
        WebPageOpener.open(H5Urls.walletUrl + UserSession.getUserId(), "充值")
    }

    /**
     * Builds the URL the same way as openVipCenter, from the share base address.
     */
    fun openShare() {
        WebPageOpener.open(H5Urls.shareUrl + UserSession.getUserId(), "会员分享")
    }

    /**
     * The call cards' use record page of the logged-in user.
     */
    fun openCallCardRecord() {
        // Builds the URL like openVipCenter does, from the call card base address.
        WebPageOpener.open(H5Urls.callCardUrl + UserSession.getUserId(), "通话卡记录")
    }

    /**
     * Call cards are bought on the wallet page.
     */
    fun openCallCardRecharge() {
        openRecharge()
    }
}
