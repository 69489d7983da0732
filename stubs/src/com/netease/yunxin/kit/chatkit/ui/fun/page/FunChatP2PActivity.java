// Stand-in for the NetEase IM UIKit (chatkit-ui): FunChatP2PActivity, the one-to-one chat page (route imkit://chat/p2pChat.fun.page,
// extras chat_account_id and chat_avatar). It shows the history with the peer (oldest first),
// appends what arrives and what this account sends to the peer, clears the conversation's unread count while open and sends what is typed.
package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatFragmentBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.FunChatView;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FunChatP2PActivity extends FragmentActivity {
    private FunChatView chatView;
    /** The peer's account id, which the app's message pop-ups compare with a sender. */
    public String conversationId;
    private String p2pConversationId;
    private final V2NIMMessageListener listener = new V2NIMMessageListener() {
        @Override
        public void onReceiveMessages(List<V2NIMMessage> messages) {
            boolean mine = false;
            for (V2NIMMessage m : messages) {
                if (p2pConversationId.equals(m.getConversationId())) {
                    chatView.getMessageListView().appendMessage(new ChatMessageBean(new IMMessageInfo(m)));
                    mine = true;
                }
            }
            if (mine) {
                clearUnread();
            }
        }

        /** What this account sends to the peer: typed text, and cards the app sends (gifts). */
        @Override
        public void onSendMessage(V2NIMMessage message) {
            if (p2pConversationId.equals(message.getConversationId())) {
                chatView.getMessageListView().appendMessage(new ChatMessageBean(new IMMessageInfo(message)));
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FunChatFragmentBinding binding = FunChatFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        chatView = binding.chatView;
        String accountId = getIntent().getStringExtra("chat_account_id");
        conversationId = accountId;
        p2pConversationId = V2NIMConversationIdUtil.p2pConversationId(accountId);
        String peerAvatar = getIntent().getStringExtra("chat_avatar");
        chatView.getTitleBar().setTitle(accountId);
        chatView.getMessageListView().setAvatarUrls(peerAvatar, null);
        String me = NIMClient.getService(com.netease.nimlib.sdk.v2.auth.V2NIMLoginService.class).getLoginUser();
        NIMClient.getService(V2NIMUserService.class).getUserList(me == null ? Collections.singletonList(accountId) : java.util.Arrays.asList(accountId, me), users -> {
            String myAvatar = null;
            String otherAvatar = peerAvatar;
            String myName = null;
            String otherName = null;
            for (com.netease.nimlib.sdk.v2.user.V2NIMUser u : users) {
                if (u.getAccountId().equals(accountId)) {
                    if (u.getName() != null) {
                        chatView.getTitleBar().setTitle(u.getName());
                    }
                    if (otherAvatar == null) {
                        otherAvatar = u.getAvatar();
                    }
                    otherName = u.getName();
                } else {
                    myAvatar = u.getAvatar();
                    myName = u.getName();
                }
            }
            chatView.getMessageListView().setAvatarUrls(otherAvatar, myAvatar);
            chatView.getMessageListView().setNames(otherName, myName);
        }, error -> ALog.e("ChatKit", "user " + accountId + ": " + error));
        V2NIMMessageService messages = NIMClient.getService(V2NIMMessageService.class);
        messages.addMessageListener(listener);
        V2NIMMessageListOption option = V2NIMMessageListOption.V2NIMMessageListOptionBuilder.builder(p2pConversationId)
                .withLimit(50).withDirection(V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_ASC).build();
        messages.getMessageList(option, list -> {
            List<ChatMessageBean> beans = new ArrayList<>();
            for (V2NIMMessage m : list) {
                beans.add(new ChatMessageBean(new IMMessageInfo(m)));
            }
            chatView.getMessageListView().setMessages(beans);
        }, error -> ALog.e("ChatKit", "history " + p2pConversationId + ": " + error));
        clearUnread();
        chatView.getInputView().setPeerAccountId(accountId);
        chatView.getInputView().setOnSendListener(text -> messages.sendMessage(
                V2NIMMessageCreator.createTextMessage(text), p2pConversationId, null, null,
                error -> ALog.e("ChatKit", "send: " + error), null));
    }

    private void clearUnread() {
        NIMClient.getService(V2NIMConversationService.class).clearUnreadCountByIds(
                Collections.singletonList(p2pConversationId), null,
                error -> ALog.e("ChatKit", "clear unread: " + error));
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(V2NIMMessageService.class).removeMessageListener(listener);
        super.onDestroy();
    }
}
