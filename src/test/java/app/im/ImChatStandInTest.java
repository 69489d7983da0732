package app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationResult;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.chatkit.ChatCustomMsgFactory;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.custom.GiftAttachment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import stubs.server.StubServer;

/** Two accounts exchange a text and a gift through the IM stand-in against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ImChatStandInTest {
    private StubServer server;

    @Before
    public void start() {
        server = StubServer.start();
        app.config.AppConfig.init(org.robolectric.RuntimeEnvironment.getApplication());
        // as the app's start does: the conversation rows read the stored remarks
        com.tencent.mmkv.MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        app.prefs.EncryptedPrefs.Companion.getInstance().putValue("cacheUrl", server.baseUrl());
        ChatCustomMsgFactory.addCustomAttach(1001, GiftAttachment.class);
    }

    @After
    public void stop() {
        login().logout(null, null);
        server.stop();
    }

    private JSONObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** SMS login at the server, as the app's login does; answers the LoginEntity. */
    private JSONObject register(String mobile) throws Exception {
        post("mine/userAuth/sendMobileCode", "{\"areaCode\":\"+86\",\"mobile\":\"" + mobile + "\"}");
        return post("mine/userAuth/mobileCodeLogin", "{\"areaCode\":\"+86\",\"mobile\":\"" + mobile
                + "\",\"mobileCode\":\"" + server.smsCode(mobile) + "\"}").getJSONObject("data");
    }

    private static V2NIMLoginService login() {
        return NIMClient.getService(V2NIMLoginService.class);
    }

    /** Runs the main looper until the callback has delivered a value. */
    private static <T> T await(Consumer<AtomicReference<Object>> call) throws Exception {
        AtomicReference<Object> box = new AtomicReference<>();
        call.accept(box);
        for (int i = 0; i < 500 && box.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (box.get() instanceof V2NIMError) {
            throw new AssertionError(box.get().toString());
        }
        @SuppressWarnings("unchecked") T t = (T) box.get();
        return t;
    }

    private static void logIn(JSONObject entity) throws Exception {
        String account = entity.getJSONObject("userInfo").getString("userId");
        await(box -> login().login(account, entity.optString("yunXinImToken"), null,
                ok -> box.set("ok"), box::set));
    }

    @Test
    public void textAndGiftArriveAndCountAsUnread() throws Exception {
        JSONObject a = register("13900000001");
        JSONObject b = register("13900000002");
        String idA = a.getJSONObject("userInfo").getString("userId");
        String idB = b.getJSONObject("userInfo").getString("userId");
        V2NIMMessageService messages = NIMClient.getService(V2NIMMessageService.class);

        logIn(a);
        GiftAttachment gift = new GiftAttachment();
        gift.setGiftName("Rose");
        gift.setCount(3);
        gift.setGiftId("7");
        gift.setGiftCover(server.baseUrl() + "rose.png");
        gift.setGitAnimation(server.baseUrl() + "rose.svga");
        String toB = V2NIMConversationIdUtil.p2pConversationId(idB);
        await(box -> messages.sendMessage(V2NIMMessageCreator.createTextMessage("hello"), toB, null,
                box::set, box::set, null));
        await(box -> messages.sendMessage(V2NIMMessageCreator.createCustomMessage("[礼物]", gift.toJsonStr()), toB,
                null, box::set, box::set, null));
        await(box -> login().logout(ok -> box.set("ok"), box::set));

        List<V2NIMMessage> received = new ArrayList<>();
        // A's messages (B's notices of registration also arrive at login)
        messages.addMessageListener(list -> list.stream().filter(m -> idA.equals(m.getSenderId())).forEach(received::add));
        List<V2NIMCustomNotification> pushed = new ArrayList<>();
        NIMClient.getService(com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService.class)
                .addNotificationListener(new V2NIMNotificationListener() {
                    @Override
                    public void onReceiveCustomNotifications(List<V2NIMCustomNotification> list) {
                        pushed.addAll(list);
                    }

                    @Override
                    public void onReceiveBroadcastNotifications(
                            List<com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification> list) {
                    }
                });
        logIn(b);
        V2NIMConversationService conversations = NIMClient.getService(V2NIMConversationService.class);
        V2NIMConversationResult page = await(box -> conversations.getConversationList(0, 20, box::set, box::set));
        V2NIMConversation withA = page.getConversationList().get(0);
        assertEquals(idB + "|1|" + idA, withA.getConversationId());
        assertEquals(2, withA.getUnreadCount());
        GiftAttachment last = (GiftAttachment) new IMMessageInfo(withA.getLastMessage()).getAttachment();
        assertEquals("Rosex3", last.getGiftName() + "x" + last.getCount());

        // while B is online, A's next message and a pushed command arrive through the event poll
        post("im/message/send", "{\"senderId\":\"" + idA + "\",\"receiverId\":\"" + idB
                + "\",\"messageType\":0,\"text\":\"there?\"}");
        post("im/notification/send", "{\"senderId\":\"" + idA + "\",\"receiverId\":\"" + idB
                + "\",\"content\":\"{\\\"cmd\\\":\\\"sendGift\\\",\\\"data\\\":{}}\"}");
        await(box -> {
            for (int i = 0; i < 500 && (received.size() < 3 || pushed.isEmpty()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
            box.set("done");
        });
        // what came while B was away arrives at login, then the new one
        V2NIMMessage latest = received.get(received.size() - 1);
        assertEquals("there?", latest.getText());
        assertEquals(withA.getConversationId(), latest.getConversationId());
        assertTrue(new IMMessageInfo(received.get(1)).getAttachment() instanceof GiftAttachment);
        assertEquals("sendGift", new JSONObject(pushed.get(0).getContent()).getString("cmd"));

        Integer unread = await(box -> conversations.getUnreadCountByIds(
                Collections.singletonList(withA.getConversationId()), box::set, box::set));
        assertEquals(3, unread.intValue());
        await(box -> conversations.clearUnreadCountByIds(Collections.singletonList(withA.getConversationId()),
                ok -> box.set("ok"), box::set));
        unread = await(box -> conversations.getUnreadCountByIds(
                Collections.singletonList(withA.getConversationId()), box::set, box::set));
        assertEquals(0, unread.intValue());

        await(box -> conversations.deleteConversation(withA.getConversationId(), true, ok -> box.set("ok"), box::set));
        V2NIMConversationResult after = await(box -> conversations.getConversationList(0, 20, box::set, box::set));
        assertTrue(after.getConversationList().stream().noneMatch(c -> c.getConversationId().equals(withA.getConversationId())));
    }

    @Test
    public void chatPageShowsHistorySendsAndClearsUnread() throws Exception {
        JSONObject a = register("13900000003");
        JSONObject b = register("13900000004");
        String idA = a.getJSONObject("userInfo").getString("userId");
        String idB = b.getJSONObject("userInfo").getString("userId");
        post("im/message/send", "{\"senderId\":\"" + idA + "\",\"receiverId\":\"" + idB
                + "\",\"messageType\":0,\"text\":\"hello\"}");
        logIn(b);

        android.app.Activity host = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        assertTrue(com.netease.yunxin.kit.corekit.route.XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                .withParam("chat_account_id", idA).withContext(host).navigate());
        android.content.Intent intent = shadowOf(host).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity>
                controller = org.robolectric.Robolectric.buildActivity(
                        com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity.class, intent).setup();
        com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity page = controller.get();
        com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView list =
                page.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView);
        waitFor(() -> list.getMessages().size() == 1);
        assertEquals("hello", list.getMessages().get(0).getMessage().getText());

        com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout input =
                page.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.chatBottomInputLayout);
        input.getInputEditText().setText("hi back");
        input.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.tvSend).performClick();
        waitFor(() -> list.getMessages().size() == 2);
        assertTrue(list.getMessages().get(1).getMessage().isSelf());
        Integer unread = await(box -> NIMClient.getService(V2NIMConversationService.class).getUnreadCountByIds(
                Collections.singletonList(idB + "|1|" + idA), box::set, box::set));
        assertEquals(0, unread.intValue());
        controller.pause().stop().destroy();
    }

    @Test
    public void conversationListShowsTheUnreadCount() throws Exception {
        JSONObject a = register("13900000005");
        JSONObject b = register("13900000006");
        String idA = a.getJSONObject("userInfo").getString("userId");
        String idB = b.getJSONObject("userInfo").getString("userId");
        post("im/message/send", "{\"senderId\":\"" + idA + "\",\"receiverId\":\"" + idB
                + "\",\"messageType\":0,\"text\":\"one\"}");
        logIn(b);
        org.robolectric.android.controller.ActivityController<com.netease.yunxin.kit.conversationkit.ui.fun.page.FunConversationActivity>
                controller = org.robolectric.Robolectric.buildActivity(
                        com.netease.yunxin.kit.conversationkit.ui.fun.page.FunConversationActivity.class).setup();
        com.netease.yunxin.kit.conversationkit.ui.view.ConversationView list =
                controller.get().findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.conversationView);
        // A's row on top, above the notices of B's registration
        waitFor(() -> !list.getRows().isEmpty() && idA.equals(list.getRows().get(0).getTargetId()));
        assertEquals(1, list.getRows().get(0).infoData.getUnreadCount());
        // a second message while the list is open moves the count through the conversation event
        post("im/message/send", "{\"senderId\":\"" + idA + "\",\"receiverId\":\"" + idB
                + "\",\"messageType\":0,\"text\":\"two\"}");
        waitFor(() -> list.getRows().get(0).infoData.getUnreadCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        android.widget.TextView badge = list.getChildAt(0).findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.unreadTv);
        assertEquals("2", badge.getText().toString());
        // the peer comes online: the row's online dot follows the subscription
        post("im/login", "{\"account\":\"" + idA + "\",\"token\":\"" + a.getString("yunXinImToken") + "\"}");
        waitFor(() -> com.netease.yunxin.kit.chatkit.OnlineStatusManager.isOnlineSubscribe(idA));
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(android.view.View.VISIBLE, list.getChildAt(0)
                .findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.onlineView).getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void chatroomAndOnlineStatusReachTheListeners() throws Exception {
        JSONObject a = register("13900000007");
        JSONObject b = register("13900000008");
        String idA = a.getJSONObject("userInfo").getString("userId");
        logIn(b);
        List<com.netease.nimlib.sdk.v2.subscription.model.V2NIMUserStatus> statuses = new ArrayList<>();
        com.netease.nimlib.sdk.v2.subscription.V2NIMSubscribeListener onStatus = statuses::addAll;
        com.netease.yunxin.kit.chatkit.repo.EventSubscribeRepo.addSubscribeListener(onStatus);
        com.netease.yunxin.kit.chatkit.repo.EventSubscribeRepo.subscribeUserStatus(
                new com.netease.nimlib.sdk.v2.subscription.option.V2NIMSubscribeUserStatusOption(
                        Collections.singletonList(idA), 60, true), null);
        waitFor(() -> statuses.size() == 1);
        assertEquals(2, statuses.get(0).getStatusType());
        post("im/login", "{\"account\":\"" + idA + "\",\"token\":\"" + a.getString("yunXinImToken") + "\"}");
        waitFor(() -> statuses.size() == 2);
        assertEquals(1, statuses.get(1).getStatusType());
        com.netease.yunxin.kit.chatkit.repo.EventSubscribeRepo.removeSubscribeListener(onStatus);

        List<String> entered = new ArrayList<>();
        List<String> commands = new ArrayList<>();
        com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomClient room =
                com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomClient.newInstance();
        room.getChatroomService().addChatroomListener(new ChatroomListenerAdapter() {
            @Override
            public void onChatroomMemberEnter(com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember member) {
                entered.add(member.getAccountId());
            }

            @Override
            @SuppressWarnings({"rawtypes", "unchecked"})
            public void onReceiveMessages(List messages) {
                for (Object m : messages) {
                    commands.add(((com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage) m).getAttachment().getRaw());
                }
            }
        });
        await(box -> room.enter("plaza", null, box::set, box::set));
        post("im/chatroom/enter", "{\"roomId\":\"plaza\",\"account\":\"" + idA + "\"}");
        post("im/chatroom/send", "{\"roomId\":\"plaza\",\"senderId\":\"" + idA
                + "\",\"messageType\":100,\"attachment\":\"{\\\"cmd\\\":\\\"voicePlaza\\\"}\"}");
        waitFor(() -> !entered.isEmpty() && !commands.isEmpty());
        assertEquals(idA, entered.get(0));
        assertEquals("voicePlaza", new JSONObject(commands.get(0)).getString("cmd"));
        com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage sent = await(box -> room.getChatroomService()
                .sendMessage(com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomMessageCreator.createTextMessage("hi all"),
                        null, box::set, box::set));
        assertEquals("hi all", sent.getText());
        room.exit();
        // out of the room, sending is refused by the server's rule
        Object refused = await(box -> room.getChatroomService().sendMessage(
                com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomMessageCreator.createTextMessage("late"), null,
                box::set, error -> box.set(error.getCode())));
        assertTrue(refused instanceof Integer);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void unknownAccountCannotLogIn() throws Exception {
        AtomicReference<Object> box = new AtomicReference<>();
        login().login("no-such-account", "token", null, ok -> box.set("ok"), box::set);
        for (int i = 0; i < 500 && box.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(box.get() instanceof V2NIMError);
        assertEquals(302, ((V2NIMError) box.get()).getCode());
    }
}
