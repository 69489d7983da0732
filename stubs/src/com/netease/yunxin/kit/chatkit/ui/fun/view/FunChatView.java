// Stand-in for the NetEase IM UIKit (chatkit-ui): FunChatView, the chat page's body (layout fun_chat_view): title bar, message list
// and input bar.
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatViewBinding;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public class FunChatView extends LinearLayout {
    private final FunChatViewBinding binding;

    public FunChatView(Context context) {
        this(context, null);
    }

    public FunChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = FunChatViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public BackTitleBar getTitleBar() {
        return binding.titleBar;
    }

    public ChatMessageListView getMessageListView() {
        return binding.messageView;
    }

    public MessageBottomLayout getInputView() {
        return binding.chatBottomInputLayout;
    }
}
