/*
 * Local stand-in of the app's backend: the web pages of the H5 host (cacheH5URL = <server>/h5/).
 * A page is h5/<name>?userId=<id> (or ?token=, or h5/<name>/<id>; a ".html" suffix is ignored),
 * names as app.settings.H5Urls builds them: agreement, privacy, privacy-summary, norm, service,
 * wallet, recharge-popup, member, cash, level, charm-level, verify (video, and the way to the
 * app's real-name form), share, call-card, plus kefu, intimate and
 * pay (?orderId=). Plain HTML; a page that needs the user and got no id asks the app's JS bridge
 * (window.androidMessage.getAppConfig) for the token. Payment pages answer unpaid.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class WebPages {
    private final StubServer server;

    /** Page names of app.settings.H5Urls → the page here. */
    private static final Map<String, String> ALIASES = Map.of("privacy-summary", "privacy", "service", "kefu",
            "recharge-popup", "bannerPay", "level", "myLevel", "charm-level", "smLevel", "privacy2", "privacy", "services", "kefu");
    private static final java.util.Set<String> USER_PAGES = java.util.Set.of("wallet", "member", "cash", "myLevel", "smLevel",
            "share", "verify", "bannerPay", "call-card");

    WebPages(StubServer server) {
        this.server = server;
    }

    void serve(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = StubServer.query(ex.getRequestURI().getRawQuery());
        String[] parts = path.split("/");
        String name = parts.length == 0 ? "" : ALIASES.getOrDefault(parts[0].replace(".html", ""), parts[0].replace(".html", ""));
        String userId = q.get("userId");
        if ((userId == null || userId.isEmpty()) && parts.length > 1) userId = parts[1];
        String html;
        int status = 200;
        synchronized (server.store) {
            Account u = userId == null || userId.isEmpty() ? server.accounts.byToken(q.get("token")) : server.store.accounts.get(userId);
            if ("POST".equals(ex.getRequestMethod()) && name.equals("verify")) {
                Map<String, String> form = StubServer.query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                html = verifySubmit(u, form.get("url"));
            } else {
                html = page(name, u, q);
            }
            if (html == null && u == null && USER_PAGES.contains(name)) {
                html = doc("加载中", "<p id='state'>请先登录</p><script>var c=window.androidMessage&&JSON.parse(androidMessage.getAppConfig());"
                        + "if(c&&c.token){location.replace(location.pathname+'?token='+encodeURIComponent(c.token));}</script>");
            } else if (html == null) {
                status = 404;
                html = doc("页面不存在", "<p>页面不存在</p>");
            }
        }
        StubServer.send(ex, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private String page(String name, Account u, Map<String, String> q) {
        switch (name) {
            case "agreement":
                return text("用户协议", "欢迎使用本应用。注册即表示你同意遵守平台规则，文明交友，不发布违法违规内容。");
            case "privacy":
            case "privacy2":
                return text("隐私政策", "我们仅为提供服务收集必要的信息（手机号、资料、位置），不会向第三方出售你的个人信息。");
            case "norm":
                return text("社区规范", "禁止色情、赌博、诈骗、辱骂等内容；违规账号将被处理。");
            case "kefu":
                return text("在线客服", "客服工作时间 9:00-21:00。请描述你遇到的问题，我们会尽快回复。");
            case "wallet":
                return wallet(u);
            case "member":
                return member(u);
            case "cash":
                return u == null ? null : doc("提现", "<p>可提现积分：<b id='score'>" + u.score + "</b></p>"
                        + "<p>提现通道在本地服务中不可用。</p>");
            case "myLevel":
                return u == null ? null : doc("我的等级", "<p>财富等级：<b>" + Social.level(u.wealth) + "</b>（" + u.wealth + "）</p>");
            case "smLevel":
                return u == null ? null : doc("声魅等级", "<p>魅力等级：<b>" + Social.level(u.charm) + "</b>（" + u.charm + "）</p>");
            case "intimate":
                return doc("亲密榜", "<p>亲密榜按双方互送礼物的金币计算。</p>");
            case "call-card":
                return u == null ? null : doc("通话卡", "<p>剩余通话卡：<b id='cards'>" + u.callCard + "</b> 张</p>");
            case "share":
                return u == null ? null : doc("邀请好友", "<p>我的邀请码：<b id='code'>" + u.id + "</b></p>");
            case "verify":
                return verify(u);
            case "bannerPay":
                return doc("余额不足", "<p>余额不足，请先充值。</p>"
                        + (u == null ? "" : "<a id='go' href='" + server.h5Url() + "h5/wallet?userId=" + u.id + "'>去充值</a>"));
            case "pay":
                return pay(u, q);
            default:
                return null;
        }
    }

    private String wallet(Account u) {
        if (u == null) return null;
        StringBuilder b = new StringBuilder();
        b.append("<p>金币余额：<b id='balance'>").append(u.balance).append("</b></p><ul>");
        for (Social.RechargeConfig c : Social.RECHARGE) {
            b.append("<li><a href='").append(server.h5Url()).append("h5/pay?userId=").append(u.id)
                    .append("&configId=").append(c.id).append("'>")
                    .append(c.coins).append(" 金币 ￥").append(c.price).append("</a></li>");
        }
        return doc("我的钱包", b.append("</ul>").toString());
    }

    private String member(Account u) {
        if (u == null) return null;
        return doc("会员中心", "<p>会员状态：<b id='vip'>" + (u.vip ? "已开通" : "未开通") + "</b></p>"
                + (u.vip ? "" : "<p><a id='buy' href='" + server.h5Url() + "h5/pay?userId=" + u.id + "&configId="
                + Social.VIP_CONFIG + "'>开通会员 ￥" + Social.VIP_PRICE + "</a></p>")
                + "<p>开通会员需在线支付，本地服务中支付不可用。</p>");
    }

    private String pay(Account u, Map<String, String> q) {
        Social.Order o = q.get("orderId") == null ? null : server.social.orders.get(q.get("orderId"));
        if (o == null && u != null && q.get("configId") != null) o = server.social.order(u, q.get("configId"), "WE_CHAT_PAY");
        if (o == null) return null;
        return doc("支付", "<p>订单号：" + o.id + "</p><p>金额：￥" + o.price + (o.vip ? "（会员）" : "（" + o.coins + " 金币）") + "</p>"
                + "<p>状态：<b id='state'>" + (o.paid ? "已支付" : "待支付") + "</b></p>"
                + (o.paid ? "" : "<p>支付通道在本地服务中不可用，订单保持未支付。</p>"));
    }

    private String verify(Account u) {
        if (u == null) return null;
        // the real-name form is the app's own page, opened through the bridge's jumpToAppPage
        String realName = "CONFIRMED".equals(u.profile.getString("realAuth")) ? "<p id='real'>实名认证已通过</p>"
                : "<button id='real' onclick='window.androidMessage && androidMessage.jumpToAppPage(JSON.stringify({path:\"/mine/RealNameAuthActivity\"}))'>实名认证</button>";
        if (Integer.valueOf(1).equals(u.profile.getInteger("authVideo"))) {
            return doc("视频认证", realName + "<p id='state'>视频认证已通过</p><video id='video' src='" + u.verifyVideo + "' controls></video>");
        }
        return doc("视频认证", realName + "<p id='state'>录制一段10秒视频完成认证</p>"
                + "<button id='rec' onclick='window.androidMessage && androidMessage.recordBeautyVideo()'>开始录制</button>"
                + "<script>function recordBeautyVideo(url){var x=new XMLHttpRequest();x.open('POST','"
                + server.h5Url() + "h5/verify?userId=" + u.id + "');x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');"
                + "x.onload=function(){document.body.innerHTML=x.responseText;};x.send('url='+encodeURIComponent(url));}</script>");
    }

    private String verifySubmit(Account u, String url) {
        if (u == null) return null;
        if (!server.objects.has(url)) return doc("视频认证", "<p id='state'>视频未上传，认证失败</p>");
        u.profile.put("authVideo", 1);
        u.verifyVideo = url;
        return doc("视频认证", "<p id='state'>视频认证已通过</p>");
    }

    private static String text(String title, String body) {
        return doc(title, "<p>" + body + "</p>");
    }

    private static String doc(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body
                + "<p><a href='javascript:void(0)' onclick='window.androidMessage && androidMessage.finish(\"\")'>返回</a></p>"
                + "</body></html>";
    }
}
