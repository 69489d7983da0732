/*
 * Local stand-in of the app's backend: accounts (SMS code, password, one-key and WeChat login,
 * phone binding, cancel: kept 7 days, a login restores it), profiles and switches, remarks, config
 * keys and dictionaries, the upload credential and real-name certification.
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class Accounts {
    /** SMS codes are valid this long. */
    static final long CODE_TTL = 5 * 60 * 1000;
    /** A cancelled account is kept this long; a login within it undoes the cancel. */
    static final long CANCEL_KEEP = 7L * 24 * 60 * 60 * 1000;

    /** mine/setup toggle path → the UserInfoEntity field it flips between YES and NO. */
    static final Map<String, String> FLAGS = new LinkedHashMap<>();

    static {
        FLAGS.put("setDisturb", "isDisturb");
        FLAGS.put("setHideAccess", "hideAccess");
        FLAGS.put("setHideRank", "hideRank");
        FLAGS.put("setShowColorful", "showColorful");
        FLAGS.put("setHideCharm", "hideCharm");
        FLAGS.put("setHideOnline", "hideOnline");
        FLAGS.put("setHideMatchMsg", "hideMatchMsg");
        FLAGS.put("setHideNotifyMsg", "hideNotifyMsg");
        FLAGS.put("setHideGift", "hideGift");
        FLAGS.put("setHideMatchCall", "hideMatchCall");
        FLAGS.put("setOnlineNotify", "onlineNotify");
        FLAGS.put("setInvisible", "invisible");
    }

    private final StubServer server;
    private final Store s;
    private final SecureRandom random = new SecureRandom();
    /** WeChat access token → openId, handed out by getWeChatAccessToken. */
    private final Map<String, String> wxTokens = new LinkedHashMap<>();
    /** bizToken of a face-id request → {name, idNo, userId}. */
    private final Map<String, String[]> faceRequests = new LinkedHashMap<>();

    Accounts(StubServer server) {
        this.server = server;
        this.s = server.store;

        // sign-in
        server.open("mine/userAuth/sendMobileCode", this::sendCode);
        server.open("mine/account/sendMobileCodeByReset", this::sendCode);
        server.open("mine/account/sendMobileCodeByChange", this::sendCode);
        server.open("mine/userAuth/mobileCodeLogin", this::codeLogin);
        server.open("mine/userAuth/passwordLogin", this::passwordLogin);
        server.open("mine/account/resetPassword", this::resetPassword);
        server.api("mine/account/changePassword", this::resetPassword);
        server.open("mine/userAuth/freeLogin", this::oneKeyLogin);
        server.open("mine/userAuth/getWeChatAccessToken", this::weChatToken);
        server.open("mine/userAuth/loginCheck", this::loginCheck);
        server.open("mine/account/bindMobileV2", this::bindMobile);
        server.api("mine/account/bindWeChat", this::bindWeChat);
        server.api("mine/account/unbindWeChat", r -> {
            r.me.wxOpenId = null;
            return null;
        });
        server.api("mine/account/changeMobile", this::changeMobile);
        server.api("mine/account/cancel", this::cancel);
        server.api("mine/account/authList", this::authList);

        // profile
        server.api("mine/profile/getMyProfile", r -> profile(r.me, r.me, true));
        server.api("mine/profile/getTaInfo", r -> {
            Account ta = byId(r.need("userId"));
            server.social.visit(r.me, ta);
            return profile(ta, r.me, ta == r.me);
        });
        server.api("mine/profile/editProfile", this::editProfile);
        server.api("mine/profile/updatePhotoAlbum", r -> {
            r.me.profile.put("photoAlbum", r.str("photoAlbum") == null ? "" : r.str("photoAlbum"));
            return null;
        });
        for (Map.Entry<String, String> e : FLAGS.entrySet()) {
            String field = e.getValue();
            server.api("mine/setup/" + e.getKey(), r -> {
                String now = "YES".equals(r.me.profile.getString(field)) ? "NO" : "YES";
                r.me.profile.put(field, now);
                return now;
            });
        }
        server.api("mine/setup/setOpenVoice", r -> yesNo(r, "openVoice"));
        server.api("mine/setup/setOpenVideo", r -> yesNo(r, "openVideo"));
        server.api("mine/setup/setOpenGreet", r -> yesNo(r, "openGreet"));
        server.api("mine/setup/setLiveVideo", r -> {
            r.me.profile.put("liveVideo", r.integer("type", 0));
            return null;
        });
        server.api("mine/setup/openApp", r -> {
            if (r.str("location") != null && !r.str("location").isEmpty()) r.me.profile.put("ipAddress", r.str("location"));
            String lat = r.str("lat"), lon = r.str("lon", "lng");
            try {
                if (lat != null && !lat.isEmpty()) r.me.lat = Double.parseDouble(lat);
                if (lon != null && !lon.isEmpty()) r.me.lng = Double.parseDouble(lon);
            } catch (NumberFormatException ex) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "坐标错误");
            }
            r.me.online = true;
            r.me.lastActive = Store.now();
            return null;
        });
        server.api("mine/setup/uploadUserOnlineStatus", r -> {
            // 1 = foreground, 2 = background; the wrapper may send the bare number as the body
            int type = r.integer("type", r.integer("value", r.integer("status", 1)));
            setOnline(r.me, type == 1);
            return null;
        });

        // remarks
        server.api("mine/notes/notes", r -> {
            byId(r.need("targetId"));
            r.me.remarks.put(r.need("targetId"), r.str("notes") == null ? "" : r.str("notes"));
            // the app's success callbacks take a non-null value
            return true;
        });
        server.api("mine/notes/delete", r -> {
            r.me.remarks.remove(r.need("targetId"));
            return true;
        });
        server.api("mine/notes/getMyNotesList", r -> {
            JSONArray out = new JSONArray();
            for (Map.Entry<String, String> e : r.me.remarks.entrySet()) {
                JSONObject o = new JSONObject(true);
                o.put("targetId", e.getKey());
                o.put("notes", e.getValue());
                out.add(o);
            }
            return out;
        });

        // config
        server.open("common/config/getConfigValue", r -> config(r.need("configKey")));
        server.open("common/config/version", r -> {
            JSONObject v = new JSONObject(true);
            v.put("version", 100);
            return v;
        });
        server.open("common/config/getDictDataListByCode", r -> dict(r.need("dictTypeCode")));

        // uploads
        server.api("api/tencent/cos/getCredential", r -> server.objects.credential(r.me));

        // real-name
        server.api("api/tencent/faceId/faceGetFaceId", this::faceId);
        server.api("api/tencent/applyCertification/dun", this::certify);
        server.api("api/tencent/faceId/queryFaceRecord", r -> {
            JSONObject o = new JSONObject(true);
            o.put("realAuth", r.me.profile.getString("realAuth"));
            return o;
        });
    }

    // ---- lookups ----

    Account byToken(String token) {
        return token == null || token.isEmpty() ? null : s.byToken.get(token);
    }

    Account byId(String id) {
        Account a = id == null ? null : s.accounts.get(id);
        if (a == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "用户不存在");
        return a;
    }

    Account byMobile(String mobile) {
        return find(a -> mobile.equals(a.mobile));
    }

    /** The account that matches, a cancelled one still kept included; those kept too long are gone for good. */
    private Account find(java.util.function.Predicate<Account> match) {
        for (Account gone : new java.util.ArrayList<>(s.cancelled.values())) {
            if (Store.now() - gone.cancelled <= CANCEL_KEEP) continue;
            s.cancelled.remove(gone.id);
            for (Account a : s.accounts.values()) {
                a.following.remove(gone.id);
                a.blocked.remove(gone.id);
            }
        }
        for (Account a : s.accounts.values()) if (match.test(a)) return a;
        for (Account a : s.cancelled.values()) if (match.test(a)) return a;
        return null;
    }

    Account create() {
        Account a = new Account(s.nextId());
        a.profile.put("voiceCharge", 20);
        a.profile.put("videoCharge", 40);
        s.accounts.put(a.id, a);
        server.messages.welcome(a);
        return a;
    }

    String lastCode(String mobile) {
        String[] best = null;
        for (Map.Entry<String, String[]> e : s.smsCodes.entrySet()) {
            if (e.getKey().endsWith("|" + mobile) && (best == null || Long.parseLong(e.getValue()[1]) >= Long.parseLong(best[1]))) {
                best = e.getValue();
            }
        }
        return best == null ? null : best[0];
    }

    void setOnline(Account a, boolean online) {
        a.online = online;
        a.lastActive = Store.now();
        server.im.userStatus(a);
    }

    // ---- sign-in ----

    private static String area(StubServer.Req r) {
        String a = r.str("areaCode");
        return a == null || a.isEmpty() ? "86" : a;
    }

    private static String mobile(StubServer.Req r, String key) {
        String m = r.str(key);
        if (m == null || !m.matches("[0-9]{5,15}")) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "手机号格式错误");
        return m;
    }

    private Object sendCode(StubServer.Req r) {
        String mobile = mobile(r, "mobile");
        String code = String.format("%06d", random.nextInt(1_000_000));
        s.smsCodes.put(area(r) + "|" + mobile, new String[]{code, String.valueOf(Store.now()), "unused"});
        return null;
    }

    /** Checks (and uses up) the code sent to this phone. */
    private void checkCode(String area, String mobile, String code) {
        sentCode(area, mobile, code)[2] = "used";
    }

    /** The code sent to this phone, when it is unused, fresh and equal to code. */
    private String[] sentCode(String area, String mobile, String code) {
        String[] sent = s.smsCodes.get(area + "|" + mobile);
        if (sent == null || !"unused".equals(sent[2]) || Store.now() - Long.parseLong(sent[1]) > CODE_TTL) {
            throw new StubServer.ApiError(4002, "验证码已失效，请重新获取");
        }
        if (!sent[0].equals(code)) throw new StubServer.ApiError(4003, "验证码错误");
        return sent;
    }

    private Object codeLogin(StubServer.Req r) {
        String mobile = mobile(r, "mobile");
        checkCode(area(r), mobile, r.str("mobileCode"));
        Account a = byMobile(mobile);
        String event = "login";
        if (a == null) {
            // signed in without a phone (UpdatePhoneActivity binds one this way): the phone becomes mine
            boolean bind = r.me != null && r.me.mobile == null;
            a = bind ? r.me : create();
            a.mobile = mobile;
            a.areaCode = area(r);
            if (!bind) event = "register";
        }
        return login(a, event);
    }

    private Object passwordLogin(StubServer.Req r) {
        String mobile = mobile(r, "mobile");
        Account a = byMobile(mobile);
        if (a == null || a.password == null || !a.password.equals(r.str("password"))) {
            throw new StubServer.ApiError(4005, "账号或密码错误");
        }
        return login(a, "login");
    }

    private Object resetPassword(StubServer.Req r) {
        String mobile = mobile(r, "mobile");
        String password = r.need("password");
        if (r.str("confirmPassword") != null && !password.equals(r.str("confirmPassword"))) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "两次输入的密码不一致");
        }
        if (password.length() < 6) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "密码至少6位");
        Account a = byMobile(mobile);
        if (a == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "该手机号未注册");
        checkCode(area(r), mobile, r.str("mobileCode"));
        a.password = password;
        return null;
    }

    private Object oneKeyLogin(StubServer.Req r) {
        // the token of the sign-in stand-in names the carrier number; the same token is the same account
        String t = r.str("geetestToken", "authCode");
        if (t == null || t.isEmpty()) throw new StubServer.ApiError(4006, "一键登录失败");
        Account known = find(a -> t.equals(a.oneKeyToken));
        if (known != null) return login(known, "login");
        Account a = create();
        a.oneKeyToken = t;
        return login(a, "register");
    }

    private Object weChatToken(StubServer.Req r) {
        String code = r.need("weChatCode");
        String openId = "wx" + Integer.toHexString(code.hashCode());
        String token = UUID.randomUUID().toString();
        wxTokens.put(token, openId);
        JSONObject o = new JSONObject(true);
        o.put("accessToken", token);
        o.put("openId", openId);
        return o;
    }

    private String checkWx(StubServer.Req r) {
        String openId = wxTokens.get(r.str("accessToken"));
        if (openId == null || !openId.equals(r.str("openId"))) throw new StubServer.ApiError(4007, "微信授权已失效");
        return openId;
    }

    private Object loginCheck(StubServer.Req r) {
        String openId = checkWx(r);
        Account known = find(a -> openId.equals(a.wxOpenId));
        if (known != null) return login(known, "login");
        JSONObject o = new JSONObject(true);
        o.put("token", "");
        o.put("event", "none");
        o.put("unionId", openId);
        o.put("wxName", "微信用户" + openId.substring(Math.max(0, openId.length() - 4)));
        o.put("userInfo", null);
        return o;
    }

    private Object bindMobile(StubServer.Req r) {
        String mobile = mobile(r, "mobile");
        checkCode(area(r), mobile, r.str("mobileCode"));
        Account a = byMobile(mobile);
        String event = "login";
        if (a == null) {
            a = create();
            a.mobile = mobile;
            a.areaCode = area(r);
            if (r.str("nickName") != null && !r.str("nickName").isEmpty()) a.profile.put("nickName", r.str("nickName"));
            event = "register";
        }
        if (r.str("openId") != null && !r.str("openId").isEmpty()) a.wxOpenId = r.str("openId");
        return login(a, event);
    }

    private Object bindWeChat(StubServer.Req r) {
        String openId = checkWx(r);
        for (Account a : s.accounts.values()) {
            if (a != r.me && openId.equals(a.wxOpenId)) throw new StubServer.ApiError(4008, "该微信已绑定其他账号");
        }
        r.me.wxOpenId = openId;
        return null;
    }

    private Object changeMobile(StubServer.Req r) {
        String old = mobile(r, "oldMobile");
        if (!old.equals(r.me.mobile)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "原手机号不正确");
        String oldArea = r.str("oldAreaCode") == null || r.str("oldAreaCode").isEmpty() ? r.me.areaCode : r.str("oldAreaCode");
        String mobile = mobile(r, "mobile");
        Account other = byMobile(mobile);
        if (other != null && other != r.me) throw new StubServer.ApiError(4009, "该手机号已被使用");
        // both codes checked before either is used up
        String[] oldSent = sentCode(oldArea, old, r.str("oldMobileCode"));
        checkCode(area(r), mobile, r.str("mobileCode"));
        oldSent[2] = "used";
        r.me.mobile = mobile;
        r.me.areaCode = area(r);
        return null;
    }

    /** The account leaves the app and is kept for CANCEL_KEEP (find, login). */
    private Object cancel(StubServer.Req r) {
        s.byToken.remove(r.me.token);
        s.accounts.remove(r.me.id);
        r.me.cancelled = Store.now();
        s.cancelled.put(r.me.id, r.me);
        server.im.logout(r.me.id);
        return null;
    }

    private Object authList(StubServer.Req r) {
        JSONArray out = new JSONArray();
        out.add(authInfo(r.me));
        return out;
    }

    /** The LoginEntity: a fresh token, the IM account and token, the event. */
    JSONObject login(Account a, String event) {
        // a login within CANCEL_KEEP undoes the cancel
        if (s.cancelled.remove(a.id) != null) s.accounts.put(a.id, a);
        if (a.token != null) s.byToken.remove(a.token);
        a.token = UUID.randomUUID().toString().replace("-", "");
        a.imToken = UUID.randomUUID().toString().replace("-", "");
        s.byToken.put(a.token, a);
        a.online = true;
        a.lastActive = Store.now();
        server.im.account(a);
        JSONObject o = new JSONObject(true);
        o.put("token", a.token);
        o.put("imUserSig", a.imToken);
        o.put("yunXinImToken", a.imToken);
        o.put("event", event);
        o.put("unionId", a.wxOpenId);
        o.put("wxName", a.wxName);
        JSONObject u = new JSONObject(true);
        u.put("userId", a.id);
        u.put("sex", a.sex());
        u.put("nickName", a.nick());
        u.put("avatar", a.profile.getString("avatar"));
        u.put("userCode", a.id);
        o.put("userInfo", u);
        o.put("authInfo", authInfo(a));
        return o;
    }

    private static JSONObject authInfo(Account a) {
        JSONObject o = new JSONObject(true);
        o.put("areaCode", a.areaCode);
        o.put("identifier", a.mobile);
        o.put("bindWeChat", a.wxOpenId != null);
        o.put("bindFlag", a.mobile != null);
        return o;
    }

    // ---- profile ----

    /** UserInfoEntity of a as seen by viewer (follow/black/remark are the viewer's). */
    JSONObject profile(Account a, Account viewer, boolean own) {
        JSONObject p = new JSONObject(true);
        p.putAll(a.profile);
        // the live promotion is a video call at my video price
        p.put("liveVideoJg", a.profile.getString("videoCharge"));
        p.put("id", a.id);
        p.put("userCode", Integer.parseInt(a.id));
        p.put("shineId", a.id);
        p.put("age", String.valueOf(a.age()));
        p.put("status", a.status());
        p.put("vip", a.vip);
        p.put("vipLevel", a.vip ? "1" : null);
        p.put("lat", a.lat);
        p.put("lng", a.lng);
        p.put("createTime", String.valueOf(a.created));
        p.put("lastLoginTime", String.valueOf(a.lastActive));
        p.put("timeStamp", Social.timeStamp(a));
        // the voice signature: no review here, a saved recording stands
        p.put("applySound", a.profile.get("sound") == null ? "NOT_APPLIED" : "CONFIRMED");
        int fans = 0;
        for (Account o : server.store.accounts.values()) if (o.following.contains(a.id)) fans++;
        p.put("fansCount", fans);
        p.put("followCount", a.following.size());
        p.put("follow", viewer.following.contains(a.id));
        p.put("black", viewer.blocked.contains(a.id));
        p.put("remark", viewer.remarks.getOrDefault(a.id, ""));
        JSONObject level = new JSONObject(true);
        level.put("wealthLevel", Social.level(a.wealth));
        level.put("wealthValue", a.wealth);
        level.put("charmLevel", Social.level(a.charm));
        level.put("charmValue", a.charm);
        p.put("userLevel", level);
        if (own) {
            p.put("tel", a.mobile);
            p.put("bindPassWordFlag", a.password != null);
            p.put("bindWeiXinFlag", a.wxOpenId != null);
            p.put("saveGreet", server.messages.mine(a, "greet").isEmpty() ? "NO" : "YES");
            p.put("intimateUrl", server.h5Url() + "h5/intimate");
            JSONObject w = new JSONObject(true);
            w.put("balanceCoins", a.balance);
            w.put("balanceScore", a.score);
            w.put("callCard", a.callCard);
            p.put("wallet", w);
        } else {
            p.remove("idCard");
        }
        return p;
    }

    private Object editProfile(StubServer.Req r) {
        JSONObject p = r.me.profile;
        for (String key : new String[]{"birthday", "avatar", "nickName", "sign", "location", "inviteCode",
                "career", "education", "emotionalState", "homeTown", "annualIncome", "label", "starSign"}) {
            if (r.body.containsKey(key)) p.put(key, r.str(key));
        }
        if (r.body.containsKey("nickName") && (r.str("nickName") == null || r.str("nickName").trim().isEmpty())) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "昵称不能为空");
        }
        if (r.body.containsKey("sex")) {
            String sex = r.str("sex");
            if (!"M".equals(sex) && !"F".equals(sex)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "性别错误");
            String was = p.getString("sex");
            if (was != null && !was.isEmpty() && !was.equals(sex)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "性别不可修改");
            p.put("sex", sex);
        }
        if (r.body.containsKey("height")) p.put("height", r.integer("height", 0));
        if (r.body.containsKey("weight")) p.put("weight", r.integer("weight", 0));
        if (r.body.containsKey("sound")) {
            Object sound = r.body.get("sound");
            p.put("sound", sound instanceof String ? JSON.parse((String) sound) : sound);
            JSONObject so = p.getJSONObject("sound");
            p.put("soundDuration", so == null ? 0 : so.getIntValue("duration"));
        }
        if (r.body.containsKey("nickName") || r.body.containsKey("avatar")) server.im.userProfile(r.me);
        // The app's editInfo only reports success with data: the saved profile.
        return p;
    }

    private static Object yesNo(StubServer.Req r, String key) {
        String v = r.str(key);
        if (!"YES".equals(v) && !"NO".equals(v)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "参数错误 " + key);
        r.me.profile.put(key, v);
        return null;
    }

    // ---- config ----

    /** getConfigValue answers the value as a JSON string, as the callers parse it. */
    private String config(String key) {
        JSONObject o = new JSONObject(true);
        switch (key) {
            case "system_config":
                o.put("kefuUrl", server.h5Url() + "h5/kefu");
                o.put("intimateUrl", server.h5Url() + "h5/intimate");
                o.put("hangUpTip", "确定要挂断吗？");
                o.put("inviteSwitch", true);
                o.put("matchCallPrice", Calls.MATCH_PRICE);
                return o.toJSONString();
            case "system_config_android": {
                JSONObject d = new JSONObject(true);
                d.put("kefuUrl", server.h5Url() + "h5/kefu");
                d.put("isShowShare", true);
                o.put("default", d);
                return o.toJSONString();
            }
            case "message_official_uid_config":
                o.put("list", JSONArray.parseArray("[\"official_announcement\",\"sys_notify_message\"]"));
                return o.toJSONString();
            case "version_update_config":
                o.put("apkDownloadUrl", "");
                o.put("forceUpdate", false);
                o.put("updateLog", "");
                o.put("versionCode", 1);
                o.put("versionName", "1.0.0");
                o.put("fileMd5", "");
                return o.toJSONString();
            case "beauty_video_set_config_aos":
                // no remote beauty preset: the app falls back to its built-in default
                return "";
            case "auditing_qrcode_dialog_config":
                o.put("imgUrl", server.objects.staticImage());
                o.put("title1", "扫码添加客服");
                o.put("title2", "审核进度请咨询客服");
                o.put("title3", "保存后用微信扫一扫添加");
                return o.toJSONString();
            default:
                throw new StubServer.ApiError(StubServer.NOT_FOUND, "配置不存在: " + key);
        }
    }

    static final String[][] GIFT_TYPES = {{"1", "热门"}, {"2", "豪华"}};
    static final String[][] VOICE_LABELS = {{"1", "唱歌"}, {"2", "聊天"}, {"3", "情感"}, {"4", "搞笑"}};

    private Object dict(String type) {
        String[][] rows;
        if ("GIFT_TYPE".equals(type)) rows = GIFT_TYPES;
        else if ("VOICE_PLAZA_LABEL".equals(type)) rows = VOICE_LABELS;
        else throw new StubServer.ApiError(StubServer.NOT_FOUND, "字典不存在: " + type);
        JSONArray out = new JSONArray();
        int sort = 0;
        for (String[] row : rows) {
            JSONObject o = new JSONObject(true);
            o.put("dictCode", row[0]);
            o.put("dictValue", row[1]);
            o.put("dictLabel", row[1]);
            o.put("dictSort", String.valueOf(++sort));
            o.put("dictType", type);
            out.add(o);
        }
        return out;
    }

    // ---- real-name ----

    private Object faceId(StubServer.Req r) {
        String name = r.need("name");
        String idNo = r.need("idNo");
        if (!idNo.matches("[0-9]{17}[0-9Xx]")) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "身份证号格式错误");
        String bizToken = UUID.randomUUID().toString();
        faceRequests.put(bizToken, new String[]{name, idNo, r.me.id});
        JSONObject o = new JSONObject(true);
        o.put("bizToken", bizToken);
        o.put("faceId", bizToken);
        return o;
    }

    private Object certify(StubServer.Req r) {
        String name = r.str("name", "trueName");
        String idNo = r.str("idNo", "certNo");
        // the liveness stand-in's token: any non-empty token from a passed check
        String token = r.str("bizToken", "token");
        if (token == null || token.isEmpty()) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "活体检测未通过");
        boolean asked = false;
        for (String[] q : faceRequests.values()) {
            if (q[2].equals(r.me.id) && q[0].equals(name) && q[1].equals(idNo)) asked = true;
        }
        if (!asked) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请先提交实名信息");
        r.me.profile.put("realAuth", "CONFIRMED");
        r.me.profile.put("authStatus", "CONFIRMED");
        r.me.profile.put("authPassTime", String.valueOf(Store.now()));
        r.me.profile.put("idCard", idNo.substring(0, 4) + "**********" + idNo.substring(14));
        return null;
    }
}
