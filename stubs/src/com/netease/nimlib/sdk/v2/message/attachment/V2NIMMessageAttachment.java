// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMMessageAttachment; a custom message's attachment is its raw
// JSON string, e.g. {"type":1001,"data":{...}} for a gift.
package com.netease.nimlib.sdk.v2.message.attachment;

public class V2NIMMessageAttachment {
    private final String raw;

    protected V2NIMMessageAttachment() {
        this(null);
    }

    public V2NIMMessageAttachment(String raw) {
        this.raw = raw;
    }

    public String getRaw() {
        return raw;
    }
}
