package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;

/** The server's own rules over plain HTTP: token check, SMS code check, toggles, uploads. */
public class StubServerRulesTest {
    private final StubServer server = StubServer.start();

    @After
    public void stop() {
        server.stop();
    }

    private JSONObject call(String path, String token, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(new URL(server.baseUrl()), path).openConnection(java.net.Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private String register(String mobile) throws IOException {
        call("mine/userAuth/sendMobileCode", null, "{\"areaCode\":\"+86\",\"mobile\":\"" + mobile + "\"}");
        JSONObject login = call("/mine/userAuth/mobileCodeLogin", null, "{\"areaCode\":\"+86\",\"mobile\":\""
                + mobile + "\",\"mobileCode\":\"" + server.smsCode(mobile) + "\"}");
        assertEquals(200, login.getIntValue("code"));
        return login.getJSONObject("data").getString("token");
    }

    @Test
    public void callsNeedAKnownToken() throws IOException {
        assertEquals(4101, call("mine/profile/getMyProfile", null, "{}").getIntValue("code"));
        assertEquals(4101, call("/mine/profile/getMyProfile", "nope", "{}").getIntValue("code"));
        assertEquals(200, call("/mine/profile/getMyProfile", register("13800000001"), "{}").getIntValue("code"));
    }

    @Test
    public void smsLoginChecksTheSentCodeAndTellsRegisterFromLogin() throws IOException {
        call("mine/userAuth/sendMobileCode", null, "{\"areaCode\":\"+86\",\"mobile\":\"13800000002\"}");
        String wrong = server.smsCode("13800000002").equals("000000") ? "111111" : "000000";
        assertEquals(4003, call("mine/userAuth/mobileCodeLogin", null,
                "{\"areaCode\":\"+86\",\"mobile\":\"13800000002\",\"mobileCode\":\"" + wrong + "\"}").getIntValue("code"));
        JSONObject first = call("mine/userAuth/mobileCodeLogin", null, "{\"areaCode\":\"+86\",\"mobile\":\"13800000002\","
                + "\"mobileCode\":\"" + server.smsCode("13800000002") + "\"}").getJSONObject("data");
        assertEquals("register", first.getString("event"));
        // a code works once
        assertNotEquals(200, call("mine/userAuth/mobileCodeLogin", null, "{\"areaCode\":\"+86\",\"mobile\":\"13800000002\","
                + "\"mobileCode\":\"" + server.smsCode("13800000002") + "\"}").getIntValue("code"));
        String token = register("13800000002");
        assertEquals(4101, call("mine/profile/getMyProfile", first.getString("token"), "{}").getIntValue("code"));
        assertEquals(200, call("mine/profile/getMyProfile", token, "{}").getIntValue("code"));
    }

    @Test
    public void setupTogglesFlipTheStoredFlag() throws IOException {
        String token = register("13800000003");
        call("mine/setup/setHideRank", token, "");
        assertEquals("YES", call("mine/profile/getMyProfile", token, "{}").getJSONObject("data").getString("hideRank"));
        call("/mine/setup/setHideRank", token, "");
        assertEquals("NO", call("mine/profile/getMyProfile", token, "{}").getJSONObject("data").getString("hideRank"));
    }

    @Test
    public void uploadsNeedTheIssuedSessionToken() throws IOException {
        JSONObject cred = call("api/tencent/cos/getCredential", register("13800000004"), "").getJSONObject("data");
        String url = cred.getString("baseUrl") + "/picture/a.png";
        assertEquals(403, put(url, null));
        assertEquals(200, put(url, cred.getString("sessionToken")));
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection(java.net.Proxy.NO_PROXY)).getResponseCode());
    }

    @Test
    public void aCallNeedsOneMinuteOfBalanceAndSettlesByStartedMinute() throws IOException {
        String a = register("13800000005"), b = register("13800000006");
        String bId = call("mine/profile/getMyProfile", b, "{}").getJSONObject("data").getString("id");
        String aId = call("mine/profile/getMyProfile", a, "{}").getJSONObject("data").getString("id");
        String create = "{\"targetId\":\"" + bId + "\",\"callType\":\"VOICE\"}";
        assertEquals(20, call("call/chat/getPrice", a, create).getJSONObject("data").getIntValue("price"));
        assertEquals(4401, call("call/chat/create", a, create).getIntValue("code"));
        server.markOrderPaid(call("mine/wallet/rechargeChatCoins1", a, "{\"configId\":\"1\",\"payMethod\":\"ALI_PAY\"}")
                .getJSONObject("data").getString("orderId"));
        String channel = call("call/chat/create", a, create).getJSONObject("data").getString("channel");
        assertEquals(true, call("im/events?account=" + bId + "&after=0", null, "").toJSONString().contains("\\\"IN\\\""));
        String ch = "{\"channel\":\"" + channel + "\"}";
        assertEquals(4405, call("call/chat/settlementDetails", b, ch).getIntValue("code"));
        call("call/chat/accept", b, "{\"channelId\":\"" + channel + "\",\"agoraStatus\":1}");
        call("call/chat/hangup", a, "{\"type\":\"CALLER_HANGUP\",\"channel\":\"" + channel + "\"}");
        assertEquals(40, server.balance(aId));
        assertEquals(20, call("call/chat/settlementDetails", b, ch).getJSONObject("data").getIntValue("spendAccount"));
        assertEquals(1, call("call/chat/recordList", b, "{\"pageNum\":1,\"pageSize\":20}").getJSONObject("data").getIntValue("total"));
    }

    private int put(String url, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(java.net.Proxy.NO_PROXY);
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("x-cos-security-token", token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(new byte[]{1, 2, 3});
        }
        return c.getResponseCode();
    }
}
