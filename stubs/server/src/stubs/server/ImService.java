/*
 * Local stand-in of the app's backend: the IM service that the IM SDK stand-in talks to over HTTP
 * (stubs/IM-HTTP.md): IM accounts and tokens, P2P messages and conversations with unread counts,
 * custom notifications, chatrooms, user profiles and online status, delivered as per-account
 * events fetched by long poll. Other parts of the server push through sendMessage,
 * pushNotification and chatroomMessage.
 */
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class ImService {
    static final int MAX_WAIT = 25000;
    static final int KEEP_EVENTS = 500;

    private static final class User {
        final String account;
        String name;
        String avatar;
        boolean online;
        long seq;
        final List<JSONObject> events = new ArrayList<>();
        /** peer → conversation as this user sees it. */
        final Map<String, JSONObject> conversations = new LinkedHashMap<>();
        /** peer → messages created at or before this time are hidden (history cleared). */
        final Map<String, Long> clearedAt = new HashMap<>();

        User(String account) {
            this.account = account;
        }
    }

    private static final class Room {
        final String id;
        String name;
        final Set<String> members = new LinkedHashSet<>();
        final List<JSONObject> messages = new ArrayList<>();

        Room(String id) {
            this.id = id;
            this.name = id;
        }
    }

    private final StubServer server;
    private final Object lock;
    private final Map<String, User> users = new HashMap<>();
    /** "a|b" (sorted) → messages between a and b, oldest first. */
    private final Map<String, List<JSONObject>> messages = new HashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private long serverIds = 1000;

    ImService(StubServer server) {
        this.server = server;
        this.lock = server.store;
        server.open("im/login", r -> {
            synchronized (lock) {
                String account = r.str("account");
                String token = r.str("token");
                if (account == null || !server.store.accounts.containsKey(account) || token == null || token.isEmpty()) {
                    throw new StubServer.ApiError(302, "IM 账号或令牌无效");
                }
                User u = user(account);
                u.online = true;
                server.store.accounts.get(account).online = true;
                status(u);
                JSONObject o = new JSONObject(true);
                o.put("account", account);
                return o;
            }
        });
        server.open("im/logout", r -> {
            synchronized (lock) {
                logout(r.str("account"));
                return null;
            }
        });
        server.open("im/events", this::events);
        server.open("im/message/send", r -> {
            synchronized (lock) {
                String from = known(r.str("senderId"));
                String to = r.str("receiverId");
                if (to == null || to.isEmpty()) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "缺少 receiverId");
                Account target = server.store.accounts.get(to);
                if (target != null && target.blocked.contains(from)) {
                    throw new StubServer.ApiError(7101, "对方已将你拉黑");
                }
                return send(from, to, r.integer("messageType", 0), r.str("text"), r.str("attachment"),
                        r.str("serverExtension"), false);
            }
        });
        server.open("im/message/list", r -> {
            synchronized (lock) {
                User u = user(known(r.str("account")));
                String peer = r.str("peer");
                int limit = r.integer("limit", 50);
                long before = Long.parseLong(r.str("before") == null || r.str("before").isEmpty() ? "0" : r.str("before"));
                long cleared = u.clearedAt.getOrDefault(peer, -1L);
                List<JSONObject> all = messages.getOrDefault(pair(u.account, peer), new ArrayList<>());
                JSONArray out = new JSONArray();
                for (int i = all.size() - 1; i >= 0 && out.size() < limit; i--) {
                    JSONObject m = all.get(i);
                    long t = m.getLongValue("createTime");
                    if (t <= cleared || (before > 0 && t >= before)) continue;
                    out.add(view(m, u.account));
                }
                return out;
            }
        });
        server.open("im/conversations", r -> {
            synchronized (lock) {
                User u = user(known(r.str("account")));
                List<JSONObject> list = new ArrayList<>(u.conversations.values());
                list.sort((a, b) -> Long.compare(b.getLongValue("updateTime"), a.getLongValue("updateTime")));
                JSONArray out = new JSONArray();
                for (JSONObject c : list) out.add(withProfile(c));
                return out;
            }
        });
        server.open("im/conversation/clearUnread", r -> {
            synchronized (lock) {
                User u = user(known(r.str("account")));
                for (JSONObject c : selected(u, r.list("conversationIds"))) {
                    c.put("unreadCount", 0);
                    push(u.account, event("conversation", "conversation", withProfile(c)));
                }
                return null;
            }
        });
        server.open("im/conversation/delete", r -> {
            synchronized (lock) {
                User u = user(known(r.str("account")));
                boolean clear = Boolean.parseBoolean(String.valueOf(r.body.get("clearMessages")));
                for (JSONObject c : selected(u, r.list("conversationIds"))) {
                    String peer = c.getString("targetId");
                    u.conversations.remove(peer);
                    if (clear) u.clearedAt.put(peer, Store.now());
                }
                return null;
            }
        });
        server.open("im/notification/send", r -> {
            synchronized (lock) {
                String from = known(r.str("senderId"));
                notification(from, r.need("receiverId"), r.need("content"));
                return null;
            }
        });
        server.open("im/chatroom/enter", r -> {
            synchronized (lock) {
                String account = known(r.str("account"));
                Room room = room(r.need("roomId"));
                if (room.members.add(account)) {
                    JSONObject e = event("chatroomMember", "roomId", room.id);
                    e.put("account", account);
                    e.put("entered", true);
                    for (String m : room.members) if (!m.equals(account)) push(m, copy(e));
                }
                JSONObject o = new JSONObject(true);
                o.put("roomId", room.id);
                o.put("name", room.name);
                o.put("members", new JSONArray(new ArrayList<>(room.members)));
                return o;
            }
        });
        server.open("im/chatroom/leave", r -> {
            synchronized (lock) {
                leave(r.need("roomId"), r.str("account"));
                return null;
            }
        });
        server.open("im/chatroom/send", r -> {
            synchronized (lock) {
                String from = known(r.str("senderId"));
                Room room = rooms.get(r.need("roomId"));
                if (room == null || !room.members.contains(from)) {
                    throw new StubServer.ApiError(13002, "不在聊天室中");
                }
                return chatroomMessage(room.id, from, r.integer("messageType", 0), r.str("text"), r.str("attachment"));
            }
        });
        server.open("im/chatroom/members", r -> {
            synchronized (lock) {
                Room room = rooms.get(r.need("roomId"));
                return room == null ? new JSONArray() : new JSONArray(new ArrayList<>(room.members));
            }
        });
        server.open("im/users", r -> {
            synchronized (lock) {
                JSONArray out = new JSONArray();
                for (String a : r.list("accounts")) {
                    if (server.store.accounts.containsKey(a) || users.containsKey(a)) out.add(userJson(user(a)));
                }
                return out;
            }
        });
        server.open("im/user/update", r -> {
            synchronized (lock) {
                User u = user(known(r.str("account")));
                if (r.str("name") != null) u.name = r.str("name");
                if (r.str("avatar") != null) u.avatar = r.str("avatar");
                return userJson(u);
            }
        });
    }

    // ---- calls from the rest of the server (the caller holds the store lock) ----

    /** The IM account of a user that just logged in to the app. */
    void account(Account a) {
        User u = user(a.id);
        u.name = a.nick();
        u.avatar = a.profile.getString("avatar");
    }

    void userProfile(Account a) {
        account(a);
    }

    void userStatus(Account a) {
        User u = user(a.id);
        u.online = a.online;
        status(u);
    }

    void logout(String account) {
        if (account == null || !users.containsKey(account)) return;
        User u = users.get(account);
        u.online = false;
        Account a = server.store.accounts.get(account);
        if (a != null) a.online = false;
        status(u);
    }

    /** A P2P message sent by the server on behalf of from (greetings, gifts, call records...). */
    JSONObject sendMessage(String from, String to, int messageType, String text, String attachment) {
        return send(from, to, messageType, text, attachment, null, true);
    }

    /** A custom notification {"cmd":..., "data":{...}} pushed to an account. */
    void pushNotification(String to, String contentJson) {
        notification("system", to, contentJson);
    }

    Set<String> roomMembers(String roomId) {
        Room r = rooms.get(roomId);
        return r == null ? new LinkedHashSet<>() : new LinkedHashSet<>(r.members);
    }

    void createRoom(String roomId, String name) {
        room(roomId).name = name;
    }

    void closeRoom(String roomId) {
        Room room = rooms.remove(roomId);
        if (room == null) return;
        for (String m : room.members) {
            JSONObject e = event("chatroomMember", "roomId", roomId);
            e.put("account", m);
            e.put("entered", false);
            push(m, e);
        }
    }

    /** A chatroom message, delivered to every member but the sender. */
    JSONObject chatroomMessage(String roomId, String from, int type, String text, String attachment) {
        return chatroomMessage(roomId, from, type, text, attachment, null);
    }

    /** A chatroom message to the members in to only (every member when to is null), not the sender. */
    JSONObject chatroomMessage(String roomId, String from, int type, String text, String attachment, Set<String> to) {
        Room room = room(roomId);
        JSONObject m = new JSONObject(true);
        m.put("messageId", UUID.randomUUID().toString());
        m.put("messageServerId", String.valueOf(++serverIds));
        m.put("roomId", roomId);
        m.put("senderId", from);
        m.put("messageType", type);
        m.put("text", text);
        m.put("attachment", attachment);
        m.put("createTime", Store.now());
        room.messages.add(m);
        for (String member : room.members) {
            if (member.equals(from) || (to != null && !to.contains(member))) continue;
            JSONObject e = event("chatroomMessage", "roomId", roomId);
            e.put("message", copy(m));
            push(member, e);
        }
        return m;
    }

    /** Unread count of owner's conversation with peer (0 when none). */
    int unread(String owner, String peer) {
        User u = users.get(owner);
        JSONObject c = u == null ? null : u.conversations.get(peer);
        return c == null ? 0 : c.getIntValue("unreadCount");
    }

    /** Messages between two accounts, oldest first. */
    List<JSONObject> history(String a, String b) {
        return new ArrayList<>(messages.getOrDefault(pair(a, b), new ArrayList<>()));
    }

    // ---- inside ----

    private Object events(StubServer.Req r) {
        synchronized (lock) {
            User u = user(known(r.str("account")));
            long after = Long.parseLong(r.str("after") == null || r.str("after").isEmpty() ? "0" : r.str("after"));
            long deadline = Store.now() + Math.min(MAX_WAIT, Math.max(0, r.integer("wait", 0)));
            while (u.seq <= after && Store.now() < deadline) {
                try {
                    lock.wait(Math.max(1, deadline - Store.now()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            JSONArray out = new JSONArray();
            for (JSONObject e : u.events) if (e.getLongValue("seq") > after) out.add(e);
            JSONObject o = new JSONObject(true);
            o.put("seq", u.seq);
            o.put("events", out);
            return o;
        }
    }

    private String known(String account) {
        if (account == null || !(server.store.accounts.containsKey(account) || users.containsKey(account))) {
            throw new StubServer.ApiError(302, "IM 账号不存在");
        }
        return account;
    }

    private User user(String account) {
        return users.computeIfAbsent(account, k -> {
            User u = new User(k);
            Account a = server.store.accounts.get(k);
            u.name = a == null ? Messages.NOTICE_NAMES.getOrDefault(k, k) : a.nick();
            u.avatar = a == null ? "" : a.profile.getString("avatar");
            return u;
        });
    }

    private Room room(String id) {
        return rooms.computeIfAbsent(id, Room::new);
    }

    private void leave(String roomId, String account) {
        Room room = rooms.get(roomId);
        if (room == null || account == null || !room.members.remove(account)) return;
        for (String m : room.members) {
            JSONObject e = event("chatroomMember", "roomId", roomId);
            e.put("account", account);
            e.put("entered", false);
            push(m, e);
        }
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    private JSONObject send(String from, String to, int type, String text, String attachment, String ext, boolean echo) {
        JSONObject m = new JSONObject(true);
        m.put("messageId", UUID.randomUUID().toString());
        m.put("messageServerId", String.valueOf(++serverIds));
        m.put("senderId", from);
        m.put("receiverId", to);
        m.put("messageType", type);
        m.put("text", text);
        m.put("attachment", attachment);
        m.put("serverExtension", ext);
        m.put("createTime", Store.now());
        messages.computeIfAbsent(pair(from, to), k -> new ArrayList<>()).add(m);
        // receiver: message + conversation with one more unread
        JSONObject rc = conversation(to, from, m);
        rc.put("unreadCount", rc.getIntValue("unreadCount") + 1);
        JSONObject e = event("message", "message", view(m, to));
        push(to, e);
        push(to, event("conversation", "conversation", withProfile(rc)));
        // sender: conversation (and the message itself when the server sent it for them)
        JSONObject sc = conversation(from, to, m);
        if (echo) push(from, event("message", "message", view(m, from)));
        push(from, event("conversation", "conversation", withProfile(sc)));
        return view(m, from);
    }

    private JSONObject conversation(String owner, String peer, JSONObject last) {
        User u = user(owner);
        JSONObject c = u.conversations.computeIfAbsent(peer, k -> {
            JSONObject n = new JSONObject(true);
            n.put("conversationId", owner + "|1|" + peer);
            n.put("type", 1);
            n.put("targetId", peer);
            n.put("unreadCount", 0);
            return n;
        });
        c.put("lastMessage", view(last, owner));
        c.put("updateTime", last.getLongValue("createTime"));
        return c;
    }

    private JSONObject withProfile(JSONObject c) {
        JSONObject o = copy(c);
        User peer = user(c.getString("targetId"));
        o.put("name", peer.name);
        o.put("avatar", peer.avatar);
        return o;
    }

    private static JSONObject view(JSONObject m, String owner) {
        JSONObject o = copy(m);
        String peer = owner.equals(m.getString("senderId")) ? m.getString("receiverId") : m.getString("senderId");
        o.put("conversationId", owner + "|1|" + peer);
        return o;
    }

    private List<JSONObject> selected(User u, List<String> ids) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : u.conversations.values()) {
            if (ids.isEmpty() || ids.contains(c.getString("conversationId"))) out.add(c);
        }
        return out;
    }

    private void notification(String from, String to, String content) {
        JSONObject n = new JSONObject(true);
        n.put("senderId", from);
        n.put("receiverId", to);
        n.put("content", content);
        n.put("timestamp", Store.now());
        push(to, event("customNotification", "notification", n));
    }

    private void status(User u) {
        for (User other : users.values()) {
            if (other == u) continue;
            JSONObject e = event("userStatus", "account", u.account);
            e.put("online", u.online);
            push(other.account, e);
        }
    }

    private JSONObject userJson(User u) {
        JSONObject o = new JSONObject(true);
        o.put("accountId", u.account);
        o.put("name", u.name);
        o.put("avatar", u.avatar);
        o.put("online", u.online);
        return o;
    }

    private static JSONObject event(String kind, String key, Object value) {
        JSONObject e = new JSONObject(true);
        e.put("kind", kind);
        e.put(key, value);
        return e;
    }

    private static JSONObject copy(JSONObject o) {
        JSONObject c = new JSONObject(true);
        c.putAll(o);
        return c;
    }

    private void push(String account, JSONObject e) {
        User u = user(account);
        e.put("seq", ++u.seq);
        u.events.add(e);
        if (u.events.size() > KEEP_EVENTS) u.events.remove(0);
        lock.notifyAll();
    }
}
