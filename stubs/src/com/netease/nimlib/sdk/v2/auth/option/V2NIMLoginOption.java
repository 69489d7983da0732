// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMLoginOption. The stand-in's server checks the token itself, so the auth type and the
// login extension travel with the login and are kept for the caller to read back.
package com.netease.nimlib.sdk.v2.auth.option;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType;

public class V2NIMLoginOption {
    private V2NIMLoginAuthType authType = V2NIMLoginAuthType.V2NIM_LOGIN_AUTH_TYPE_DEFAULT;
    private String loginExtension;

    public V2NIMLoginAuthType getAuthType() {
        return authType;
    }

    public void setAuthType(V2NIMLoginAuthType authType) {
        this.authType = authType;
    }

    public String getLoginExtension() {
        return loginExtension;
    }

    public void setLoginExtension(String loginExtension) {
        this.loginExtension = loginExtension;
    }
}
