// Stand-in for the NetEase IM UIKit (conversationkit-ui): ConversationBean, one row of the conversation list: the conversation, the
// page a click opens (router key, param key and target id) and the row's view type.
package com.netease.yunxin.kit.conversationkit.ui.model;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;

public class ConversationBean {
    public V2NIMConversation infoData;
    public String router;
    public int viewType;
    public String paramKey;
    public String paramValue;

    public ConversationBean(V2NIMConversation data) {
        this(data, null, 0);
    }

    public ConversationBean(V2NIMConversation data, String router, int viewType) {
        this(data, router, viewType, null, null);
    }

    public ConversationBean(V2NIMConversation data, String router, int viewType, String paramKey, String paramValue) {
        this.infoData = data;
        this.router = router;
        this.viewType = viewType;
        this.paramKey = paramKey;
        this.paramValue = paramValue;
    }

    public String getConversationId() {
        return infoData == null ? null : infoData.getConversationId();
    }

    /** The peer (or team) id: the route's param value, else the last part of the conversation id. */
    public String getTargetId() {
        if (paramValue != null) {
            return paramValue;
        }
        return com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil.conversationTargetId(getConversationId());
    }
}
