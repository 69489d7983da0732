// Stand-in for the NetEase IM UIKit (chatkit-ui): FunChatImageMessageViewHolder, a picture message's row (fun style): the picture
// at the attachment's url ({"url":...}), cropped to a 120 dp square.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class FunChatImageMessageViewHolder extends FunChatBaseMessageViewHolder {
    private ImageView imageView;

    public FunChatImageMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = (int) (120 * parent.getResources().getDisplayMetrics().density);
        getMessageContainer().addView(imageView, new FrameLayout.LayoutParams(size, size));
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean pre) {
        super.bindData(data, pre);
        Glide.with(imageView).load(attachmentJson(data).optString("url")).into(imageView);
    }
}
