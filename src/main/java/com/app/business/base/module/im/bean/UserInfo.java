/*
 * Keeps one process-wide user profile that is read from and written back to SPUtils as a single
 * JSON string under the key "userInfo". getInstance parses that string once and caches the result
 * in the static instance. Most setters then change a field and at once re-serialize the whole
 * object, so every stored write carries all fields. setUserId and setRemark only change memory and
 * reach storage with the next save. getInstance is the only path that reads storage, so callers
 * obtain the object through it before calling setters.
 */
package com.app.business.base.module.im.bean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public static final String PER_USER_MODEL_KEY = "per_user_model";
    /**
     * Filled lazily by getInstance; it is public, so code that assigns it directly bypasses the
     * stored JSON.
     */
    public static UserInfo instance = null;
    public int userId;
    public String name;
    public String avatar;
    public String email;
    public String mobile;
    public String region;
    public String signature;
    public String remark;
    public String accountId;
    public boolean verified;
    public boolean notifyEnabled = false;

    private UserInfo() {
    }

    /**
     * 获得缓存的用户信息
     */
    public static synchronized UserInfo getInstance() {
        // Storage is read only on the first call; while instance stays non-null, later calls
        // return the cached object even if the stored JSON has since changed.
        if (instance == null) {
            String userInfo =  SPUtils.getInstance().getString("userInfo");
            instance =   GsonUtils.fromJson(userInfo, UserInfo.class);
            // When the stored value yields null, the fallback is an empty profile: userId 0, every
            // string null and both booleans false.
            if (instance == null) {
                instance = new UserInfo();
            }
        }
        return instance;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        save(this);
    }

    public void setRegion(String region) {
        this.region = region;
        save(this);
    }



    /**
     * Serializes the given object, which need not be this one, and hands the JSON to SPUtils under
     * the same "userInfo" key that getInstance asks for.
     */
    public void save(UserInfo info) {
        SPUtils.getInstance().put("userInfo", GsonUtils.toJson(info));
    }

    /**
     * Blanks the identity fields to 0, empty strings and false, then persists; email, remark and
     * notifyEnabled keep their values.
     */
    public void reset() {
        userId = 0;
        accountId = "";
        mobile = "";
        region = "";
        signature = "";
        name = "";
        avatar = "";
         verified = false;
        save(this);
    }

    // getter
    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public int getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegion() {
        return region;
    }

    public String getSignature() {
        return signature;
    }

    public String getRemark() {
        return remark;
    }

    public String getAccountId() {
        return accountId;
    }

    public Boolean getVerified() {
        return verified;
    }

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
        save(this);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        save(this);
    }

    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
        save(this);
    }

    public void setName(String name) {
        this.name = name;
        save(this);
    }

    public void setEmail(String email) {
        this.email = email;
        save(this);
    }

    public void setSignature(String signature) {
        this.signature = signature;
        save(this);
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
        save(this);
    }
}
