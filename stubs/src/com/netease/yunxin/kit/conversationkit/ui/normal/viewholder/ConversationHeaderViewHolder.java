// Stand-in for the NetEase IM UIKit (conversationkit-ui): ConversationHeaderViewHolder, the normal style's header row (layout
// conversation_header_layout); it binds nothing of its own.
package com.netease.yunxin.kit.conversationkit.ui.normal.viewholder;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationHeaderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public class ConversationHeaderViewHolder extends BaseViewHolder<ConversationBean> {
    public ConversationHeaderViewHolder(@NonNull ConversationHeaderLayoutBinding binding) {
        super(binding.getRoot());
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
    }
}
