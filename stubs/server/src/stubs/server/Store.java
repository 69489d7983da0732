/*
 * Local stand-in of the app's backend: the in-memory state of the server (accounts and everything
 * they own), kept for the life of the process. Handlers hold this object's monitor while they run.
 */
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    final AtomicLong ids = new AtomicLong(100000);

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> byToken = new HashMap<>();
    /** Cancelled accounts, kept for Accounts.CANCEL_KEEP: a login in that time restores them. */
    final Map<String, Account> cancelled = new LinkedHashMap<>();

    /** areaCode|mobile → the last code sent and when. */
    final Map<String, String[]> smsCodes = new HashMap<>();

    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    static long now() {
        return System.currentTimeMillis();
    }

    /** "刚刚", "N分钟前"... as the lists show next to a time. */
    static JSONObject timeStamp(long at) {
        long s = Math.max(0, (now() - at) / 1000);
        String text = s < 60 ? "刚刚" : s < 3600 ? (s / 60) + "分钟前" : s < 86400 ? (s / 3600) + "小时前" : (s / 86400) + "天前";
        JSONObject t = new JSONObject(true);
        t.put("status", text);
        t.put("time", at);
        return t;
    }
}

/** One user of the app. */
final class Account {
    final String id;
    String areaCode = "86";
    String mobile;
    String password;
    String token;
    String imToken;
    String wxOpenId;
    String wxName;
    String oneKeyToken;
    /** When the user cancelled the account. */
    long cancelled;
    /** The video of the video verification (h5/verify). */
    String verifyVideo;
    /** Editable profile fields and switches, named as in UserInfoEntity. */
    final JSONObject profile = new JSONObject(true);
    long balance;
    long freeze;
    long score;
    int callCard;
    boolean vip;
    boolean online;
    boolean busy;
    long lastActive = Store.now();
    long created = Store.now();
    double lat;
    double lng;
    long exposureUntil;
    final Set<String> following = new LinkedHashSet<>();
    final Set<String> blocked = new LinkedHashSet<>();
    final Map<String, String> remarks = new LinkedHashMap<>();
    final List<String> signDays = new ArrayList<>();
    long wealth;
    long charm;

    Account(String id) {
        this.id = id;
        profile.put("nickName", "用户" + id);
        profile.put("avatar", "");
        profile.put("sex", "");
        profile.put("birthday", "");
        profile.put("sign", "");
        profile.put("location", "");
        profile.put("photoAlbum", "");
        profile.put("realAuth", "");
        profile.put("authStatus", "");
        profile.put("authVideo", 0);
        profile.put("openVoice", "YES");
        profile.put("openVideo", "YES");
        profile.put("openGreet", "NO");
        profile.put("liveVideo", 0);
        profile.put("voiceCharge", 0);
        profile.put("videoCharge", 0);
        profile.put("messageCharge", 0);
        for (String flag : Accounts.FLAGS.values()) profile.put(flag, "NO");
        profile.put("sound", null);
    }

    String nick() {
        return profile.getString("nickName");
    }

    String sex() {
        return profile.getString("sex");
    }

    int age() {
        String b = profile.getString("birthday");
        if (b == null || b.length() < 4) return 0;
        try {
            java.time.LocalDate d = java.time.LocalDate.parse(b.substring(0, 10));
            return java.time.Period.between(d, java.time.LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    String status() {
        return busy ? "BUSY" : online ? "ON_LINE" : "OFF_LINE";
    }
}
