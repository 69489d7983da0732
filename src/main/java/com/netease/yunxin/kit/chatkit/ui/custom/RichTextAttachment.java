/*
 * Holds a titled text message with type code 102 in two public fields, title and body, serialized
 * under keys of the same names. toJsonStr builds its type and data wrapper directly rather than
 * calling packData, so both must list the same keys.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.text.TextUtils;

import com.netease.yunxin.kit.chatkit.model.CustomAttachment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class RichTextAttachment extends CustomAttachment {
    public String title;
    public String body;

    public RichTextAttachment() {
        super(102);
    }

    @NonNull
    @Override
    public String getContent() {
        // An empty or null title falls back to body: title "" with body "hi" gives "hi", while
        // title "News" gives "News" whatever the body.
        return TextUtils.isEmpty(title) ? body : title;
    }

    @Nullable
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("title", title);
            data.put("body", body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public void parseData(@Nullable JSONObject data) {
        try {
            if (data == null) {
                return;
            }
            // A missing key resets the field to an empty string, unlike the gift and call
            // attachments, which keep the old value.
            title = data.optString("title", "");
            body = data.optString("body", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public String toJsonStr() {
        try {
            JSONObject json = new JSONObject();
            JSONObject value = new JSONObject();
            json.put("type", 102);
            value.put("title", title);
            value.put("body", body);
            json.put("data", value);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
