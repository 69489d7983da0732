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
            String config = r.str("configId") == null || r.str("configId").isEmpty() ? "1" : r.str("configId");
            String method = r.str("payMethod");
            if (!"WE_CHAT_PAY".equals(method) && !"ALI_PAY".equals(method)) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "支付方式错误");
            }
            Order o = order(r.me, config, method);
            JSONObject out = new JSONObject(true);
            out.put("url", server.h5Url() + "pay?orderId=" + o.id);
            out.put("orderId", o.id);
            return out;
        });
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
            a.balance += o.coins;
            JSONObject content = new JSONObject(true);
            content.put("cmd", "balanceEvent");
            content.put("balanceCoins", a.balance);
            server.im.pushNotification(a.id, content.toJSONString());
        }
    }

    /** viewer opened viewed's profile. */
    void visit(Account viewer, Account viewed) {
        if (viewer == viewed) return;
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
    }
}
