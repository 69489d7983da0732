// Stand-in for the NetEase IM UIKit (conversationkit-ui): ConversationTeamViewHolder, a team conversation row of the normal style
// (no online dot).
package com.netease.yunxin.kit.conversationkit.ui.normal.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public class ConversationTeamViewHolder extends ConversationP2PViewHolder {
    public ConversationTeamViewHolder(@NonNull ConversationViewHolderBinding binding) {
        super(binding);
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        super.onBindData(data, position);
        viewBinding.onlineView.setVisibility(View.GONE);
    }
}
