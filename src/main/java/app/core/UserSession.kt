/*
 * Holds the signed-in user's session: user id, sex and token go through UserPreferences, while the
 * login record, the profile and system messages are kept as Gson JSON in EncryptedPrefs.
 * saveLoginInfo is the main entry: it fills the UserInfo singleton, writes id, sex and token,
 * refreshes remark notes, reports the app as in the foreground, stores the login JSON and then
 * routes through onLoginSuccess. Passing null instead blanks the stored values, and logout relies
 * on that. The call helpers chain price lookup, confirmation dialog, permission request and order
 * creation. They post UserInfoEvent(true) before each request and UserInfoEvent(false) from the
 * request's trailing callback.
 */
package app.core

import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.config.AppConfig
import app.dialog3.CallDialog
import app.event.UserInfoEvent
import app.event.GiftSentEvent
import app.im.ImManager
import app.info.AppInfo
import app.info.MmkvStorage
import permission.PermissionHelper
import app.prefs.EncryptedPrefs
import app.route.MainRouter
import app.route.UserRouter
import com.alibaba.android.arouter.launcher.ARouter
import app.settings.UserPreferences
import app.util.TimeUtils
import com.app.base.business.ImBusinessConnectionServices
import com.app.base.business.network.entity.app.MergeNotify
import com.app.base.business.network.entity.user.LoginEntity
import com.app.base.business.network.entity.user.UserInfoEntity
import com.app.base.business.network.request.HttpAppRequest
import com.app.base.business.network.request.HttpUserRequest
import com.app.business.base.module.im.bean.UserInfo
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.GlobalScope

object UserSession {

    const val TAG = "ScUtils"

    fun saveUserInfo(user: UserInfoEntity?) {
        // takeIf skips empty values, so a profile without an id or sex keeps the previously saved
        // ones; a null user stores an empty string, which getUserInfo treats as absent.
        user?.id?.takeIf { it.isNotEmpty() }?.let { saveUserId(it) }
        user?.sex?.takeIf { it.isNotEmpty() }?.let { saveSex(it) }
        EncryptedPrefs.getInstance().putValue("mine_user_info", if (user == null) "" else GsonUtils.toJson(user))
    }

    fun getSavedLatitude(): Double = UserPreferences.getLatitude()

    fun getLoginEntity(): LoginEntity? {
        val loginInfoString = EncryptedPrefs.getInstance().getString("login_user_info", "")
        // An empty stored string means no login record, so null is returned without calling Gson.
        if (TextUtils.isEmpty(loginInfoString)) return null
        return GsonUtils.fromJson<LoginEntity?>(loginInfoString, LoginEntity::class.java)
    }

    fun getSavedLongitude(): Double = UserPreferences.getLongitude()

    fun getSystemMessage(): MergeNotify? {
        // The key includes the current user id, so each account reads only the message saved under
        // its own id.
        val systemMessageString = EncryptedPrefs.getInstance().getString("mine_system_msg_${getUserId()}", "")
        if (TextUtils.isEmpty(systemMessageString)) return null
        return GsonUtils.fromJson<MergeNotify?>(systemMessageString, MergeNotify::class.java)
    }

    fun getToken(): String = UserPreferences.getServiceToken()

    fun getUserId(): String = UserPreferences.getUserId()

    fun getUserInfo(): UserInfoEntity? {
        val userInfoString = EncryptedPrefs.getInstance().getString("mine_user_info", "")
        // With no cached profile, one is built from four fields of the login record and saved, so
        // the next call reads the cached JSON; saving it also rewrites the user id and sex when
        // they are non-empty.
        return if (TextUtils.isEmpty(userInfoString)) {
            val loginEntity = getLoginEntity()
            if (loginEntity == null) {
                null
            } else {
                val info = UserInfoEntity().apply {
                    id = loginEntity.userInfo?.userId
                    sex = loginEntity.userInfo?.sex
                    nickName = loginEntity.userInfo?.nickName
                    avatar = loginEntity.userInfo?.avatar
                }
                saveUserInfo(info)
                info
            }
        } else {
            GsonUtils.fromJson<UserInfoEntity?>(userInfoString, UserInfoEntity::class.java)
        }
    }

    /**
     * Both the user id and the token must be non-empty; clearing either one ends the logged-in
     * state.
     */
    fun isLoggedIn(): Boolean = TextUtils.isEmpty(getUserId()).not() && TextUtils.isEmpty(getToken()).not()

