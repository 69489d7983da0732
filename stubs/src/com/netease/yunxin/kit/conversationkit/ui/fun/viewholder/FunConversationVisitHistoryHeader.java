// Stand-in for the NetEase IM UIKit (conversationkit-ui): FunConversationVisitHistoryHeader, the "who visited me" row (layout
// conversation_header_visit_history_layout): name, last message, time and unread badge of its
// conversation.
package com.netease.yunxin.kit.conversationkit.ui.fun.viewholder;

import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationHeaderVisitHistoryLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public class FunConversationVisitHistoryHeader extends BaseViewHolder<ConversationBean> {
    private final ConversationHeaderVisitHistoryLayoutBinding binding;

    public FunConversationVisitHistoryHeader(@NonNull ConversationHeaderVisitHistoryLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        V2NIMConversation c = data.infoData;
        if (c == null) {
            return;
        }
        binding.visibleNameTv.setText(c.getName() != null ? c.getName() : data.getTargetId());
        binding.visibleAvatarView.setData(c.getAvatar(), c.getName());
        binding.visibleMessageTv.setText(c.getLastMessage() != null ? c.getLastMessage().getText() : "");
        binding.visibleTimeTv.setText(c.getUpdateTime() > 0 ? DateFormat.format("MM-dd HH:mm", c.getUpdateTime()) : "");
        binding.visibleUnreadTv.setVisibility(c.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        binding.visibleUnreadTv.setText(String.valueOf(c.getUnreadCount()));
    }
}
