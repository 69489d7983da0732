/*
 * Holds a call record sent as a custom chat attachment with type code 1002: call type, sender and
 * receiver account ids, and a tip text for each side. packData writes the five fields as flat JSON
 * keys, and parseData reads the same keys back, so the two must stay in step. toJsonStr hands the
 * wrapping to the base class. getContent picks which tip to show by comparing the logged-in
 * account id, fetched through ARouter, with senderId.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.app.base.business.ImBusinessConnectionServices;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import com.alibaba.android.arouter.launcher.ARouter;

public class CallInfoAttachment extends CustomAttachment {
    private String callType;
    private String senderId;
    private String receiverId;
    private String senderTips;
    private String receiverTips;

    public CallInfoAttachment() {
        // 1002 is the type code given to the base class; the other attachments here use 1001, 1003
        // and 102, so each needs its own value.
        super(1002);
    }

    public String getCallType() {
        return callType;
    }

    // The sender sees the sender tips, everyone else sees the receiver tips.
    @Nullable
    @Override
    public String getContent() {
        // The account id is looked up on every call, so one message shows different text to each
        // side. For example, with senderId "u1", account "u1" gets senderTips and account "u2"
        // gets receiverTips.
        if (ARouter.getInstance().navigation(ImBusinessConnectionServices.class).getAccountId().equals(senderId)) {
            return senderTips;
        }
        return receiverTips;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverTips() {
        return receiverTips;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderTips() {
        return senderTips;
    }

    @Nullable
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // org.json put with a null value drops the key instead of writing null. An unset field
            // is then absent, and parseData keeps its old value for it.
            data.put("callType", callType);
            data.put("senderId", senderId);
            data.put("receiverId", receiverId);
            data.put("senderTips", senderTips);
            data.put("receiverTips", receiverTips);
        } catch (Exception ignored) {
        }
        return data;
    }

    @Override
    public void parseData(@Nullable JSONObject data) {
        try {
            // A missing key keeps that field's old value; the other fields are still read. A null
            // data object leaves every field unchanged.
            callType = data.optString("callType", callType);
            senderId = data.optString("senderId", senderId);
            receiverId = data.optString("receiverId", receiverId);
            senderTips = data.optString("senderTips", senderTips);
            receiverTips = data.optString("receiverTips", receiverTips);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverTips(String receiverTips) {
        this.receiverTips = receiverTips;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderTips(String senderTips) {
        this.senderTips = senderTips;
    }

    @NonNull
    @Override
    public String toJsonStr() {
        // the type/data wrapper that the parser reads
        return super.toJsonStr();
    }
}
