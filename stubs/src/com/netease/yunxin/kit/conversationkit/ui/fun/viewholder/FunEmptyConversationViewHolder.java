// Stand-in for the NetEase IM UIKit (conversationkit-ui): FunEmptyConversationViewHolder, the row of a conversation the list does not
// show (the app's special ids get view type -1): an empty layout.
package com.netease.yunxin.kit.conversationkit.ui.fun.viewholder;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.databinding.LayoutEmptyCounversationBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public class FunEmptyConversationViewHolder extends BaseViewHolder<ConversationBean> {
    public FunEmptyConversationViewHolder(@NonNull LayoutEmptyCounversationBinding binding) {
        super(binding.getRoot());
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
    }
}
