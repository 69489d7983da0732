// Stand-in for the NetEase IM UIKit (conversationkit-ui): SelectorViewHolder, a conversation row with a check box, for picking
// conversations (layout selector_view_holder_layout in stubs/res); a tap on the row toggles it.
package com.netease.yunxin.kit.conversationkit.ui.normal.viewholder;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.databinding.SelectorViewHolderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public class SelectorViewHolder extends BaseViewHolder<ConversationBean> {
    private final SelectorViewHolderLayoutBinding binding;

    public SelectorViewHolder(@NonNull SelectorViewHolderLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        String name = data.infoData != null && data.infoData.getName() != null ? data.infoData.getName() : data.getTargetId();
        binding.nameTv.setText(name);
        binding.avatarView.setData(data.infoData == null ? null : data.infoData.getAvatar(), name);
        binding.getRoot().setOnClickListener(v -> binding.selectorCb.toggle());
    }
}
