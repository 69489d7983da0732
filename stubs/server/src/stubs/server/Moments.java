/*
 * Local stand-in of the app's backend: moments (feed, mine/a user's, detail, like, comments and
 * replies, delete, post with media from the object store), likes and comments as interaction
 * messages, banners, and the voice square (list, post, reply, delete).
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Moments {
    static final String VOICE_ROOM = "voicePlaza";
    /** The IM account of the message tab's interaction conversation. */
    static final String INTERACTION = "sys_interaction_message";

    static final class Moment {
        final String id;
        final String userId;
        final long at = Store.now();
        String text;
        JSONArray picture, video, sound;
        final Set<String> likes = new LinkedHashSet<>();

        Moment(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    static final class Comment {
        final String id;
        final String momentId;
        final String userId;
        final String parentId;
        final String replyTo;
        final String content;
        final long at = Store.now();

        Comment(String id, String momentId, String userId, String parentId, String replyTo, String content) {
            this.id = id;
            this.momentId = momentId;
            this.userId = userId;
            this.parentId = parentId;
            this.replyTo = replyTo;
            this.content = content;
        }
    }

    /** An interaction on a moment: type 1 like, 2 comment. */
    static final class Interaction {
        final int type;
        final String from;
        final String to;
        final String momentId;
        final String content;
        final long at = Store.now();
        String commentId;

        Interaction(int type, String from, String to, String momentId, String content) {
            this.type = type;
            this.from = from;
            this.to = to;
            this.momentId = momentId;
            this.content = content;
        }
    }

    static final class Voice {
        final String id;
        final String userId;
        final String replyId;
        final String url;
        final int duration;
        final List<String> label;
        final long at = Store.now();

        Voice(String id, String userId, String replyId, String url, int duration, List<String> label) {
            this.id = id;
            this.userId = userId;
            this.replyId = replyId;
            this.url = url;
            this.duration = duration;
            this.label = label;
        }
    }

    private final StubServer server;
    private final Social social;
    private final Store s;
    final Map<String, Moment> moments = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final List<Interaction> interactions = new ArrayList<>();
    final Map<String, Voice> voices = new LinkedHashMap<>();
    private long ids = 50000;

    Moments(StubServer server, Social social) {
        this.server = server;
        this.social = social;
        this.s = server.store;
        server.moments = this;

        server.api("square/dynamic/userDynamicPage", r -> {
            String sex = r.str("sex");
            boolean focus = Boolean.parseBoolean(String.valueOf(r.body.get("focus")));
            return feed(r, m -> {
                Account a = s.accounts.get(m.userId);
                if (a == null || r.me.blocked.contains(a.id) || a.blocked.contains(r.me.id)) return false;
                if (sex != null && !sex.isEmpty() && !sex.equals(a.sex())) return false;
                return !focus || r.me.following.contains(a.id);
            });
        });
        server.api("square/dynamic/myDynamicPage", r -> feed(r, m -> m.userId.equals(r.me.id)));
        server.api("square/dynamic/taDynamicPage", r -> {
            String userId = r.need("userId");
            return feed(r, m -> m.userId.equals(userId));
        });
        server.api("square/dynamic/dynDetail", r -> json(moment(r.str("dynamicsId", "dynamicId")), r.me));
        server.api("square/dynamic/likeDynamics", r -> {
            Moment m = moment(r.need("dynamicId"));
            boolean liked = m.likes.remove(r.me.id);
            if (!liked) {
                m.likes.add(r.me.id);
                if (!m.userId.equals(r.me.id)) interact(new Interaction(1, r.me.id, m.userId, m.id, null), r.me.nick() + " 赞了你的动态");
            }
            return !liked;
        });
        server.api("square/dynamic/commentList", r -> {
            Moment m = moment(r.need("dynamicId"));
            JSONArray out = new JSONArray();
            for (Comment c : comments.values()) {
                if (!c.momentId.equals(m.id) || c.parentId != null) continue;
                JSONObject o = comment(c);
                JSONArray children = new JSONArray();
                for (Comment child : comments.values()) if (c.id.equals(child.parentId)) children.add(comment(child));
                o.put("children", children);
                out.add(o);
            }
            return out;
        });
        server.api("square/dynamic/addComment", r -> {
            Moment m = moment(r.need("dynamicId"));
            String content = r.need("content").trim();
            if (content.isEmpty()) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "评论内容不能为空");
            String target = r.str("commentId");
            Comment parent = null;
            if (target != null && !target.isEmpty()) {
                parent = comments.get(target);
                if (parent == null || !parent.momentId.equals(m.id)) throw new StubServer.ApiError(StubServer.NOT_FOUND, "评论不存在");
            }
            Comment c = new Comment(String.valueOf(++ids), m.id, r.me.id,
                    parent == null ? null : parent.parentId == null ? parent.id : parent.parentId,
                    parent == null ? null : parent.userId, content);
            comments.put(c.id, c);
            List<String> told = new ArrayList<>();
            if (!m.userId.equals(r.me.id)) told.add(m.userId);
            if (parent != null && !parent.userId.equals(r.me.id) && !parent.userId.equals(m.userId)) told.add(parent.userId);
            for (String to : told) {
                Interaction in = new Interaction(2, r.me.id, to, m.id, content);
                in.commentId = c.id;
                interact(in, r.me.nick() + " 评论了你：" + content);
            }
            return comment(c);
        });
        server.api("square/dynamic/deleteComment", r -> {
            Comment c = comments.get(r.need("commentId"));
            if (c == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "评论不存在");
            Moment m = moments.get(c.momentId);
            if (!c.userId.equals(r.me.id) && (m == null || !m.userId.equals(r.me.id))) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "无权删除该评论");
            }
            comments.values().removeIf(x -> x == c || c.id.equals(x.parentId));
            return null;
        });
        server.api("square/dynamic/deleteDynamic", r -> {
            Moment m = moment(r.need("dynamicId"));
            if (!m.userId.equals(r.me.id)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "无权删除该动态");
            moments.remove(m.id);
            comments.values().removeIf(c -> c.momentId.equals(m.id));
            interactions.removeIf(i -> i.momentId.equals(m.id));
            return null;
        });
        server.api("square/dynamic/releaseDynamic", r -> {
            Moment m = new Moment(String.valueOf(++ids), r.me.id);
            m.text = r.str("textContent") == null ? "" : r.str("textContent").trim();
            m.picture = media(r, "picture");
            m.video = media(r, "video");
            m.sound = media(r, "sound");
            if (m.text.isEmpty() && m.picture.isEmpty() && m.video.isEmpty() && m.sound.isEmpty()) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "动态内容不能为空");
            }
            if (m.picture.size() > 9) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "最多9张图片");
            moments.put(m.id, m);
            return json(m, r.me);
        });

        server.api("message/banner/getList", r -> {
            JSONArray out = new JSONArray();
            for (String adv : r.list("advId")) {
                JSONObject o = new JSONObject(true);
                o.put("id", adv + "01");
                o.put("advId", adv);
                o.put("type", "h5");
                o.put("title", "会员中心");
                o.put("url", server.h5Url() + "h5/member?userId=" + r.me.id);
                o.put("picture", server.objects.staticImage());
                out.add(o);
            }
            return out;
        });

        server.api("message/voicePlaza/list", r -> {
            String replyId = r.str("replyId");
            boolean replies = replyId != null && !replyId.isEmpty();
            List<JSONObject> out = new ArrayList<>();
            List<Voice> all = new ArrayList<>(voices.values());
            java.util.Collections.reverse(all);
            for (Voice v : all) {
                Account a = s.accounts.get(v.userId);
                if (a == null || a.blocked.contains(r.me.id) || r.me.blocked.contains(a.id)) continue;
                if (replies ? replyId.equals(v.replyId) : v.replyId == null) out.add(voice(v, r.me));
            }
            int[] p = r.page();
            int from = Math.min(out.size(), (p[0] - 1) * p[1]);
            return new JSONArray(new ArrayList<Object>(out.subList(from, Math.min(out.size(), from + p[1]))));
        });
        server.api("message/voicePlaza/up", r -> {
            String url = r.need("url");
            if (!server.objects.has(url)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "语音未上传");
            int duration = r.integer("duration", 0);
            if (duration <= 0 || duration > 60) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "语音时长应为1-60秒");
            String replyId = r.str("replyId");
            if (replyId != null && replyId.isEmpty()) replyId = null;
            if (replyId != null && !voices.containsKey(replyId)) throw new StubServer.ApiError(StubServer.NOT_FOUND, "语音不存在");
            Voice v = new Voice(String.valueOf(++ids), r.me.id, replyId, url, duration, r.list("label"));
            voices.put(v.id, v);
            refreshSquare();
            return voice(v, r.me);
        });
        server.api("message/voicePlaza/del", r -> {
            Voice v = voices.get(r.need("replyId"));
            if (v == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "语音不存在");
            if (!v.userId.equals(r.me.id)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "无权删除");
            voices.values().removeIf(x -> x == v || v.id.equals(x.replyId));
            refreshSquare();
            return null;
        });
    }

    /** Moments and comments carry their time as "yyyy-MM-dd HH:mm", as the rows split it. */
    static String time(long at) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(at));
    }

    /** An interaction, also posted as an IM message of the interaction conversation to whom it concerns. */
    private void interact(Interaction in, String text) {
        interactions.add(in);
        server.im.sendMessage(INTERACTION, in.to, 0, text, null);
    }

    private void refreshSquare() {
        server.im.chatroomMessage(VOICE_ROOM, "system", 100, null, "{\"cmd\":\"voicePlaza\"}");
    }

    Moment moment(String id) {
        Moment m = id == null ? null : moments.get(id);
        if (m == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "动态不存在");
        return m;
    }

    /** FileInfo list of a body key; every URL must be in the object store. */
    private JSONArray media(StubServer.Req r, String key) {
        Object v = r.body.get(key);
        JSONArray out = new JSONArray();
        if (v == null) return out;
        JSONArray in = v instanceof JSONArray ? (JSONArray) v : JSON.parseArray(String.valueOf(v));
        for (Object o : in) {
            JSONObject f = o instanceof JSONObject ? (JSONObject) o : new JSONObject(java.util.Map.of("url", String.valueOf(o)));
            if (!server.objects.has(f.getString("url"))) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "文件未上传: " + f.getString("url"));
            out.add(f);
        }
        return out;
    }

    private JSONObject feed(StubServer.Req r, java.util.function.Predicate<Moment> which) {
        List<JSONObject> out = new ArrayList<>();
        List<Moment> all = new ArrayList<>(moments.values());
        java.util.Collections.reverse(all);
        for (Moment m : all) if (which.test(m)) out.add(json(m, r.me));
        return StubServer.page(out, r.page());
    }

    JSONObject json(Moment m, Account me) {
        Account a = s.accounts.get(m.userId);
        JSONObject o = new JSONObject(true);
        o.put("dynamicId", m.id);
        o.put("userId", m.userId);
        o.put("nickName", a == null ? "" : a.nick());
        o.put("avatar", a == null ? "" : a.profile.getString("avatar"));
        o.put("age", a == null ? "0" : String.valueOf(a.age()));
        o.put("sex", a == null ? "" : a.sex());
        o.put("location", a == null ? "" : a.profile.getString("location"));
        o.put("authStatus", a == null ? "" : a.profile.getString("authStatus"));
        o.put("openVoice", a == null ? "" : a.profile.getString("openVoice"));
        o.put("openVideo", a == null ? "" : a.profile.getString("openVideo"));
        o.put("status", a == null ? "OFF_LINE" : a.status());
        o.put("vip", a != null && a.vip);
        o.put("charmLevel", a == null ? 0 : Social.level(a.charm));
        o.put("wealthLevel", a == null ? 0 : Social.level(a.wealth));
        o.put("textContent", m.text);
        o.put("picture", m.picture);
        o.put("video", m.video);
        o.put("sound", m.sound);
        o.put("voiceTime", m.sound.isEmpty() ? 0 : m.sound.getJSONObject(0).getIntValue("duration"));
        o.put("likeCount", m.likes.size());
        o.put("likeStatus", m.likes.contains(me.id));
        int count = 0;
        for (Comment c : comments.values()) if (c.momentId.equals(m.id)) count++;
        o.put("commentCount", count);
        o.put("deletable", m.userId.equals(me.id));
        o.put("focusStatus", a == null ? "NORMAL" : Social.focus(me, a));
        o.put("createTime", time(m.at));
        o.put("timeStamp", Store.timeStamp(m.at));
        return o;
    }

    private JSONObject comment(Comment c) {
        Account a = s.accounts.get(c.userId);
        Account to = c.replyTo == null ? null : s.accounts.get(c.replyTo);
        JSONObject o = new JSONObject(true);
        o.put("id", c.id);
        o.put("commentId", c.id);
        o.put("dynamicId", c.momentId);
        o.put("userId", c.userId);
        o.put("nickName", a == null ? "" : a.nick());
        o.put("avatar", a == null ? "" : a.profile.getString("avatar"));
        o.put("colorful", null);
        o.put("content", c.content);
        o.put("replyUserId", c.replyTo);
        o.put("replyNickName", to == null ? null : to.nick());
        o.put("createTime", time(c.at));
        o.put("timeStamp", Store.timeStamp(c.at));
        return o;
    }

    private static JSONObject interaction(JSONArray avatars, String nickname, String tips) {
        JSONObject o = new JSONObject(true);
        o.put("avatar", avatars);
        o.put("nickname", nickname);
        o.put("tips", tips);
        return o;
    }

    private JSONObject voice(Voice v, Account me) {
        Account a = s.accounts.get(v.userId);
        JSONObject o = social.row(a, me);
        o.put("id", v.id);
        o.put("replyId", v.replyId);
        o.put("url", v.url);
        o.put("duration", v.duration);
        JSONObject file = new JSONObject(true);
        file.put("url", v.url);
        file.put("duration", v.duration);
        o.put("voice", file);
        o.put("label", String.join(",", v.label));
        // interaction: who replied to this post; reply: the post this one answers
        JSONArray avatars = new JSONArray();
        String last = null;
        for (Voice x : voices.values()) {
            Account by = s.accounts.get(x.userId);
            if (!v.id.equals(x.replyId) || by == null) continue;
            avatars.add(by.profile.getString("avatar"));
            last = by.nick();
        }
        o.put("interaction", avatars.isEmpty() ? null : interaction(avatars, last, avatars.size() + "人回复了TA"));
        Voice to = v.replyId == null ? null : voices.get(v.replyId);
        Account toUser = to == null ? null : s.accounts.get(to.userId);
        o.put("reply", toUser == null ? null
                : interaction(new JSONArray(List.of(toUser.profile.getString("avatar"))), toUser.nick(), null));
        o.put("timeStamp", Store.timeStamp(v.at));
        return o;
    }
}
