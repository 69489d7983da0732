// Stand-in for the NetEase IM UIKit (conversationkit-ui): ConversationFragment, the conversation list page of the normal style
// (layout conversation_fragment): the list with the vendored normal ViewHolderFactory unless the
// config names a factory; clicks as in the fun style.
package com.netease.yunxin.kit.conversationkit.ui.normal.page;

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
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationFragmentBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.ViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.List;

public class ConversationFragment extends Fragment {
    private ConversationView list;
    private final V2NIMConversationListener listener = new V2NIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2NIMConversation> conversations) {
            for (V2NIMConversation c : conversations) {
                list.update(c);
            }
        }

        @Override
        public void onConversationDeleted(List<String> conversationIds) {
            list.remove(conversationIds);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ConversationFragmentBinding binding = ConversationFragmentBinding.inflate(inflater, container, false);
        list = new ConversationView(inflater.getContext());
        ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
        list.setViewHolderFactory(config != null && config.conversationFactory != null
                ? config.conversationFactory : new ViewHolderFactory());
        list.setOnRowClickListener(this::onRowClick);
        binding.getRoot().addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        V2NIMConversationService service = NIMClient.getService(V2NIMConversationService.class);
        service.addConversationListener(listener);
        service.getConversationList(0, 100, result -> {
            if (list != null) {
                list.setData(result.getConversationList());
            }
        }, error -> ALog.e("ConversationKit", "conversation list: " + error));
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
        list = null;
        super.onDestroyView();
    }
}
