/*
 * Local stand-in of the app's backend: home lists with their filters, exposure, ranks, relations
 * (follow, friends, fans, blacklist), visitors, reports, guard, gifts and the gift wall.
 */
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Discover {
    static final long EXPOSURE_MS = 10 * 60 * 1000;
    static final long GUARD_PRICE = 520;
    static final long DAY = 24L * 3600 * 1000;

    /** Gift catalogue: id, type (GIFT_TYPE dictCode), name, price. */
    static final String[][] GIFTS = {
            {"1", "1", "玫瑰", "1"}, {"2", "1", "爱心", "10"}, {"3", "1", "棒棒糖", "20"},
            {"4", "2", "跑车", "520"}, {"5", "2", "城堡", "1314"}};

    private final StubServer server;
    private final Social social;
    private final Store s;
    /** receiver → giftId → count. */
    private final Map<String, Map<String, Integer>> received = new HashMap<>();
    /** woman → the man who guards her. */
    private final Map<String, String> guards = new HashMap<>();
    private final List<JSONObject> reports = new ArrayList<>();

    Discover(StubServer server, Social social) {
        this.server = server;
        this.social = social;
        this.s = server.store;

        // home lists
        server.api("home/user/onLinePage", r -> list(r, a -> a.online, Comparator.comparingLong(a -> -a.lastActive)));
        server.api("home/user/activePage", r -> list(r, a -> true, Comparator.comparingLong(a -> -a.lastActive)));
        server.api("home/user/newPeoplePage", r -> list(r, a -> Store.now() - a.created < 7 * DAY,
                Comparator.comparingLong(a -> -a.created)));
        server.api("home/user/sameCityPage", r -> {
            Account here = new Account("0");
            here.lat = number(r, "lat", r.me.lat);
            here.lng = number(r, "lng", r.me.lng);
            if (here.lat == 0 && here.lng == 0) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "未获取到定位");
            return list(r, a -> a.lat != 0 || a.lng != 0,
                    Comparator.comparingDouble(a -> Social.distance(here, a)));
        });
        server.api("home/user/recommendPage", r -> list(r, a -> true, Comparator.comparingLong(a -> -a.charm)));
        server.api("home/user/searchUser", r -> {
            String word = r.need("searchWord");
            return list(r, a -> a.id.equals(word) || a.nick().contains(word), Comparator.comparing(a -> a.id));
        });
        server.api("home/user/sayHelloList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Account a : social.others(r.me)) {
                if (out.size() >= 9) break;
                if (a.online && !a.sex().isEmpty() && !a.sex().equals(r.me.sex())
                        && server.im.history(r.me.id, a.id).isEmpty()) out.add(social.row(a, r.me));
            }
            return StubServer.page(out, new int[]{1, 9});
        });

        // exposure
        server.api("home/user/exposure", r -> {
            if ("POST".equals(r.method) && r.me.exposureUntil <= Store.now()) r.me.exposureUntil = Store.now() + EXPOSURE_MS;
            JSONObject o = new JSONObject(true);
            long left = Math.max(0, (r.me.exposureUntil - Store.now()) / 1000);
            o.put("show", true);
            o.put("second", left);
            return o;
        });

        // ranks
        server.api("home/rank/wealthRank", r -> rank(r, true));
        server.api("home/rank/charmRank", r -> rank(r, false));
        server.api("home/rank/myWealth", r -> mine(r, true));
        server.api("home/rank/myCharm", r -> mine(r, false));
        server.api("home/rank/getBillboardList", r -> {
            List<JSONObject> pairs = cp(r.str("rankType"));
            int count = r.integer("count", 50);
            return new JSONArray(new ArrayList<Object>(pairs.subList(0, Math.min(count, pairs.size()))));
        });
        server.api("home/rank/getBillboard", r -> {
            for (JSONObject p : cp(r.str("rankType"))) {
                if (r.me.id.equals(p.getString("manUserId")) || r.me.id.equals(p.getString("womanUserId"))) return p;
            }
            return null;
        });
        // the home strip's first three, one entry each, of the board it opens (wealth, day)
        server.api("home/rank/leaderboardDisplaysAvatars", r -> {
            JSONArray out = new JSONArray();
            for (Map.Entry<Account, Long> e : totals("DAY", true)) {
                if (out.size() < 3) out.add(rankRow(e.getKey(), e.getValue(), out.size() + 1, true));
            }
            return out;
        });

        // relations
        server.api("message/relations/focus/focusUser", r -> {
            Account ta = server.accounts.byId(r.need("focusUserId"));
            if (ta == r.me) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "不能关注自己");
            if (!r.me.following.remove(ta.id)) {
                if (ta.blocked.contains(r.me.id) || r.me.blocked.contains(ta.id)) {
                    throw new StubServer.ApiError(StubServer.BAD_REQUEST, "已拉黑，无法关注");
                }
                r.me.following.add(ta.id);
            }
            return Social.focus(r.me, ta);
        });
        server.api("message/relations/focus/myFriends", r -> relations(r, a -> r.me.following.contains(a.id) && a.following.contains(r.me.id)));
        // fans I don't follow back (those I do are friends), as the fans page offers "关注" on each row
        server.api("message/relations/focus/myFans", r -> relations(r, a -> a.following.contains(r.me.id) && !r.me.following.contains(a.id)));
        server.api("message/relations/focus/myFocus", r -> relations(r, a -> r.me.following.contains(a.id)));
        server.api("message/relations/black/blockUser", r -> {
            Account ta = server.accounts.byId(r.need("blockUserId"));
            if (ta == r.me) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "不能拉黑自己");
            if (!r.me.blocked.remove(ta.id)) {
                r.me.blocked.add(ta.id);
                r.me.following.remove(ta.id);
                ta.following.remove(r.me.id);
                return true;
            }
            return false;
        });
        server.api("message/relations/black/myBlackList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (String id : r.me.blocked) {
                Account a = s.accounts.get(id);
                if (a == null) continue;
                JSONObject o = social.row(a, r.me);
                o.put("blockUserId", a.id);
                o.put("focusUserId", a.id);
                o.put("status", Social.focus(r.me, a));
                out.add(o);
            }
            return StubServer.page(out, r.page());
        });

        // visitors
        server.api("mine/access/accessMe", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Social.Visit v : social.visits) {
                Account a = s.accounts.get(v.viewer);
                if (v.viewed.equals(r.me.id) && a != null) out.add(visitor(a, v, r.me));
            }
            if (!r.me.vip) throw new StubServer.ApiError(StubServer.NOT_VIP, "开通会员查看全部 " + out.size() + " 位访客");
            JSONObject page = StubServer.page(out, r.page());
            page.put("count", out.size());
            return page;
        });
        server.api("mine/access/iAccess", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Social.Visit v : social.visits) {
                Account a = s.accounts.get(v.viewed);
                if (v.viewer.equals(r.me.id) && a != null) out.add(visitor(a, v, r.me));
            }
            return StubServer.page(out, r.page());
        });

        // report
        server.api("message/report/push", r -> {
            String type = r.need("type");
            if (!List.of("USER", "MOMENT", "VOICE_SQUARE").contains(type)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "举报类型错误");
            if ("USER".equals(type)) server.accounts.byId(r.need("targetId"));
            JSONObject o = new JSONObject(true);
            o.putAll(r.body);
            o.put("reporter", r.me.id);
            o.put("at", Store.now());
            reports.add(o);
            return true;
        });

        // guard
        server.api("mine/cherish/getUserCherish", r -> guard(server.accounts.byId(r.need("targetId"))));
        server.api("mine/cherish/cherish", r -> {
            Account ta = server.accounts.byId(r.need("targetId"));
            if (ta == r.me) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "不能守护自己");
            if (r.me.id.equals(guards.get(ta.id))) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "你已在守护TA");
            social.pay(r.me, ta, GUARD_PRICE);
            guards.put(ta.id, r.me.id);
            return guard(ta);
        });

        // gifts
        server.api("mine/gift/giftInfoPage", r -> {
            String type = r.str("giftType");
            List<JSONObject> out = new ArrayList<>();
            for (String[] g : GIFTS) if (type == null || type.isEmpty() || type.equals(g[1])) out.add(gift(g));
            return StubServer.page(out, r.page());
        });
        server.api("mine/gift/giftColumn", r -> {
            // the wall pages like the lists: an empty page ends the client's load-more
            JSONArray all = wall(server.accounts.byId(r.str("targetId") == null ? r.me.id : r.str("targetId")));
            int[] p = r.page();
            int from = Math.min(all.size(), (p[0] - 1) * p[1]);
            return new JSONArray(new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + p[1]))));
        });
        server.api("mine/gift/taAcceptList", r -> wall(server.accounts.byId(r.need("acceptId"))));
        server.api("mine/gift/giftLineInfo", r -> {
            Account ta = server.accounts.byId(r.str("targetId") == null || r.str("targetId").isEmpty() ? r.me.id : r.str("targetId"));
            JSONObject o = new JSONObject(true);
            o.put("allNum", GIFTS.length);
            o.put("lineNum", received.getOrDefault(ta.id, new HashMap<>()).size());
            return o;
        });
        server.api("mine/gift/donorGift", r -> {
            Account ta = server.accounts.byId(r.need("targetId"));
            if (ta == r.me) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "不能给自己送礼物");
            String[] g = find(r.need("giftId"));
            int num = r.integer("num", 1);
            if (num < 1) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "数量错误");
            long price = Long.parseLong(g[3]);
            social.pay(r.me, ta, price * num);
            received.computeIfAbsent(ta.id, k -> new LinkedHashMap<>()).merge(g[0], num, Integer::sum);
            JSONObject data = gift(g);
            data.put("num", num);
            data.put("count", num);
            data.put("totalPrice", price * num);
            data.put("senderId", r.me.id);
            data.put("senderNickName", r.me.nick());
            data.put("senderAvatar", r.me.profile.getString("avatar"));
            JSONObject content = new JSONObject(true);
            content.put("cmd", "sendGift");
            content.put("data", data);
            // the chat's gift message is the app's own (GiftDialog sends it over IM)
            server.im.pushNotification(ta.id, content.toJSONString());
            return social.wallet(r.me);
        });
    }

    private static double number(StubServer.Req r, String key, double def) {
        String v = r.str(key);
        if (v == null || v.isEmpty()) return def;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "参数错误 " + key);
        }
    }

    /** A home list: the filter fields of the body, then exposed users first, then the order. */
    private JSONObject list(StubServer.Req r, Predicate<Account> kind, Comparator<Account> order) {
        String sex = r.str("sex");
        int minAge = r.integer("minAge", 0), maxAge = r.integer("maxAge", 0);
        int minCharge = r.integer("minCharge", 0), maxCharge = r.integer("maxCharge", 0);
        String onLine = r.str("onLine");
        boolean onlineOnly = "YES".equals(onLine) || "true".equals(onLine) || "1".equals(onLine);
        String word = r.str("searchWord");
        String timbre = r.str("timbre");
        List<Account> hits = new ArrayList<>();
        for (Account a : social.others(r.me)) {
            if (a.sex() == null || a.sex().isEmpty() || !kind.test(a)) continue;
            if (sex != null && !sex.isEmpty() && !sex.equals(a.sex())) continue;
            int age = a.age();
            if (minAge > 0 && age < minAge || maxAge > 0 && age > maxAge) continue;
            long charge = a.profile.getLongValue("voiceCharge");
            if (charge < minCharge || maxCharge > 0 && charge > maxCharge) continue;
            if (onlineOnly && !a.online) continue;
            if (word != null && !word.isEmpty() && !r.path.endsWith("searchUser") && !a.nick().contains(word) && !a.id.equals(word)) continue;
            if (timbre != null && !timbre.isEmpty()) {
                JSONObject sound = a.profile.getJSONObject("sound");
                if (sound == null || !timbre.equals(sound.getString("timbre"))) continue;
            }
            hits.add(a);
        }
        long now = Store.now();
        hits.sort(Comparator.comparing((Account a) -> a.exposureUntil > now ? 0 : 1).thenComparing(order));
        List<JSONObject> rows = new ArrayList<>();
        for (Account a : hits) rows.add(social.row(a, r.me));
        return StubServer.page(rows, r.page());
    }

    private JSONObject relations(StubServer.Req r, Predicate<Account> which) {
        List<JSONObject> out = new ArrayList<>();
        for (Account a : s.accounts.values()) {
            if (a == r.me || !which.test(a)) continue;
            JSONObject o = social.row(a, r.me);
            o.put("focusUserId", a.id);
            o.put("blockUserId", a.id);
            o.put("status", Social.focus(r.me, a));
            out.add(o);
        }
        return StubServer.page(out, r.page());
    }

    private JSONObject visitor(Account a, Social.Visit v, Account me) {
        JSONObject o = social.row(a, me);
        o.put("visitedUserId", a.id);
        o.put("accessTime", String.valueOf(v.at));
        o.put("timeStamp", Store.timeStamp(v.at));
        JSONObject level = new JSONObject(true);
        level.put("wealthLevel", Social.level(a.wealth));
        level.put("charmLevel", Social.level(a.charm));
        o.put("userLevel", level);
        return o;
    }

    private static long since(String rankType) {
        long now = Store.now();
        if ("DAY".equals(rankType)) return now - DAY;
        if ("WEEK".equals(rankType)) return now - 7 * DAY;
        if ("MOON".equals(rankType) || "MONTH".equals(rankType)) return now - 30 * DAY;
        return 0;
    }

    /** Users by coins spent (wealth) or received (charm) in the period, highest first. */
    private List<Map.Entry<Account, Long>> totals(String rankType, boolean wealth) {
        long from = since(rankType);
        Map<Account, Long> sum = new LinkedHashMap<>();
        for (Social.Tx t : social.txs) {
            if (t.at < from) continue;
            Account a = s.accounts.get(wealth ? t.from : t.to);
            if (a == null || "YES".equals(a.profile.getString("hideRank"))) continue;
            sum.merge(a, t.coins, Long::sum);
        }
        List<Map.Entry<Account, Long>> out = new ArrayList<>(sum.entrySet());
        out.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        return out;
    }

    private JSONObject rankRow(Account a, long value, int rank, boolean wealth) {
        JSONObject o = new JSONObject(true);
        o.put("userId", a.id);
        o.put("nickName", a.nick());
        o.put("avatar", a.profile.getString("avatar"));
        o.put("charmLevel", Social.level(a.charm));
        o.put("wealthLevel", Social.level(a.wealth));
        o.put("vipLevel", a.vip ? "1" : null);
        o.put("colorful", null);
        o.put(wealth ? "totalChatCoins" : "totalProfitScore", value);
        o.put("rank", rank);
        return o;
    }

    private Object rank(StubServer.Req r, boolean wealth) {
        int count = r.integer("count", 50);
        JSONArray out = new JSONArray();
        int i = 0;
        for (Map.Entry<Account, Long> e : totals(r.str("rankType"), wealth)) {
            if (++i > count) break;
            out.add(rankRow(e.getKey(), e.getValue(), i, wealth));
        }
        return out;
    }

    private Object mine(StubServer.Req r, boolean wealth) {
        int i = 0;
        for (Map.Entry<Account, Long> e : totals(r.str("rankType"), wealth)) {
            i++;
            if (e.getKey() == r.me) return rankRow(r.me, e.getValue(), i, wealth);
        }
        return rankRow(r.me, 0, 0, wealth);
    }

    /** Man–woman pairs by coins exchanged either way in the period. */
    private List<JSONObject> cp(String rankType) {
        long from = since(rankType);
        Map<String, Long> sum = new LinkedHashMap<>();
        for (Social.Tx t : social.txs) {
            Account a = s.accounts.get(t.from), b = t.to == null ? null : s.accounts.get(t.to);
            if (t.at < from || a == null || b == null || a.sex().equals(b.sex()) || a.sex().isEmpty() || b.sex().isEmpty()) continue;
            Account man = "M".equals(a.sex()) ? a : b, woman = man == a ? b : a;
            sum.merge(man.id + "|" + woman.id, t.coins, Long::sum);
        }
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : sum.entrySet()) {
            Account man = s.accounts.get(e.getKey().split("\\|")[0]), woman = s.accounts.get(e.getKey().split("\\|")[1]);
            JSONObject o = new JSONObject(true);
            o.put("manUserId", man.id);
            o.put("manNickName", man.nick());
            o.put("manAvatar", man.profile.getString("avatar"));
            o.put("womanUserId", woman.id);
            o.put("womanNickName", woman.nick());
            o.put("womanAvatar", woman.profile.getString("avatar"));
            o.put("intimate", e.getValue());
            out.add(o);
        }
        out.sort((x, y) -> Long.compare(y.getLongValue("intimate"), x.getLongValue("intimate")));
        for (int i = 0; i < out.size(); i++) out.get(i).put("rank", i + 1);
        return out;
    }

    private JSONObject guard(Account ta) {
        Account man = guards.containsKey(ta.id) ? s.accounts.get(guards.get(ta.id)) : null;
        JSONObject o = new JSONObject(true);
        o.put("womanUserId", ta.id);
        o.put("womanAvatar", ta.profile.getString("avatar"));
        o.put("womanNickName", ta.nick());
        o.put("manUserId", man == null ? null : man.id);
        o.put("manAvatar", man == null ? null : man.profile.getString("avatar"));
        o.put("manNickName", man == null ? null : man.nick());
        o.put("price", GUARD_PRICE);
        // the guard value: coins the guard has spent on her
        long value = 0;
        if (man != null) for (Social.Tx t : social.txs) if (man.id.equals(t.from) && ta.id.equals(t.to)) value += t.coins;
        o.put("num", value);
        o.put("content", "花费" + GUARD_PRICE + "金币成为TA的守护者，守护值最高的人守护TA");
        o.put("highLight", List.of(String.valueOf(GUARD_PRICE), "守护者"));
        return o;
    }

    private String[] find(String giftId) {
        for (String[] g : GIFTS) if (g[0].equals(giftId)) return g;
        throw new StubServer.ApiError(StubServer.NOT_FOUND, "礼物不存在");
    }

    private JSONObject gift(String[] g) {
        JSONObject o = new JSONObject(true);
        o.put("id", g[0]);
        o.put("giftId", g[0]);
        o.put("giftType", g[1]);
        o.put("giftName", g[2]);
        o.put("price", Long.parseLong(g[3]));
        o.put("giftCover", server.objects.staticImage());
        o.put("gitAnimation", "");
        return o;
    }

    private JSONArray wall(Account ta) {
        JSONArray out = new JSONArray();
        Map<String, Integer> got = received.getOrDefault(ta.id, new HashMap<>());
        for (String[] g : GIFTS) {
            JSONObject o = gift(g);
            o.put("have", got.containsKey(g[0]));
            o.put("haveNum", got.getOrDefault(g[0], 0));
            out.add(o);
        }
        return out;
    }
}
