/*
 * Holds the common fields of an analytics record and flattens them into a map keyed by the field
 * names.
 */
package com.app.business.base.module.utils.posthog;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

@Keep
public class BasePostHogRecord {
    public String session_id;   // 会话id
    public String tab_id; // tab id
    public String uid; // uid
    public String user_code; // user_code
    public String sex; //性别
    public String timestamp; // 时间戳
    public String stay_time; // 停留时间

    /**
     * Builds a new HashMap on each call with all seven keys; unset fields appear with null values.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("session_id", session_id);
        map.put("tab_id", tab_id);
        map.put("uid", uid);
        map.put("timestamp", timestamp);
        map.put("stay_time", stay_time);
        map.put("user_code", user_code);
        map.put("sex", sex);
        return map;
    }
}
