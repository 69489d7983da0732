/*
 * Local stand-in of the app's backend: quick replies and auto-greet content (both generations of
 * endpoints), say-hi / one-key greet (the server sends the IM messages), official and system
 * notices, interaction messages, chat helpers (target info, free count, voice-to-text), daily
 * sign-in, the one-yuan recharge dialog, fee lists and prices, invite code and VIP info.
 */
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Messages {
    /** System quick replies (getInfo def=YES). */
    static final String[] SYSTEM_REPLIES = {"你好呀，很高兴认识你", "在忙吗？想和你聊聊天", "可以语音聊一会儿吗？"};
    /** The IM accounts of the message tab's official and system-notice conversations. */
    static final String OFFICIAL = "official_announcement";
    static final String SYSTEM = "sys_notify_message";
    /** Names of these and of the interaction and visitors accounts, as the message tab names their conversations. */
    static final Map<String, String> NOTICE_NAMES = Map.of(OFFICIAL, "官方消息", SYSTEM, "系统消息",
            Moments.INTERACTION, "互动消息", Social.VISITS, "访问历史");
    static final String DEFAULT_GREETING = "你好，可以认识一下吗？";
    static final int[] SIGN_REWARDS = {5, 5, 10, 10, 15, 15, 30};
    static final Map<String, int[]> FEES = new LinkedHashMap<>();

    static {
        FEES.put("VOICE", new int[]{0, 10, 20, 30, 50});
        FEES.put("VIDEO", new int[]{0, 20, 40, 60, 100});
        FEES.put("MESSAGE", new int[]{0, 1, 2, 5});
    }

    /** A quick reply / greeting item of either generation. */
    static final class Item {
        final String id;
        final String owner;
        final String kind;
        /** TEXT, IMAGE, VIDEO, SOUND. */
        final String type;
        final String content;
        final int time;

        Item(String id, String owner, String kind, String type, String content, int time) {
            this.id = id;
            this.owner = owner;
            this.kind = kind;
            this.type = type;
            this.content = content;
            this.time = time;
        }
    }

    private final StubServer server;
    private final Social social;
    private final Store s;
    private final Map<String, Item> items = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> notices = new HashMap<>();
    private final List<JSONObject> official = new ArrayList<>();
    private long ids = 70000;

    Messages(StubServer server, Social social) {
        this.server = server;
        this.social = social;
        this.s = server.store;
        server.messages = this;
        JSONObject welcome = notice("欢迎来到这里", "文明交友，谨防诈骗。平台不会以任何理由索要你的密码或验证码。", null);
        official.add(welcome);

        // old quick replies
        server.api("message/reply/apply", r -> add(r, "reply", type(r.need("type")), r.str("msg", "content"), r.integer("time", 0)).id);
        server.api("message/reply/getInfo", r -> {
            String def = r.str("def", "type");
            JSONArray out = new JSONArray();
            if ("YES".equals(def)) {
                for (int i = 0; i < SYSTEM_REPLIES.length; i++) out.add(oldReply(new Item("sys" + i, null, "reply", "TEXT", SYSTEM_REPLIES[i], 0)));
            } else {
                for (Item it : mine(r.me, "reply")) out.add(oldReply(it));
            }
            return out;
        });
        server.api("message/reply/del", r -> remove(r, "reply"));

        // new quick replies (type 1) and greetings (type 2)
        server.api("mine/profile/customize/add", r -> {
            String kind = "2".equals(r.str("type")) ? "greet" : "reply";
            String image = r.str("image", "img"), voice = r.str("voice"), text = r.str("msg", "content");
            if (voice != null && !voice.isEmpty()) add(r, kind, "SOUND", voice, r.integer("time", r.integer("duration", 0)));
            else if (image != null && !image.isEmpty()) add(r, kind, "IMAGE", image, 0);
            else add(r, kind, "TEXT", text, 0);
            return null;
        });
        server.api("mine/profile/customize/getList", r -> {
            String kind = "2".equals(r.str("type")) ? "greet" : "reply";
            JSONArray out = new JSONArray();
            for (Item it : mine(r.me, kind)) {
                JSONObject c = new JSONObject(true);
                c.put("type", "TEXT".equals(it.type) ? 1 : "IMAGE".equals(it.type) ? 2 : 3);
                c.put("content", it.content);
                c.put("duration", it.time);
                JSONObject o = new JSONObject(true);
                o.put("id", it.id);
                o.put("list", new JSONArray(List.of(c)));
                o.put("status", 1);
                out.add(o);
            }
            return out;
        });
        server.api("mine/profile/customize/delete", r -> remove(r, "2".equals(r.str("type")) ? "greet" : "reply"));

        // auto-greet content (older menu)
        server.api("message/autoGreetApply/apply", r -> add(r, "greet", type(r.need("type")), r.str("content"), r.integer("time", 0)).id);
        server.api("message/autoGreetApply/del", r -> remove(r, "greet"));
        server.api("message/autoGreetApply/getInfo", r -> {
            String type = r.str("type") == null ? "ALL" : r.str("type");
            JSONObject o = new JSONObject(true);
            String[][] groups = {{"TEXT", "text"}, {"IMAGE", "images"}, {"SOUND", "sound"}};
            for (String[] g : groups) {
                if (!"ALL".equals(type) && !type.equals(g[0])) continue;
                JSONArray list = new JSONArray();
                for (Item it : mine(r.me, "greet")) {
                    if (!it.type.equals(g[0])) continue;
                    JSONObject c = new JSONObject(true);
                    c.put("itemType", 0);
                    c.put("apply", true);
                    c.put("content", it.content);
                    c.put("id", it.id);
                    c.put("time", it.time);
                    list.add(c);
                }
                JSONObject group = new JSONObject(true);
                group.put("list", list);
                o.put(g[1], group);
            }
            return o;
        });

        // say hi / quick reply send: the server sends the IM messages
        server.api("message/im/sendImMessage", r -> {
            List<String> targets = r.list("targetId");
            if (targets.isEmpty()) targets = r.list("uid");
            if (targets.isEmpty()) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "缺少目标用户");
            String type = r.str("type") == null ? "greet" : r.str("type");
            List<Item> chosen = new ArrayList<>();
            for (String id : r.list("id")) {
                if (id.startsWith("sys")) {
                    int i = Integer.parseInt(id.substring(3));
                    if (i >= 0 && i < SYSTEM_REPLIES.length) chosen.add(new Item(id, null, "reply", "TEXT", SYSTEM_REPLIES[i], 0));
                } else if (items.containsKey(id) && r.me.id.equals(items.get(id).owner)) {
                    chosen.add(items.get(id));
                } else {
                    throw new StubServer.ApiError(StubServer.NOT_FOUND, "内容不存在");
                }
            }
            if (chosen.isEmpty() && "greet".equals(type)) {
                List<Item> greetings = mine(r.me, "greet");
                chosen.add(greetings.isEmpty() ? new Item("default", null, "greet", "TEXT", DEFAULT_GREETING, 0) : greetings.get(0));
            }
            if (chosen.isEmpty()) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "缺少发送内容");
            int sent = 0;
            for (String t : targets) {
                Account ta = server.accounts.byId(t);
                if (ta == r.me || ta.blocked.contains(r.me.id)) continue;
                for (Item it : chosen) send(r.me, ta, it);
                sent++;
            }
            return String.valueOf(sent);
        });
        server.api("message/im/targetInfo", r -> {
            Account ta = server.accounts.byId(r.need("targetId"));
            JSONObject o = social.row(ta, r.me);
            o.put("follow", r.me.following.contains(ta.id));
            o.put("black", r.me.blocked.contains(ta.id));
            o.put("remark", r.me.remarks.get(ta.id));
            o.put("freeCount", freeCount(r.me));
            return o;
        });
        server.api("message/im/imFreeCount", r -> {
            JSONObject o = new JSONObject(true);
            o.put("userId", r.me.id);
            o.put("freeCount", freeCount(r.me));
            return o;
        });
        server.api("message/im/voiceRecognition", r -> {
            // no speech recogniser is rebuilt: a plain stand-in answer for an uploaded voice file
            if (!server.objects.has(r.need("fileUrl"))) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "语音文件不存在");
            return "[语音消息]";
        });

        // notices
        server.api("message/notify/official/list", r -> records(official, r));
        server.api("message/notify/sys/list", r -> records(notices(r.me), r));
        server.api("message/notify/sys/interactiveMessage", r -> {
            int type = r.integer("type", 1);
            List<JSONObject> out = new ArrayList<>();
            Moments moments = server.moments;
            for (int i = moments.interactions.size() - 1; i >= 0; i--) {
                Moments.Interaction in = moments.interactions.get(i);
                if (in.type != type || !in.to.equals(r.me.id)) continue;
                Account a = s.accounts.get(in.from);
                Moments.Moment m = moments.moments.get(in.momentId);
                if (a == null || m == null) continue;
                JSONObject o = new JSONObject(true);
                o.put("userId", a.id);
                o.put("nickName", a.nick());
                o.put("avatar", a.profile.getString("avatar"));
                o.put("dynamicId", m.id);
                o.put("dynContent", m.text);
                o.put("dynImg", m.picture.isEmpty() ? null : m.picture.getJSONObject(0).getString("url"));
                o.put("dynVideo", m.video.isEmpty() ? null : m.video.getJSONObject(0).getString("url"));
                o.put("dynVoice", m.sound.isEmpty() ? null : m.sound.getJSONObject(0).getString("url"));
                o.put("content", in.content);
                o.put("commentId", in.commentId);
                o.put("createTime", String.valueOf(in.at));
                o.put("timeStamp", Store.timeStamp(in.at));
                out.add(o);
            }
            int[] p = r.page();
            JSONObject o = new JSONObject(true);
            int from = Math.min(out.size(), (p[0] - 1) * p[1]);
            o.put("list", new JSONArray(new ArrayList<Object>(out.subList(from, Math.min(out.size(), from + p[1])))));
            o.put("total", out.size());
            return o;
        });
        server.api("message/notify/mergeNotify", r -> {
            JSONObject o = new JSONObject(true);
            o.put("official", official.isEmpty() ? null : official.get(official.size() - 1));
            List<JSONObject> mine = notices(r.me);
            o.put("sys", mine.isEmpty() ? null : mine.get(mine.size() - 1));
            int count = 0;
            for (Moments.Interaction in : server.moments.interactions) if (in.to.equals(r.me.id)) count++;
            o.put("interactionCount", count);
            return o;
        });

        // sign-in
        server.api("mine/sign/signList", r -> {
            int streak = streak(r.me);
            boolean today = r.me.signDays.contains(LocalDate.now().toString());
            JSONObject o = new JSONObject(true);
            o.put("signDay", streak);
            o.put("todaySign", today);
            JSONArray days = new JSONArray();
            for (int i = 0; i < SIGN_REWARDS.length; i++) {
                JSONObject d = new JSONObject(true);
                d.put("day", i + 1);
                d.put("rewardNumber", SIGN_REWARDS[i]);
                d.put("rewardType", "COIN");
                d.put("signFlag", i < streak % SIGN_REWARDS.length || (streak > 0 && streak % SIGN_REWARDS.length == 0 && today));
                d.put("icon", server.objects.staticImage());
                days.add(d);
            }
            o.put("signInfoList", days);
            return o;
        });
        server.api("mine/sign/signIn", r -> {
            String today = LocalDate.now().toString();
            if (r.me.signDays.contains(today)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "今天已签到");
            int day = streak(r.me) % SIGN_REWARDS.length;
            r.me.signDays.add(today);
            r.me.balance += SIGN_REWARDS[day];
            JSONObject o = new JSONObject(true);
            o.put("remark", "签到成功，获得 " + SIGN_REWARDS[day] + " 金币");
            o.put("rewardNumber", SIGN_REWARDS[day]);
            o.put("day", day + 1);
            return o;
        });

        // one-yuan recharge dialog: only for users who never recharged
        server.api("home/user/rechargeDialog", r -> {
            boolean recharged = false;
            for (Social.Order o : social.orders.values()) if (o.paid && o.userId.equals(r.me.id)) recharged = true;
            JSONArray list = new JSONArray();
            if (!recharged) {
                for (Account a : social.others(r.me)) {
                    if (list.size() >= 6) break;
                    if (!a.sex().isEmpty() && !a.sex().equals(r.me.sex())) {
                        JSONObject o = new JSONObject(true);
                        o.put("age", a.age());
                        o.put("avatar", a.profile.getString("avatar"));
                        o.put("colorful", null);
                        o.put("location", a.profile.getString("location"));
                        o.put("nickName", a.nick());
                        o.put("sex", a.sex());
                        o.put("timeStamp", Social.timeStamp(a));
                        list.add(o);
                    }
                }
            }
            JSONObject o = new JSONObject(true);
            o.put("records", list);
            o.put("show", !recharged);
            o.put("configId", "4");
            o.put("price", 1);
            o.put("coins", 100);
            return o;
        });

        // fees and prices
        server.api("mine/setup/userFeesList", r -> {
            String feeType = r.need("feeType");
            int[] values = FEES.get(feeType);
            if (values == null) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "类型错误");
            int current = r.me.profile.getIntValue(charge(feeType));
            JSONArray out = new JSONArray();
            for (int v : values) {
                JSONObject o = new JSONObject(true);
                o.put("title", v == 0 ? "免费" : v + ("MESSAGE".equals(feeType) ? "金币/条" : "金币/分钟"));
                o.put("value", v);
                o.put("price", v);
                o.put("select", v == current);
                out.add(o);
            }
            return out;
        });
        server.api("mine/setup/setVoiceCharge", r -> price(r, "VOICE"));
        server.api("mine/setup/setVideoCharge", r -> price(r, "VIDEO"));
        server.api("mine/setup/setMessageCharge", r -> price(r, "MESSAGE"));

        // misc
        server.api("mine/invite/myInviteCode", r -> r.me.id);
        server.api("attribution/openInstall", r -> null);
        server.api("mine/vip/myVipInfo", r -> {
            JSONObject o = new JSONObject(true);
            o.put("vip", r.me.vip);
            o.put("vipLevel", r.me.vip ? "1" : null);
            return o;
        });
    }

    private static String type(String t) {
        if (!List.of("TEXT", "IMAGE", "VIDEO", "SOUND").contains(t)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "类型错误");
        return t;
    }

    private static String charge(String feeType) {
        return "VOICE".equals(feeType) ? "voiceCharge" : "VIDEO".equals(feeType) ? "videoCharge" : "messageCharge";
    }

    private Object price(StubServer.Req r, String feeType) {
        String key = charge(feeType);
        int v = r.integer(key, -1);
        boolean allowed = false;
        for (int x : FEES.get(feeType)) if (x == v) allowed = true;
        if (!allowed) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "价格不在可选范围内");
        r.me.profile.put(key, v);
        return null;
    }

    private Item add(StubServer.Req r, String kind, String type, String content, int time) {
        if (content == null || content.trim().isEmpty()) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "内容不能为空");
        if (!"TEXT".equals(type) && !server.objects.has(content)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "文件未上传");
        if (mine(r.me, kind).size() >= 9) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "最多添加9条");
        Item it = new Item(String.valueOf(++ids), r.me.id, kind, type, content.trim(), time);
        items.put(it.id, it);
        return it;
    }

    private Object remove(StubServer.Req r, String kind) {
        Item it = items.get(r.need("id"));
        if (it == null || !r.me.id.equals(it.owner) || !kind.equals(it.kind)) throw new StubServer.ApiError(StubServer.NOT_FOUND, "内容不存在");
        items.remove(it.id);
        return null;
    }

    List<Item> mine(Account me, String kind) {
        List<Item> out = new ArrayList<>();
        for (Item it : items.values()) if (me.id.equals(it.owner) && kind.equals(it.kind)) out.add(it);
        return out;
    }

    private static JSONObject oldReply(Item it) {
        JSONObject o = new JSONObject(true);
        o.put("id", it.id);
        o.put("type", it.type);
        o.put("text", "TEXT".equals(it.type) ? it.content : null);
        o.put("picture", "IMAGE".equals(it.type) ? file(it) : null);
        o.put("sound", "SOUND".equals(it.type) ? file(it) : null);
        o.put("video", "VIDEO".equals(it.type) ? file(it) : null);
        o.put("state", "PASS");
        o.put("itemType", 0);
        return o;
    }

    private static JSONObject file(Item it) {
        JSONObject f = new JSONObject(true);
        f.put("url", it.content);
        f.put("duration", it.time);
        return f;
    }

    /** One IM message from me to ta carrying the item. */
    private void send(Account me, Account ta, Item it) {
        switch (it.type) {
            case "IMAGE":
                server.im.sendMessage(me.id, ta.id, 1, null, file(it).toJSONString());
                break;
            case "SOUND":
                server.im.sendMessage(me.id, ta.id, 2, null, file(it).toJSONString());
                break;
            case "VIDEO":
                server.im.sendMessage(me.id, ta.id, 3, null, file(it).toJSONString());
                break;
            default:
                server.im.sendMessage(me.id, ta.id, 0, it.content, null);
        }
    }

    /** Free messages left today: 5 a day minus what I sent today. */
    private int freeCount(Account me) {
        long dayStart = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        int sent = 0;
        for (Account a : s.accounts.values()) {
            if (a == me) continue;
            for (JSONObject m : server.im.history(me.id, a.id)) {
                if (me.id.equals(m.getString("senderId")) && m.getLongValue("createTime") >= dayStart) sent++;
            }
        }
        return Math.max(0, 5 - sent);
    }

    private int streak(Account me) {
        LocalDate d = LocalDate.now();
        if (!me.signDays.contains(d.toString())) d = d.minusDays(1);
        int n = 0;
        while (me.signDays.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    /** A new account: the official notices and its registration notice as IM messages of their accounts. */
    void welcome(Account a) {
        for (JSONObject o : official) server.im.sendMessage(OFFICIAL, a.id, 0, o.getString("title"), null);
        for (JSONObject o : notices(a)) server.im.sendMessage(SYSTEM, a.id, 0, o.getString("title"), null);
    }

    private List<JSONObject> notices(Account me) {
        return notices.computeIfAbsent(me.id, k -> {
            List<JSONObject> list = new ArrayList<>();
            list.add(notice("注册成功", "欢迎加入！完善资料可以让更多人认识你。", null));
            return list;
        });
    }

    private JSONObject notice(String title, String content, JSONObject jump) {
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(++ids));
        o.put("title", title);
        o.put("content", content);
        o.put("pic", null);
        o.put("createTime", Moments.time(Store.now()));
        o.put("jump", jump);
        return o;
    }

    private static JSONObject records(List<JSONObject> all, StubServer.Req r) {
        List<JSONObject> newest = new ArrayList<>(all);
        java.util.Collections.reverse(newest);
        return StubServer.page(newest, r.page());
    }
}
