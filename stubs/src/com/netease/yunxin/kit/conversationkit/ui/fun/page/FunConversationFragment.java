// Stand-in for the NetEase IM UIKit (conversationkit-ui): FunConversationFragment, the conversation list page (fun style) on
// the app's own layout binding FunConversationFragmentBinding: the header entries for the special
// conversations of app.model.MessageConversation (official and system notices, interactions,
// visitors), each showing its conversation's unread count and opening its page through the app's
// ImBusinessConnectionServices; the banners that open the notice settings and the back-working
// settings (each closed by its icon); then all conversations newest first with unread counts, kept
// current from the SDK's conversation events. A click goes to the app's ItemClickListener first;
// unless it handles it, the row's route (the chat page) opens with the row's param. The peers'
// online state is subscribed (OnlineStatusManager) so the rows' online dots follow it; the rows
// are drawn anew when the app's RemarkChangedEvent tells of a saved or deleted remark.
package com.netease.yunxin.kit.conversationkit.ui.fun.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.business.ImBusinessConnectionServices;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscribeListener;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.OnlineStatusManager;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.databinding.FunConversationFragmentBinding;
import com.netease.yunxin.kit.conversationkit.ui.fun.FunViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

import app.event.RemarkChangedEvent;
import app.model.MessageConversation;
import app.route.MineRouter;

public class FunConversationFragment extends Fragment {
    private FunConversationFragmentBinding binding;
    private final V2NIMConversationListener listener = new V2NIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2NIMConversation> conversations) {
            for (V2NIMConversation c : conversations) {
                binding.conversationView.update(c);
            }
            showEmpty();
            showCounts();
        }

        @Override
        public void onConversationDeleted(List<String> conversationIds) {
            binding.conversationView.remove(conversationIds);
            showEmpty();
            showCounts();
        }
    };

    private final V2NIMSubscribeListener onlineListener = statuses -> {
        if (binding != null) {
            binding.conversationView.getAdapter().notifyDataSetChanged();
        }
    };

    public static FunConversationFragment newInstance() {
        return new FunConversationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FunConversationFragmentBinding.inflate(inflater, container, false);
        ConversationView list = binding.conversationView;
        ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
        IConversationFactory factory = config != null ? config.conversationFactory : null;
        if (factory == null) {
            factory = new FunViewHolderFactory();
        }
        list.setViewHolderFactory(factory);
        list.setOnRowClickListener(this::onRowClick);
        binding.llOfficialAnnouncement.setOnClickListener(v -> services().openOfficialConversation());
        binding.llSystemMsg.setOnClickListener(v -> services().openSystemConversation());
        binding.llInteractionMsg.setOnClickListener(v -> services().stopCallSession());
        binding.llRequestHistory.setOnClickListener(
                v -> services().setCallState(unread(MessageConversation.VISIBLE_HISTORY)));
        binding.llGoSetNotify.setOnClickListener(v -> MineRouter.INSTANCE.openNoticeManager());
        binding.llGoSetBackWorking.setOnClickListener(v -> MineRouter.INSTANCE.openBackWorkingManager());
        binding.ivCloseNotify.setOnClickListener(v -> binding.llGoSetNotify.setVisibility(View.GONE));
        binding.ivClose.setOnClickListener(v -> binding.llGoSetBackWorking.setVisibility(View.GONE));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        V2NIMConversationService service = NIMClient.getService(V2NIMConversationService.class);
        service.addConversationListener(listener);
        // a remark saved or deleted on a profile names its row anew
        LiveEventBus.get(RemarkChangedEvent.class.getSimpleName(), RemarkChangedEvent.class)
                .observe(getViewLifecycleOwner(), e -> binding.conversationView.getAdapter().notifyDataSetChanged());
        service.getConversationList(0, 100, result -> {
            if (binding != null) {
                binding.conversationView.setData(result.getConversationList());
                showEmpty();
                showCounts();
                List<String> peers = new ArrayList<>();
                for (V2NIMConversation c : result.getConversationList()) {
                    if (c.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                        peers.add(com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil.conversationTargetId(
                                c.getConversationId()));
                    }
                }
                OnlineStatusManager.subscribeUserStatus(peers, onlineListener);
            }
        }, error -> ALog.e("ConversationKit", "conversation list: " + error));
    }

    private void showEmpty() {
        boolean empty = binding.conversationView.getRows().isEmpty();
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private static ImBusinessConnectionServices services() {
        return ARouter.getInstance().navigation(ImBusinessConnectionServices.class);
    }

    /** The unread count of a special conversation (0 while it has none). */
    private int unread(MessageConversation special) {
        for (ConversationBean row : binding.conversationView.getRows()) {
            if (special.getConversationId().equals(row.getTargetId())) {
                return row.infoData.getUnreadCount();
            }
        }
        return 0;
    }

    private void showCounts() {
        showCount(binding.tvOfficialAnnouncementMsgCount, MessageConversation.OFFICIAL);
        showCount(binding.tvSystemMsgCount, MessageConversation.SEND_SYSTEM_MSG);
        showCount(binding.tvInteractionMsgCount, MessageConversation.INTERACTION_MSG);
        showCount(binding.tvRequestHistoryMsgCount, MessageConversation.VISIBLE_HISTORY);
    }

    private void showCount(TextView count, MessageConversation special) {
        int unread = unread(special);
        count.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        count.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    private void onRowClick(ConversationBean bean, int position) {
        ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
        if (config != null && config.itemClickListener != null
                && config.itemClickListener.onClick(getContext(), bean, position)) {
            return;
        }
        String route = bean.router != null ? bean.router : "imkit://chat/p2pChat.fun.page";
        String key = bean.paramKey != null ? bean.paramKey : "chat_account_id";
        XKitRouter.withKey(route).withParam(key, bean.getTargetId()).withContext(requireContext()).navigate();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(V2NIMConversationService.class).removeConversationListener(listener);
        OnlineStatusManager.removeUserOnlineListener(onlineListener);
        binding = null;
        super.onDestroyView();
    }
}