    /**
     * A last time of 0 or less means never queried, so the result is false; with last = 10000, now
     * = 12000 and time = 5000, the gap of 2000 is under 5000 and the result is true.
     */
    fun isTokenQueryThrottled(lastQueryTokenTime: Long, time: Int): Boolean {
        return lastQueryTokenTime > 0 && TimeUtils.nowMillis() - lastQueryTokenTime < time
    }

    fun logout() {
        // The IM layer is logged out first; saveLoginInfo(null) then blanks the id, sex, token and
        // login JSON and returns before any routing.
        ImManager.getInstance().logout(true)
        saveLoginInfo(null)
    }

    fun onAppForeground() {
        if (isLoggedIn()) {
            // GlobalScope lets the request outlive any screen; all three callbacks ignore their
            // results.
            HttpAppRequest.onForeInOrBackApp(GlobalScope, 1, {}, { _, _ -> }, {})
        }
    }

    fun postUserInfoCleared() {
        LiveEventBus.get(UserInfoEvent::class.qualifiedName.toString(), UserInfoEvent::class.java)
            .post(UserInfoEvent(false))
    }

    fun saveLoginInfo(loginEntity: LoginEntity?, from: String = "login", onlyStore: Boolean = false) {
        loginEntity?.apply {
            UserInfo.getInstance().let {
                it.region = userInfo?.userId
                it.signature = imUserSig
                it.name = userInfo?.nickName
                it.avatar = userInfo?.avatar
                it.remark = yunXinImToken
                UserInfo.getInstance().save(it)
            }
            // Missing fields are stored as empty strings, so an entity without userInfo leaves
            // isLoggedIn false.
            saveUserId(userInfo?.userId ?: "")
            saveSex(userInfo?.sex ?: "")
            saveToken(token ?: "")
            // Runs asynchronously: the cached notes are cleared, then each note is stored under
            // the current user id joined with the target id, which reads the id saved just above.
            HttpUserRequest.getAllRemarkList({ result ->
                MmkvStorage.instance.clearRemakes()
                result?.forEach {
                    it.notes?.let { notes ->
                        MmkvStorage.instance.putRemake(getUserId() + it.targetId, notes)
                    }
                }
            })
            // Called after saveToken so that isLoggedIn already sees the new id and token.
            onAppForeground()
        } ?: run {
            saveUserId("")
            saveSex("")
            saveToken("")
        }
        val loginKey = "login_user_info"
        EncryptedPrefs.getInstance().putValue(loginKey, if (loginEntity == null) "" else GsonUtils.toJson(loginEntity))
        LogUtils.log(Log.INFO, TAG, "loginEntity:" + loginEntity?.userInfo?.userId)
        // onlyStore persists the session but skips the register flag and all routing.
        if (onlyStore) return
        if (from == "register") {
            // After registration the user's isRecharge flag in SPUtils is reset to false.
            SPUtils.getInstance().put("isRecharge${loginEntity?.userInfo?.userId}", false)
        }
        loginEntity ?: return
        onLoginSuccess(loginEntity, from)
    }

    fun saveLocation(latitude: Double, longitude: Double) {
        UserPreferences.setLocation(latitude, longitude)
    }

    fun saveSex(sex: String) {
        UserPreferences.setSex(sex)
    }

    fun onLoginSuccess(loginEntity: LoginEntity, from: String = "login") {
        // Checks run in order: a missing sex opens the information screen, a female user without
        // an avatar opens the completion screen, and only a user who passes both reaches
        // crash-report tagging and the main screen.
        if (TextUtils.isEmpty(loginEntity.userInfo?.sex)) {
            UserRouter.openInformation()
            return
        }
        if (loginEntity.userInfo?.sex == "F" && TextUtils.isEmpty(loginEntity.userInfo?.avatar)) {
            UserRouter.openInformationComplete(false)
            return
        }
        CrashReport.setUserId(loginEntity.userInfo?.userId)
        CrashReport.setAppChannel(AppConfig.getContext(), AppInfo.getChannel())
        // Route to main screen.
        MainRouter.openMainActivity(from)
    }

    fun saveSystemMessage(systemMessage: MergeNotify?) {
        EncryptedPrefs.getInstance()
            .putValue("mine_system_msg_${getUserId()}", if (systemMessage == null) "" else GsonUtils.toJson(systemMessage))
    }

