package app.im

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback

/** The IM login service, reached through NIMClient, with the app's callback shape. */
object V2NIMHelper {

    private val loginService: V2NIMLoginService
        get() = NIMClient.getService(V2NIMLoginService::class.java)

    fun doLogin(authData: InitAuthData, callback: FetchCallback<Void>) {
        val option = V2NIMLoginOption().apply {
            authType = V2NIMLoginAuthType.values()[authData.authType]
            loginExtension = authData.loginExt
        }
        loginService.login(authData.account, authData.token, option,
            { callback.onSuccess(null) },
            { error -> callback.onError(error?.code ?: -1, error?.desc) })
    }

    fun doLogout(callback: FetchCallback<Void>) {
        loginService.logout(
            { callback.onSuccess(null) },
            { error -> callback.onError(error?.code ?: -1, error?.desc) })
    }

    fun addLoginListener(listener: V2NIMLoginListener) {
        loginService.addLoginListener(listener)
    }

    fun removeLoginListener(listener: V2NIMLoginListener) {
        loginService.removeLoginListener(listener)
    }
}
