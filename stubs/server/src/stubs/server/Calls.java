/*
 * Local stand-in of the app's backend: paid voice/video calls (price, order with balance check,
 * callEvent IN/OUT pushed through the IM side, the call chatroom with balanceEvent (to the caller
 * alone) and callShowTipsEvent, each started minute charged as it starts, the call ended when the caller
 * can't pay the next and the settlement prompt (settlementPopup) sent to him, records, each
 * side's rating) and random matching (callMatchEvent to the matched user,
 * the call at the match rate).
 */
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class Calls {
    static final String BALANCE_SENDER = "send_custom_message";
    static final String TIPS_SENDER = Messages.SYSTEM;
    static final long RING_MS = 60 * 1000;
    /** Coins a minute of a random-match call costs (system_config's matchCallPrice). */
    static final long MATCH_PRICE = 40;

    static final class Call {
        final String channel;
        final String from;
        final String to;
        final String callType;
        final long price;
        final String roomId;
        final long created = Store.now();
        final Map<String, String> rtcTokens = new LinkedHashMap<>();
        long started;
        long ended;
        /** Coins charged so far, a price for each started minute. */
        long cost;
        /** Charges each next minute while the call runs. */
        ScheduledFuture<?> charging;
        String hangupType;
        String hangupBy;
        boolean autoAnswer;
        /** Each side's rating of the call: rater → type. */
        final Map<String, String> evaluations = new LinkedHashMap<>();
        final List<String> frames = new ArrayList<>();

        Call(String channel, String from, String to, String callType, long price) {
            this.channel = channel;
            this.from = from;
            this.to = to;
            this.callType = callType;
            this.price = price;
            this.roomId = "call_" + channel;
        }

        boolean party(String id) {
            return from.equals(id) || to.equals(id);
        }

        String peer(String id) {
            return from.equals(id) ? to : from;
        }

        long seconds() {
            return started == 0 ? 0 : Math.max(0, ((ended == 0 ? Store.now() : ended) - started) / 1000);
        }
    }

    private final StubServer server;
    private final Store s;
    final Map<String, Call> calls = new LinkedHashMap<>();
    /** user id → call type of a user waiting for a match. */
    private final Map<String, String> matching = new LinkedHashMap<>();
    /** matched candidate → the user who is matching. */
    private final Map<String, String> invited = new LinkedHashMap<>();
    /** "candidate|matcher" pairs where the candidate said no. */
    private final java.util.Set<String> declined = new java.util.HashSet<>();
    /** Length of a charged minute (a test shortens it through StubServer.callMinute). */
    long minuteMs = 60 * 1000;
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-server-calls");
        t.setDaemon(true);
        return t;
    });

    Calls(StubServer server) {
        this.server = server;
        this.s = server.store;
        server.api("call/chat/getPrice", r -> {
            Account target = server.accounts.byId(r.need("targetId"));
            String type = callType(r);
            checkCallable(r.me, target, type);
            JSONObject o = new JSONObject(true);
            long price = price(target, type);
            o.put("price", price);
            o.put("tips", price == 0 ? "本次通话免费" : "通话每分钟 " + price + " 金币");
            return o;
        });
        server.api("call/chat/create", r -> {
            Account target = server.accounts.byId(r.need("targetId"));
            String type = callType(r);
            return order(r.me, target, type, false, price(target, type));
        });
        server.api("call/chat/accept", r -> {
            Call c = call(r, r.str("channel", "channelId"));
            if (c.ended != 0) throw new StubServer.ApiError(4406, "通话已结束");
            if (r.me.id.equals(c.to) && c.started == 0) {
                c.started = Store.now();
                chatroomTips(c);
                minute(c);
                if (c.price > 0 && c.ended == 0) {
                    c.charging = timer.scheduleAtFixedRate(() -> {
                        synchronized (s) {
                            minute(c);
                        }
                    }, minuteMs, minuteMs, TimeUnit.MILLISECONDS);
                }
            }
            JSONObject o = new JSONObject(true);
            o.put("channel", c.channel);
            o.put("started", c.started);
            return o;
        });
        server.api("call/chat/hangup", r -> {
            Call c = call(r, r.need("channel"));
            String type = r.str("type") == null || r.str("type").isEmpty() ? "CALLER_HANGUP" : r.str("type");
            end(c, r.me.id, type);
            return "OK";
        });
        server.api("call/chat/callingShowTips", r -> {
            Call c = call(r, r.need("channel"));
            Account caller = s.accounts.get(c.from);
            JSONObject o = new JSONObject(true);
            long left = c.price == 0 ? -1 : caller.balance / c.price;
            // the callee sees the caller's figure: it says whose it is
            o.put("tips", c.price == 0 ? "本次通话免费" : (c.from.equals(r.me.id) ? "" : "对方") + "余额还可通话约 " + left + " 分钟");
            o.put("balanceCoins", caller.balance);
            return o;
        });
        server.api("call/chat/calling/info", r -> {
            Call c = call(r, r.need("channel"));
            Account peer = s.accounts.get(c.peer(r.me.id));
            JSONObject o = new JSONObject(true);
            o.put("userId", peer.id);
            o.put("nickName", peer.nick());
            o.put("avatar", peer.profile.getString("avatar"));
            o.put("callType", c.callType);
            o.put("price", c.price);
            o.put("callTime", c.seconds());
            o.put("state", c.ended != 0 ? "END" : c.started != 0 ? "CALLING" : "WAITING");
            return o;
        });
        server.api("call/chat/screenshotOfTheFrame", r -> {
            Call c = call(r, r.need("channel"));
            String data = r.str("data");
            if (data != null && !data.isEmpty()) c.frames.add(data);
            return null;
        });
        server.api("call/chat/settlementDetails", r -> settlement(call(r, r.need("channel")), r.me));
        server.api("call/chat/evaluate", r -> {
            Call c = call(r, r.need("channel"));
            String type = r.need("type");
            if (!"GOOD_CALL".equals(type) && !"MIDDLE_CALL".equals(type) && !"BAD_CALL".equals(type)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "评价类型错误");
            if (c.ended == 0) throw new StubServer.ApiError(4405, "通话未结束");
            if (c.evaluations.containsKey(r.me.id)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "已评价");
            c.evaluations.put(r.me.id, type);
            // the rated side's rate: the share of good ratings its peers gave its calls
            String rated = c.peer(r.me.id);
            Account peer = s.accounts.get(rated);
            int good = 0, all = 0;
            for (Call o : calls.values()) {
                String evaluation = o.party(rated) ? o.evaluations.get(o.peer(rated)) : null;
                if (evaluation != null) {
                    all++;
                    if ("GOOD_CALL".equals(evaluation)) good++;
                }
            }
            if (peer != null) peer.profile.put("goodEvaluateRate", String.valueOf(good * 100 / all));
            return "OK";
        });
        server.api("call/chat/recordList", r -> {
            List<JSONObject> out = new ArrayList<>();
            List<Call> mine = new ArrayList<>(calls.values());
            java.util.Collections.reverse(mine);
            for (Call c : mine) if (c.party(r.me.id) && c.ended != 0) out.add(record(c, r.me));
            return StubServer.page(out, r.page());
        });

        server.api("call/chat/matching", r -> {
            String type = callType(r);
            matching.put(r.me.id, type);
            invite(r.me, type);
            return null;
        });
        server.api("call/chat/matched", r -> {
            matching.remove(r.me.id);
            invited.values().removeIf(r.me.id::equals);
            return null;
        });
        server.api("call/chat/match/accept", r -> {
            String answer = r.str("state", "status");
            String target = r.need("targetId");
            if (!target.equals(invited.get(r.me.id))) throw new StubServer.ApiError(4407, "匹配已失效");
            invited.remove(r.me.id);
            String type = matching.get(target);
            if (type == null) throw new StubServer.ApiError(4407, "匹配已失效");
            Account matcher = server.accounts.byId(target);
            if (!"YES".equals(answer)) {
                declined.add(r.me.id + "|" + target);
                invite(matcher, type);
                return "NO";
            }
            matching.remove(target);
            order(matcher, r.me, type, "YES".equals(r.str("autoAnswer")), MATCH_PRICE);
            return "YES";
        });
    }

    private static String callType(StubServer.Req r) {
        String t = r.need("callType");
        if (!"VOICE".equals(t) && !"VIDEO".equals(t)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "通话类型错误");
        return t;
    }

    private static long price(Account callee, String type) {
        return callee.profile.getLongValue("VIDEO".equals(type) ? "videoCharge" : "voiceCharge");
    }

    private Call call(StubServer.Req r, String channel) {
        Call c = channel == null ? null : calls.get(channel);
        if (c == null || !c.party(r.me.id)) throw new StubServer.ApiError(StubServer.NOT_FOUND, "通话不存在");
        return c;
    }

    private void checkCallable(Account from, Account to, String type) {
        if (from == to) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "不能呼叫自己");
        if (to.blocked.contains(from.id)) throw new StubServer.ApiError(4402, "对方已将你拉黑");
        if (!"YES".equals(to.profile.getString("VIDEO".equals(type) ? "openVideo" : "openVoice"))) {
            throw new StubServer.ApiError(4402, "对方未开启" + ("VIDEO".equals(type) ? "视频" : "语音") + "通话");
        }
    }

    /** Creates the call from → to at price a minute; the caller must afford one minute. */
    JSONObject order(Account from, Account to, String type, boolean autoAnswer, long price) {
        checkCallable(from, to, type);
        // a call nobody answered within RING_MS ends as a timeout before a new one starts
        for (Call old : new ArrayList<>(calls.values())) {
            if (old.ended == 0 && old.started == 0 && Store.now() - old.created > RING_MS) end(old, old.to, "CALLED_TIMEOUT");
        }
        if (to.busy || from.busy) throw new StubServer.ApiError(4403, "对方正在通话中");
        if (from.balance < price) throw new StubServer.ApiError(StubServer.BALANCE_SHORT, "余额不足");
        Call c = new Call(UUID.randomUUID().toString().replace("-", "").substring(0, 16), from.id, to.id, type, price);
        c.autoAnswer = autoAnswer;
        c.rtcTokens.put(from.id, UUID.randomUUID().toString());
        c.rtcTokens.put(to.id, UUID.randomUUID().toString());
        calls.put(c.channel, c);
        from.busy = true;
        to.busy = true;
        server.im.createRoom(c.roomId, "通话 " + c.channel);
        push(c, from.id, "IN", null);
        push(c, to.id, "IN", null);
        JSONObject o = new JSONObject(true);
        o.put("channel", c.channel);
        o.put("token", c.rtcTokens.get(from.id));
        o.put("yunXinRoomId", c.roomId);
        o.put("targetId", to.id);
        o.put("callType", type);
        o.put("price", price);
        return o;
    }

    private void push(Call c, String to, String event, String type) {
        JSONObject data = new JSONObject(true);
        data.put("event", event);
        data.put("channel", c.channel);
        data.put("token", c.rtcTokens.get(to));
        data.put("yunXinRoomId", c.roomId);
        data.put("fromUserId", c.from);
        data.put("toUserId", c.to);
        data.put("callType", c.callType);
        // the caller's screen opens outgoing (joins at once); the callee's rings unless the call auto-answers
        data.put("autoAnswer", to.equals(c.from) || c.autoAnswer);
        data.put("snapshotSecond", "VIDEO".equals(c.callType) ? 30 : 0);
        if (type != null) data.put("type", type);
        JSONObject content = new JSONObject(true);
        content.put("cmd", "callEvent");
        content.put("data", data);
        server.im.pushNotification(to, content.toJSONString());
    }

    /**
     * A minute of the call starts: the caller pays it and his screen gets the new balance; when he
     * can't pay the one after, he is told (callShowTipsEvent, to him only); when he can't pay this
     * one, the call ends.
     */
    private void minute(Call c) {
        if (c.ended != 0) return;
        Account caller = s.accounts.get(c.from);
        Account callee = s.accounts.get(c.to);
        if (caller == null || caller.balance < c.price) {
            end(c, c.from, "CALLED_NO_MONEY");
            // a second on, over the call's end page: the settlement prompt
            if (caller != null) timer.schedule(() -> {
                synchronized (s) {
                    recallPopup(c);
                }
            }, 1, TimeUnit.SECONDS);
            return;
        }
        caller.balance -= c.price;
        caller.wealth += c.price;
        c.cost += c.price;
        if (callee != null) {
            callee.score += c.price;
            callee.charm += c.price;
        }
        JSONObject balance = new JSONObject(true);
        balance.put("cmd", "balanceEvent");
        balance.put("balanceCoins", caller.balance);
        // the caller's own balance: a message of the call's room to him alone
        server.im.chatroomMessage(c.roomId, BALANCE_SENDER, 100, null, balance.toJSONString(), Set.of(c.from));
        if (c.price == 0 || caller.balance >= c.price) return;
        JSONObject tips = new JSONObject(true);
        tips.put("cmd", "callShowTipsEvent");
        JSONObject data = new JSONObject(true);
        data.put("showUserIds", new JSONArray(List.of(c.from)));
        data.put("nickName", Messages.NOTICE_NAMES.get(TIPS_SENDER));
        data.put("text", "余额不足，通话将在1分钟后结束，请及时充值");
        tips.put("data", data);
        server.im.chatroomMessage(c.roomId, TIPS_SENDER, 100, null, tips.toJSONString());
    }

    /**
     * settlementPopup to the caller of a call that ended for want of coins: type 1, the recall
     * prompt (RecallPayDialog), which offers the recharge that pays a minute of it and a call back.
     */
    private void recallPopup(Call c) {
        Account peer = s.accounts.get(c.to);
        if (peer == null) return;
        Social.RechargeConfig pay = null;
        // the first plan that pays one minute, else the biggest ("4", the one-yuan offer, is not one)
        for (Social.RechargeConfig r : Social.RECHARGE) if (!"4".equals(r.id) && (pay == null || pay.coins < c.price)) pay = r;
        JSONObject popup = new JSONObject(true);
        popup.put("title", "余额不足，通话已结束");
        popup.put("subTitle", "充值 ￥" + pay.price + " 得 " + pay.coins + " 金币");
        popup.put("content", "与" + peer.nick() + "通话 " + duration(c.seconds()) + "，每分钟 " + c.price + " 金币");
        popup.put("primaryButtonText", "充值续聊");
        popup.put("secondaryButtonText", "继续通话");
        popup.put("statusText", peer.online ? "在线" : null);
        popup.put("configId", pay.id);
        popup.put("targetId", peer.id);
        popup.put("avatar", peer.profile.getString("avatar"));
        popup.put("nickName", peer.nick());
        popup.put("callType", c.callType);
        JSONObject data = new JSONObject(true);
        data.put("type", 1);
        data.put("recallPopup", popup);
        JSONObject content = new JSONObject(true);
        content.put("cmd", "settlementPopup");
        content.put("data", data);
        server.im.pushNotification(c.from, content.toJSONString());
    }

    private void chatroomTips(Call c) {
        Account callee = s.accounts.get(c.to);
        JSONObject tips = new JSONObject(true);
        tips.put("cmd", "callShowTipsEvent");
        JSONObject data = new JSONObject(true);
        data.put("showUserIds", new JSONArray(List.of(c.from, c.to)));
        data.put("nickName", callee.nick());
        data.put("text", c.price == 0 ? "本次通话免费" : "通话每分钟 " + c.price + " 金币，请文明聊天");
        tips.put("data", data);
        server.im.chatroomMessage(c.roomId, TIPS_SENDER, 100, null, tips.toJSONString());
    }

    void end(Call c, String by, String type) {
        if (c.ended != 0) return;
        c.ended = Store.now();
        c.hangupBy = by;
        c.hangupType = type;
        // the minutes were paid as they started
        if (c.charging != null) c.charging.cancel(false);
        Account caller = s.accounts.get(c.from);
        Account callee = s.accounts.get(c.to);
        if (caller != null) caller.busy = false;
        if (callee != null) callee.busy = false;
        push(c, c.from, "OUT", type);
        push(c, c.to, "OUT", type);
        server.im.closeRoom(c.roomId);
        JSONObject att = new JSONObject(true);
        att.put("type", 1002);
        JSONObject data = new JSONObject(true);
        data.put("callType", c.callType);
        data.put("senderId", c.from);
        data.put("receiverId", c.to);
        String time = c.started == 0 ? ("CALLED_TIMEOUT".equals(c.hangupType) ? "未接听" : c.hangupBy.equals(c.from) ? "已取消" : "已拒绝") : "通话时长 " + duration(c.seconds());
        data.put("senderTips", time);
        data.put("receiverTips", time);
        att.put("data", data);
        server.im.sendMessage(c.from, c.to, 100, null, att.toJSONString());
    }

    private static String duration(long seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private JSONObject settlement(Call c, Account me) {
        if (c.ended == 0) throw new StubServer.ApiError(4405, "通话未结束");
        Account peer = s.accounts.get(c.peer(me.id));
        JSONObject o = new JSONObject(true);
        o.put("userId", peer == null ? c.peer(me.id) : peer.id);
        o.put("nickName", peer == null ? "" : peer.nick());
        o.put("avatar", peer == null ? "" : peer.profile.getString("avatar"));
        o.put("sex", peer == null ? "" : peer.sex());
        o.put("age", peer == null ? 0 : peer.age());
        o.put("colorful", null);
        o.put("follow", peer != null && me.following.contains(peer.id));
        o.put("callType", c.callType);
        // the pages show callTime as a time (millis2String): when the call started, 0 when never connected
        o.put("callTime", c.started);
        o.put("spendAccount", c.cost);
        boolean caller = me.id.equals(c.from);
        o.put("validTitle", caller ? "本次消费" : "本次收益");
        o.put("validContent", c.started == 0 ? "通话未接通" : caller ? "消费 " + c.cost + " 金币" : "获得 " + c.cost + " 积分");
        return o;
    }

    private JSONObject record(Call c, Account me) {
        Account peer = s.accounts.get(c.peer(me.id));
        JSONObject o = new JSONObject(true);
        o.put("channel", c.channel);
        o.put("targetId", c.peer(me.id));
        o.put("nickName", peer == null ? "" : peer.nick());
        o.put("avatar", peer == null ? "" : peer.profile.getString("avatar"));
        o.put("colorful", null);
        o.put("userStatus", peer == null ? "OFF_LINE" : peer.status());
        o.put("beginTime", new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(c.created)));
        o.put("callTime", c.started);
        o.put("callType", c.callType);
        o.put("callTypeMsg", ("VIDEO".equals(c.callType) ? "视频通话" : "语音通话") + (me.id.equals(c.from) ? "（呼出）" : "（呼入）"));
        o.put("price", c.price);
        o.put("validMsg", c.started == 0 ? "未接通" : "通话时长 " + duration(c.seconds()));
        return o;
    }

    /** Offers the matching user to the first free online candidate; callMatchEvent goes to that candidate. */
    private void invite(Account matcher, String type) {
        if (invited.containsValue(matcher.id)) return;
        for (Account a : s.accounts.values()) {
            if (declined.contains(a.id + "|" + matcher.id)) continue;
            if (a == matcher || !a.online || a.busy || invited.containsKey(a.id) || matching.containsKey(a.id)) continue;
            if (a.sex() != null && a.sex().equals(matcher.sex()) && !a.sex().isEmpty()) continue;
            if ("YES".equals(a.profile.getString("hideMatchCall")) || a.blocked.contains(matcher.id) || matcher.blocked.contains(a.id)) continue;
            if (!"YES".equals(a.profile.getString("VIDEO".equals(type) ? "openVideo" : "openVoice"))) continue;
            invited.put(a.id, matcher.id);
            JSONObject data = new JSONObject(true);
            data.put("targetId", matcher.id);
            data.put("nickname", matcher.nick());
            data.put("avatar", matcher.profile.getString("avatar"));
            data.put("callType", type);
            data.put("autoAnswer", false);
            data.put("time", 15);
            JSONObject content = new JSONObject(true);
            content.put("cmd", "callMatchEvent");
            content.put("data", data);
            server.im.pushNotification(a.id, content.toJSONString());
            return;
        }
    }
}
