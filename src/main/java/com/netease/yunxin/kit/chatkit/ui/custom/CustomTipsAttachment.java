/*
 * Carries a tip message with type code 1003, made of text, a list of strings stored as bright, and
 * a JumpInfo. packData writes msg, bright as an array, and jump nested as its own object with url
 * and type keys. parseData reads msg, bright and jump back in that order, using GsonUtils to
 * rebuild the list and the JumpInfo. getContent returns the text.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.app.base.business.network.entity.app.JumpInfo;
import com.blankj.utilcode.util.GsonUtils;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomTipsAttachment extends CustomAttachment {
    private List<String> bright;
    private String msg;
    private JumpInfo jump;

    public CustomTipsAttachment() {
        super(1003);

    }

    public List<String> getBright() {
        return bright;
    }

    @Nullable
    @Override
    public String getContent() {
        return msg;
    }

    public JumpInfo getJump() {
        return jump;
    }

    public String getMsg() {
        return msg;
    }

    @Nullable
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // A null bright is written as an empty array.
            // A null jump still keeps msg and bright.
            if (bright != null) {
                for (String s : bright) {
                    jsonArray.put(s);
                }
            }
            data.put("msg", msg);
            data.put("bright", jsonArray);


            JSONObject jumpInfo = new JSONObject();
            jumpInfo.put("url", jump.getUrl());
            jumpInfo.put("type", jump.getType());

            data.put("jump", jumpInfo);
        } catch (Exception ignored) {
        }
        return data;
    }

    @Override
    public void parseData(@Nullable JSONObject data) {
        try {
            // getString, getJSONArray and getJSONObject throw on a missing key, and the catch
            // stops reading there. Without msg, none of the three fields change. Without bright,
            // msg is updated but bright and jump keep their old values. A null data acts like a
            // missing msg.
            msg = data.getString("msg");
            bright = GsonUtils.fromJson(data.getJSONArray("bright").toString(), List.class);
            jump = GsonUtils.fromJson(data.getJSONObject("jump").toString(), JumpInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBright(List<String> bright) {
        this.bright = bright;
    }

    public void setJump(JumpInfo jump) {
        this.jump = jump;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @NonNull
    @Override
    public String toJsonStr() {
        // the type/data wrapper that the parser reads
        return super.toJsonStr();
    }


}
