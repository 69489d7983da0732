// Stand-in for the NetEase IM UIKit (conversationkit-ui): AIUserBean, an AI user shown in the list header.
package com.netease.yunxin.kit.conversationkit.ui.model;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public class AIUserBean {
    private final V2NIMUser user;

    public AIUserBean(V2NIMUser user) {
        this.user = user;
    }

    public V2NIMUser getUser() {
        return user;
    }
}
