package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.custom.GiftAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.MessageAdapterContentGiftBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import androidx.annotation.NonNull;

import app.image.ImageLoader;

/**
 * Shows a gift message as a cover image with the gift name and count.
 */
public class ChatGiftMessageViewHolder extends FunChatBaseMessageViewHolder {
    protected MessageAdapterContentGiftBinding viewBinding;

    public ChatGiftMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding,
            int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        viewBinding = MessageAdapterContentGiftBinding
                .inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean pre) {
        super.bindData(data, pre);
        if (data == null
                || data.getMessageData() == null
                || !(data.getMessageData().getAttachment() instanceof GiftAttachment)) {
            // invalid data
            return;
        }

        GiftAttachment attachment = (GiftAttachment) data.getMessageData().getAttachment();

        // Exactly one of the two frames is visible, chosen by message direction, and the cover
        // loads into that frame's image view.
        if (MessageHelper.isReceivedMessage(data)) {
            viewBinding.flLeft.setVisibility(View.GONE);
            viewBinding.flRight.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(viewBinding.getRoot().getContext(), attachment.getGiftCover(),
                    viewBinding.ivGiftLeftImg);
        } else {
            viewBinding.flLeft.setVisibility(View.VISIBLE);
            viewBinding.flRight.setVisibility(View.GONE);
            ImageLoader.loadImage(viewBinding.getRoot().getContext(), attachment.getGiftCover(),
                    viewBinding.ivGiftRightImg);
        }
        // For example, a gift named "Rose" with count 3 shows "Rosex3".
        viewBinding.tvDesc.setText(attachment.getGiftName() + "x" + attachment.getCount());
    }


    @Override
    public void onMessageBackgroundConfig(ChatMessageBean data) {
        // Replaces the usual bubble background with a single color resource.
        baseViewBinding.messageContainer.setBackgroundResource(R.color.title_transfer);
    }
}
