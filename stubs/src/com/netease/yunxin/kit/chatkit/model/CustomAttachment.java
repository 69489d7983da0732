// Stand-in for the NetEase IM UIKit (chatkit): CustomAttachment, the base of the app's custom message attachments (1001 gift,
// 1002 call record, 1003 tip, 102 rich text). Its raw form is toJsonStr():
// {"type": type, "data": packData()} unless a subclass writes its own.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;

import org.json.JSONObject;

public abstract class CustomAttachment extends V2NIMMessageAttachment {
    private final int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The text a conversation list or a notification shows for the message. */
    public abstract String getContent();

    public abstract JSONObject packData();

    public abstract void parseData(JSONObject data);

    public String toJsonStr() {
        try {
            return new JSONObject().put("type", type).put("data", packData()).toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getRaw() {
        return toJsonStr();
    }
}
