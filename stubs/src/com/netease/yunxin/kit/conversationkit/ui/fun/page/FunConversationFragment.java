// Stand-in for the NetEase IM UIKit (conversationkit-ui): FunConversationFragment, the conversation list page (fun style, layout
// fun_conversation_view_layout): all conversations newest first with unread counts, kept current
// from the SDK's conversation events. A click goes to the app's ItemClickListener first; unless it
// handles it, the row's route (the chat page) opens with the row's param. The peers' online state
// is subscribed (OnlineStatusManager) so the rows' online dots follow it.
package com.netease.yunxin.kit.conversationkit.ui.fun.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
import com.netease.yunxin.kit.conversationkit.ui.databinding.FunConversationViewLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.fun.FunViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

public class FunConversationFragment extends Fragment {
    private FunConversationViewLayoutBinding binding;
    private final V2NIMConversationListener listener = new V2NIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2NIMConversation> conversations) {
            for (V2NIMConversation c : conversations) {
                binding.conversationView.update(c);
            }
            showEmpty();
        }

        @Override
        public void onConversationDeleted(List<String> conversationIds) {
            binding.conversationView.remove(conversationIds);
            showEmpty();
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
        android.widget.FrameLayout root = new android.widget.FrameLayout(inflater.getContext());
        binding = FunConversationViewLayoutBinding.inflate(inflater, root);
        ConversationView list = binding.conversationView;
        ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
        IConversationFactory factory = config != null ? config.conversationFactory : null;
        if (factory == null) {
            factory = new FunViewHolderFactory();
        }
        list.setViewHolderFactory(factory);
        list.setOnRowClickListener(this::onRowClick);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        V2NIMConversationService service = NIMClient.getService(V2NIMConversationService.class);
        service.addConversationListener(listener);
        service.getConversationList(0, 100, result -> {
            if (binding != null) {
                binding.conversationView.setData(result.getConversationList());
                showEmpty();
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
