/*
 * Describes a sent gift as a custom attachment with type code 1001: count, cover, id, name,
 * animation, price and totalPrice. packData and parseData map each field to a JSON key of the same
 * name, including the spelling gitAnimation, so renaming a key breaks messages in both directions.
 * toJsonStr builds its own type and data wrapper around packData, and getContent always returns a
 * fixed label whatever the fields hold.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.chatkit.model.CustomAttachment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * description: 礼物消息的实体信息
 */
public class GiftAttachment extends CustomAttachment {
    private int count;
    private String giftCover;
    private String giftId;
    private String giftName;
    private String gitAnimation;
    private int price;
    /**
     * totalPrice is stored as given; nothing here derives it from price and count. With a count of
     * 3 at price 10, it keeps whatever total the setter or the parsed data supplied.
     */
    private int totalPrice;

    public GiftAttachment() {
        super(1001);
    }

    @Nullable
    @Override
    public String getContent() {
        return "[礼物]";
    }

    public int getCount() {
        return count;
    }

    public String getGiftCover() {
        return giftCover;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGitAnimation() {
        return gitAnimation;
    }

    public int getPrice() {
        return price;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    @Nullable
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("count", count);
            data.put("giftCover", giftCover);
            data.put("giftId", giftId);
            data.put("giftName", giftName);
            data.put("gitAnimation", gitAnimation);
            data.put("price", price);
            data.put("totalPrice", totalPrice);

        } catch (Exception ignored) {
        }
        return data;
    }

    @Override
    public void parseData(@Nullable JSONObject data) {
        // Unlike the other attachments here, a failure is swallowed without a stack trace. A null
        // data throws on the first optInt and leaves all seven fields unchanged.
        try {
            // optInt also accepts numeric strings such as "5". A missing or unreadable key keeps
            // that field's old value; the other fields are still read.
            count = data.optInt("count", count);
            giftCover = data.optString("giftCover", giftCover);
            giftId = data.optString("giftId", giftId);
            giftName = data.optString("giftName", giftName);
            gitAnimation = data.optString("gitAnimation", gitAnimation);
            price = data.optInt("price", price);
            totalPrice = data.optInt("totalPrice", totalPrice);
        } catch (Exception e) {
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiftCover(String giftCover) {
        this.giftCover = giftCover;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGitAnimation(String gitAnimation) {
        this.gitAnimation = gitAnimation;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    @NonNull
    @Override
    public String toJsonStr() {
        try {
            JSONObject json = new JSONObject();
            // This 1001 must match the code passed to the constructor. If building the JSON
            // throws, the method returns an empty string rather than partial JSON text.
            json.put("type", 1001);
            json.put("data", packData());
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
