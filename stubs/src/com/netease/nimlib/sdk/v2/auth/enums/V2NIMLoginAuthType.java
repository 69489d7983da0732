// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMLoginAuthType (static token, dynamic token, third party).
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMLoginAuthType {
    V2NIM_LOGIN_AUTH_TYPE_DEFAULT,
    V2NIM_LOGIN_AUTH_TYPE_DYNAMIC_TOKEN,
    V2NIM_LOGIN_AUTH_TYPE_THIRD_PARTY
}
