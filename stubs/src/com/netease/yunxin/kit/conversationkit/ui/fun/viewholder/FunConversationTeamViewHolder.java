// Stand-in for the NetEase IM UIKit (conversationkit-ui): FunConversationTeamViewHolder, a team conversation row (same layout as
// the one-to-one row, no online dot).
package com.netease.yunxin.kit.conversationkit.ui.fun.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.conversationkit.ui.databinding.FunConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public class FunConversationTeamViewHolder extends FunConversationP2PViewHolder {
    public FunConversationTeamViewHolder(@NonNull FunConversationViewHolderBinding binding) {
        super(binding);
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        super.onBindData(data, position);
        viewBinding.onlineView.setVisibility(View.GONE);
    }
}
