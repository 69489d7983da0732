/*
 * Local stand-in of the app's backend: wallets and recharge orders (billing answers unpaid: an
 * order stays unpaid unless a test's own call marks it paid), visitors, and the social side
 * (home lists, relations, gifts, moments, voice square, messages).
 */
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Social {

    static final class RechargeConfig {
        final String id;
        final long coins;
        final int price;

        RechargeConfig(String id, long coins, int price) {
            this.id = id;
            this.coins = coins;
            this.price = price;
        }
    }

    /** The IM account of the message tab's visitors conversation. */
    static final String VISITS = "10000";
    /** The member centre's plan: configId and price in yuan. */
    static final String VIP_CONFIG = "vip";
    static final int VIP_PRICE = 30;

    /** Recharge choices: configId, coins, price in yuan ("4" is the one-yuan offer). */
    static final RechargeConfig[] RECHARGE = {
            new RechargeConfig("1", 60, 6), new RechargeConfig("2", 300, 30),
            new RechargeConfig("3", 980, 98), new RechargeConfig("4", 100, 1)};

    static final class Order {
        final String id;
        final String userId;
        final long coins;
        final int price;
        final String payMethod;
        boolean paid;
        /** A membership order: paying it makes the user VIP instead of adding coins. */
        boolean vip;

        Order(String id, String userId, long coins, int price, String payMethod) {
            this.id = id;
            this.userId = userId;
            this.coins = coins;
            this.price = price;
            this.payMethod = payMethod;
        }
    }

    /** One visit: who viewed whom, when. */
    static final class Visit {
        final String viewer;
        final String viewed;
        long at;

        Visit(String viewer, String viewed) {
            this.viewer = viewer;
            this.viewed = viewed;
        }
    }

    private final StubServer server;
    private final Store s;
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Visit> visits = new ArrayList<>();
    private long orderIds = 20000;

    Social(StubServer server) {
        this.server = server;
        this.s = server.store;

        server.api("mine/wallet/myWallet", r -> wallet(r.me));
        server.api("mine/wallet/isRecharge", r -> {
            for (Order o : orders.values()) if (o.paid && o.userId.equals(r.me.id)) return true;
            return false;
        });
        server.api("mine/wallet/rechargeChatCoins1", r -> {
            // no configId: the one-yuan offer (the app sends none for it)
            String config = r.str("configId") == null || r.str("configId").isEmpty() ? "4" : r.str("configId");
            String method = r.str("payMethod");
            if (!"WE_CHAT_PAY".equals(method) && !"ALI_PAY".equals(method)) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "支付方式错误");
            }
            Order o = order(r.me, config, method);
            JSONObject out = new JSONObject(true);
            out.put("url", server.h5Url() + "h5/pay?orderId=" + o.id);
            out.put("orderId", o.id);
            return out;
        });
        new Discover(server, this);
        new Moments(server, this);
        new Messages(server, this);
    }

    /** Coins spent by from on to (gifts, calls, guard), for ranks and intimacy. */
    static final class Tx {
        final long at = Store.now();
        final String from;
        final String to;
        final long coins;

        Tx(String from, String to, long coins) {
            this.from = from;
            this.to = to;
            this.coins = coins;
        }
    }

    final List<Tx> txs = new ArrayList<>();

    /** Moves coins from a's wallet to b's earnings; 4401 when a is short. */
    void pay(Account a, Account b, long coins) {
        if (coins < 0) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "金额错误");
        if (a.balance < coins) throw new StubServer.ApiError(StubServer.BALANCE_SHORT, "余额不足");
        a.balance -= coins;
        a.wealth += coins;
        if (b != null) {
            b.score += coins;
            b.charm += coins;
        }
        txs.add(new Tx(a.id, b == null ? null : b.id, coins));
    }

    /** A user row as the lists show it (UserList). */
    JSONObject row(Account a, Account viewer) {
        JSONObject o = new JSONObject(true);
        o.put("userId", a.id);
        o.put("nickName", a.nick());
        o.put("userName", a.nick());
        o.put("age", String.valueOf(a.age()));
        o.put("avatar", a.profile.getString("avatar"));
        String loc = a.profile.getString("location");
        o.put("location", loc == null || loc.isEmpty() ? "未知" : loc);
        o.put("photoAlbum", a.profile.getString("photoAlbum"));
        o.put("sex", a.sex());
        o.put("sign", a.profile.getString("sign"));
        o.put("status", a.status());
        o.put("voiceCharge", a.profile.getString("voiceCharge"));
        o.put("videoCharge", a.profile.getString("videoCharge"));
        o.put("messageCharge", a.profile.getIntValue("messageCharge"));
        o.put("openVoice", a.profile.getString("openVoice"));
        o.put("openVideo", a.profile.getString("openVideo"));
        o.put("realAuth", a.profile.getString("realAuth"));
        o.put("authStatus", a.profile.getString("authStatus"));
        o.put("charmLevel", level(a.charm));
        o.put("wealthLevel", level(a.wealth));
        o.put("userCode", Integer.parseInt(a.id));
        o.put("vip", a.vip);
        o.put("vipLevel", a.vip ? "1" : null);
        o.put("colorful", null);
        o.put("sound", a.profile.get("sound"));
        o.put("timeStamp", timeStamp(a));
        o.put("distance", viewer == null ? 0 : distance(viewer, a));
        return o;
    }

    /** TimeStampStr: "在线" with a green dot while online, else how long ago with a grey one. */
    static JSONObject timeStamp(Account a) {
        JSONObject t = Store.timeStamp(a.lastActive);
        t.put("bg", "#A9A9AD");
        if (a.online) {
            t.put("status", a.busy ? "忙碌" : "在线");
            t.put("bg", a.busy ? "#FF9500" : "#34C759");
        }
        return t;
    }

    /** Kilometres between two users with known positions (0 when unknown). */
    static float distance(Account a, Account b) {
        if ((a.lat == 0 && a.lng == 0) || (b.lat == 0 && b.lng == 0)) return 0;
        double dLat = Math.toRadians(b.lat - a.lat), dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)));
    }

    /** Accounts a may see in lists: not a, not blocked either way. */
    List<Account> others(Account a) {
        List<Account> out = new ArrayList<>();
        for (Account o : s.accounts.values()) {
            if (o != a && !a.blocked.contains(o.id) && !o.blocked.contains(a.id)) out.add(o);
        }
        return out;
    }

    /** FocusType of a towards b. */
    static String focus(Account a, Account b) {
        boolean ab = a.following.contains(b.id), ba = b.following.contains(a.id);
        return ab && ba ? "TOGETHER_FOCUSED" : ab ? "FOCUSED" : "NORMAL";
    }

    static int level(long value) {
        int level = 0;
        for (long step = 100; value >= step && level < 50; step *= 2) level++;
        return level;
    }

    JSONObject wallet(Account a) {
        JSONObject w = new JSONObject(true);
        w.put("balanceCoins", a.balance);
        w.put("freezeCoins", a.freeze);
        w.put("balanceScore", a.score);
        w.put("callCard", a.callCard);
        return w;
    }

    Order order(Account a, String configId, String method) {
        if (VIP_CONFIG.equals(configId)) {
            Order o = new Order(String.valueOf(++orderIds), a.id, 0, VIP_PRICE, method);
            o.vip = true;
            orders.put(o.id, o);
            return o;
        }
        for (RechargeConfig c : RECHARGE) {
            if (c.id.equals(configId)) {
                Order o = new Order(String.valueOf(++orderIds), a.id, c.coins, c.price, method);
                orders.put(o.id, o);
                return o;
            }
        }
        throw new StubServer.ApiError(StubServer.NOT_FOUND, "充值档位不存在");
    }

    void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        if (o.paid) return;
        o.paid = true;
        Account a = s.accounts.get(o.userId);
        if (a != null) {
            if (o.vip) a.vip = true;
            a.balance += o.coins;
            JSONObject content = new JSONObject(true);
            content.put("cmd", "balanceEvent");
            content.put("balanceCoins", a.balance);
            server.im.pushNotification(a.id, content.toJSONString());
        }
    }

    /** viewer opened viewed's profile. */
    void visit(Account viewer, Account viewed) {
        // a viewer who hides their visits leaves no trace
        if (viewer == viewed || "YES".equals(viewer.profile.getString("hideAccess"))) return;
        for (Visit v : visits) {
            if (v.viewer.equals(viewer.id) && v.viewed.equals(viewed.id)) {
                visits.remove(v);
                v.at = Store.now();
                visits.add(0, v);
                return;
            }
        }
        Visit v = new Visit(viewer.id, viewed.id);
        v.at = Store.now();
        visits.add(0, v);
        // the visitors entry of the conversation list
        server.im.sendMessage(VISITS, viewed.id, 0, viewer.nick() + " 看了你", null);
    }
}
