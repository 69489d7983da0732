// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMLoginService. Logs in at stubs/server (im/login), then
// receives by long-polling im/events; listeners hear the status on the main thread.
package com.netease.nimlib.sdk.v2.auth;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService;
import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscriptionService;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2NIMLoginService {
    private final List<V2NIMLoginListener> listeners = new CopyOnWriteArrayList<>();
    private volatile V2NIMLoginStatus status = V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
    private volatile String loginUser;

    V2NIMLoginService() {
    }

    public void login(String accountId, String token, V2NIMLoginOption option,
            V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        // the services that receive events listen before the first poll
        NIMClient.getService(V2NIMMessageService.class);
        NIMClient.getService(V2NIMConversationService.class);
        NIMClient.getService(V2NIMNotificationService.class);
        NIMClient.getService(V2NIMSubscriptionService.class);
        setStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINING);
        ImLink.async(() -> {
            JSONObject body = new JSONObject().put("account", accountId).put("token", token);
            if (option != null && option.getLoginExtension() != null) {
                body.put("loginExt", option.getLoginExtension());
            }
            ImLink.post("login", body);
            loginUser = accountId;
            ImLink.start(accountId);
            return (Void) null;
        }, ok -> {
            setStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED);
            if (success != null) {
                success.onSuccess(null);
            }
        }, error -> {
            setStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT);
            for (V2NIMLoginListener l : listeners) {
                l.onLoginFailed(error);
            }
            if (failure != null) {
                failure.onFailure(error);
            }
        });
    }

    public void logout(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String who = loginUser;
        loginUser = null;
        ImLink.stop();
        ImLink.async(() -> {
            if (who != null) {
                ImLink.post("logout", new JSONObject().put("account", who));
            }
            return (Void) null;
        }, ok -> {
            setStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT);
            if (success != null) {
                success.onSuccess(null);
            }
        }, error -> {
            setStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT);
            if (failure != null) {
                failure.onFailure(error);
            }
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    public V2NIMLoginStatus getLoginStatus() {
        return status;
    }

    public void addLoginListener(V2NIMLoginListener listener) {
        listeners.add(listener);
    }

    public void removeLoginListener(V2NIMLoginListener listener) {
        listeners.remove(listener);
    }

    private void setStatus(V2NIMLoginStatus s) {
        if (status == s) {
            return;
        }
        status = s;
        ImLink.runOnMain(() -> {
            for (V2NIMLoginListener l : listeners) {
                l.onLoginStatus(s);
            }
        });
    }
}
