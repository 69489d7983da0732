// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMLoginClient, another device of the same account.
package com.netease.nimlib.sdk.v2.auth.model;

public class V2NIMLoginClient {
    private final String clientId;

    public V2NIMLoginClient(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }
}
