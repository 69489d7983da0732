// Stand-in for the NetEase IM UIKit (chatkit-ui): MessageBottomLayout (fun style), the chat page's
// input bar (layout fun_chat_message_bottom_view): the text field, send, the quick-reply
// button that opens the app's QuickReplyDialog for the peer, and the gift button that opens the
// app's gift dialog (ImBusinessConnectionServices.showGiftDialog) for the peer. The bar's other
// buttons (calls, recharge, emoji, voice) belong to the app and do nothing here.
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.business.ImBusinessConnectionServices;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageBottomViewBinding;

public class MessageBottomLayout extends LinearLayout {
    public interface OnSendListener {
        void onSend(String text);
    }

    private final FunChatMessageBottomViewBinding binding;
    private OnSendListener sendListener;
    private String peerAccountId;

    public MessageBottomLayout(Context context) {
        this(context, null);
    }

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = FunChatMessageBottomViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.inputCustomReplay.setOnClickListener(v -> openQuickReply());
        binding.llGift.setOnClickListener(v -> ARouter.getInstance()
                .navigation(ImBusinessConnectionServices.class).showGiftDialog(peerAccountId));
        binding.tvSend.setOnClickListener(v -> {
            String text = binding.chatMessageInputEt.getText().toString();
            if (!TextUtils.isEmpty(text.trim()) && sendListener != null) {
                sendListener.onSend(text);
                binding.chatMessageInputEt.setText("");
            }
        });
    }

    public EditText getInputEditText() {
        return binding.chatMessageInputEt;
    }

    public void setOnSendListener(OnSendListener listener) {
        this.sendListener = listener;
    }

    public void setPeerAccountId(String accountId) {
        this.peerAccountId = accountId;
    }

    /** The app's quick-reply panel (chatkit.ui.dialog.QuickReplyDialog, argument "userId"). */
    private void openQuickReply() {
        if (!(getContext() instanceof FragmentActivity) || peerAccountId == null) {
            return;
        }
        try {
            DialogFragment dialog = (DialogFragment) Class
                    .forName("com.netease.yunxin.kit.chatkit.ui.dialog.QuickReplyDialog")
                    .getDeclaredConstructor().newInstance();
            Bundle args = new Bundle();
            args.putString("userId", peerAccountId);
            dialog.setArguments(args);
            dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "QuickReplyDialog");
        } catch (ReflectiveOperationException e) {
            android.util.Log.e("ChatKit", "quick reply panel not in the build: " + e);
        }
    }
}
