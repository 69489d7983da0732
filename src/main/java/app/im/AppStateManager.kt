package app.im

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.app.base.business.network.request.HttpAppRequest
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient
import kotlinx.coroutines.GlobalScope

/**
 * The app's IM login state for observers, and the session notices (the user's online status) sent
 * to the server when the app comes to the front (type 1) or goes to the back (type 2).
 */
object AppStateManager {

    private val loginState = MutableLiveData<Boolean>()
    private val observers = HashMap<Any, MutableList<Observer<Boolean>>>()

    private val statusListener = object : V2NIMLoginListener {
        override fun onLoginStatus(status: V2NIMLoginStatus?) {
            loginState.postValue(status == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED)
        }

        override fun onLoginFailed(error: V2NIMError?) {}
        override fun onKickedOffline(detail: V2NIMKickedOfflineDetail?) {
            loginState.postValue(false)
        }

        override fun onLoginClientChanged(change: V2NIMLoginClientChange?, clients: List<V2NIMLoginClient>?) {}
    }

    fun addLoginStateObserver(owner: Any, observer: Observer<Boolean>) {
        if (observers.isEmpty()) {
            V2NIMHelper.addLoginListener(statusListener)
        }
        observers.getOrPut(owner) { mutableListOf() }.add(observer)
        loginState.observeForever(observer)
    }

    fun removeLoginStateObserver(owner: Any, observer: Observer<Boolean>) {
        loginState.removeObserver(observer)
        observers[owner]?.remove(observer)
        if (observers[owner].isNullOrEmpty()) observers.remove(owner)
        if (observers.isEmpty()) {
            V2NIMHelper.removeLoginListener(statusListener)
        }
    }

    /** The app was logged in or came to the front. */
    fun checkSessionNotify() = reportOnline(1)

    /** The app went to the back or left the home screen. */
    fun checkHomeSessionNotify() = reportOnline(2)

    /** A push brought the user into the app. */
    fun checkPushNotify() = reportOnline(1)

    private fun reportOnline(type: Int) {
        HttpAppRequest.onForeInOrBackApp(GlobalScope, type, {}, { _, _ -> }, {})
    }
}
