// Stand-in for the NetEase IM UIKit (conversationkit-ui): FunConversationP2PViewHolder, a one-to-one conversation row (layout
// fun_conversation_view_holder): avatar, name (the app's stored remark, else profile, else the account), last message
// (a picture, voice or video by its kind), time,
// unread badge and the peer's online dot (OnlineStatusManager's subscription).
package com.netease.yunxin.kit.conversationkit.ui.fun.viewholder;

import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.business.arouter_services.BusinessServices;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.OnlineStatusManager;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.databinding.FunConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public class FunConversationP2PViewHolder extends BaseViewHolder<ConversationBean> {
    protected final FunConversationViewHolderBinding viewBinding;

    public FunConversationP2PViewHolder(@NonNull FunConversationViewHolderBinding binding) {
        super(binding.getRoot());
        this.viewBinding = binding;
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        V2NIMConversation c = data.infoData;
        // the remark the user saved for the peer (the app's BusinessServices), else the profile's name
        String remark = ARouter.getInstance().navigation(BusinessServices.class).getUserSig(data.getTargetId());
        String name = !remark.isEmpty() ? remark : c.getName() != null && !c.getName().isEmpty() ? c.getName() : data.getTargetId();
        viewBinding.nameTv.setText(name);
        viewBinding.avatarView.setData(c.getAvatar(), name);
        V2NIMMessage last = c.getLastMessage();
        String preview = "";
        if (last != null) {
            Object attachment = new IMMessageInfo(last).getAttachment();
            V2NIMMessageType type = last.getMessageType();
            // a picture, voice or video has no text: the row names its kind
            preview = attachment instanceof CustomAttachment ? ((CustomAttachment) attachment).getContent()
                    : type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE ? "[图片]"
                    : type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO ? "[语音]"
                    : type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO ? "[视频]" : last.getText();
        }
        viewBinding.messageTv.setText(preview);
        viewBinding.timeTv.setText(c.getUpdateTime() > 0 ? DateFormat.format("MM-dd HH:mm", c.getUpdateTime()) : "");
        int unread = c.getUnreadCount();
        viewBinding.unreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        viewBinding.unreadTv.setText(unread > 99 ? "99+" : String.valueOf(unread));
        viewBinding.muteIv.setVisibility(View.GONE);
        viewBinding.aitTv.setVisibility(View.GONE);
        viewBinding.onlineView.setVisibility(OnlineStatusManager.isOnlineSubscribe(data.getTargetId()) ? View.VISIBLE : View.GONE);
        viewBinding.avatarView.setOnClickListener(v -> {
            ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
            if (config != null && config.itemClickListener != null) {
                config.itemClickListener.onAvatarClick(v.getContext(), data, getBindingAdapterPosition());
            }
        });
    }
}