    fun updateLoginInfo(loginEntity: LoginEntity?) {
        // Updates the IM user data and the stored login JSON, but unlike saveLoginInfo it leaves
        // id, sex and token unchanged for a non-null entity and does no remark sync, foreground
        // report or routing.
        loginEntity?.apply {
            UserInfo.getInstance().let {
                it.region = userInfo?.userId
                it.signature = imUserSig
                it.name = userInfo?.nickName
                it.avatar = userInfo?.avatar
                it.remark = yunXinImToken
                UserInfo.getInstance().save(it)
            }
        } ?: run {
            saveUserId("")
            saveSex("")
            saveToken("")
        }
        EncryptedPrefs.getInstance().putValue("login_user_info", if (loginEntity == null) "" else GsonUtils.toJson(loginEntity))
    }

    fun requestCallPrice(activity: FragmentActivity, targetId: String?, receiverName: String?, callType: Int) {
        // A null or empty target stops the flow before any disconnect or event is posted.
        if (TextUtils.isEmpty(targetId)) return
        ARouter.getInstance().navigation(ImBusinessConnectionServices::class.java).disconnect(null)
        postUserInfoUpdated()
        // A callType of 2 means VIDEO and any other value means VOICE; a missing price shows as
        // "0" and missing tips as an empty string.
        HttpUserRequest.getPrice(activity.lifecycleScope, targetId.toString(), if (callType == 2) "VIDEO" else "VOICE", {
            val price = it?.price ?: "0"
            val desc = it?.tips ?: ""
            CallDialog.show(activity, targetId.toString(), receiverName.toString(), price, desc, callType) {
                if (it) {
                    val permissions = if (callType == 2) {
                        arrayOf(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA)
                    } else {
                        arrayOf(android.Manifest.permission.RECORD_AUDIO)
                    }
                    // Video asks for microphone and camera, voice for microphone only. When some
                    // are denied, the order is still created only if the microphone was not denied
                    // and the connection service's sex is not "F", so a male user may proceed
                    // without the camera; otherwise a toast is shown.
                    PermissionHelper.requestPermissions(activity, permissions, "视频通话", {
                        createCallOrder(activity, targetId, callType)
                    }, { nAuthorizations, _ ->
                        if (nAuthorizations.contains(android.Manifest.permission.RECORD_AUDIO) || ARouter.getInstance().navigation(ImBusinessConnectionServices::class.java).getSex() == "F") {
                            ToastUtils.showShort("未获得录音或相机权限，请给予权限后再继续")
                        } else {
                            createCallOrder(activity, targetId, callType)
                        }
                    })
                }
            }
        }) {
            postUserInfoCleared()
        }
    }

    fun createCallOrder(activity: FragmentActivity, targetId: String?, callType: Int) {
        postUserInfoUpdated()
        // The success callback does nothing; of the error codes only 4401 is acted on, by posting
        // GiftSentEvent, and all others are ignored.
        HttpUserRequest.createOrder(activity.lifecycleScope, targetId.toString(), if (callType == 2) "VIDEO" else "VOICE", { }, { code, msg ->
            if (code == 4401) {
                LiveEventBus.get(GiftSentEvent::class.qualifiedName.toString(), GiftSentEvent::class.java).post(GiftSentEvent())
            }
        }, {
            postUserInfoCleared()
        })
    }

    fun postUserInfoUpdated() {
        LiveEventBus.get(UserInfoEvent::class.qualifiedName.toString(), UserInfoEvent::class.java)
            .post(UserInfoEvent(true))
    }

    fun saveToken(token: String) {
        UserPreferences.setServiceToken(token)
    }

    fun saveUserId(userId: String) {
        UserPreferences.setUserId(userId)
    }

    fun getUploadPath(media: LocalMedia): String {
        // GIF files keep realPath; a cropped but uncompressed file uses cutPath; any compressed
        // file uses compressPath, so a file both cropped and compressed uploads the compressed
        // copy; everything else falls back to realPath.
        return when {
            // GIF images keep the original path.
            media.realPath.endsWith(".gif") || media.realPath.endsWith(".GIF") -> {
                media.realPath
            }
            media.isCut && media.isCompressed.not() -> {
                media.cutPath
            }
            media.isCompressed || (media.isCut && media.isCompressed) -> {
                media.compressPath
            }
            else -> {
                media.realPath
            }
        }
    }
}
