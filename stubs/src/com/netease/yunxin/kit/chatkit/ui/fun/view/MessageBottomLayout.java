// Stand-in for the NetEase IM UIKit (chatkit-ui): MessageBottomLayout (fun style), the chat page's input bar: a text field, the
// quick-reply button (opens the app's QuickReplyDialog for the peer) and send.
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class MessageBottomLayout extends LinearLayout {
    public interface OnSendListener {
        void onSend(String text);
    }

    private final EditText input;
    private OnSendListener sendListener;
    private String peerAccountId;

    public MessageBottomLayout(Context context) {
        this(context, null);
    }

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button quickReply = new Button(context);
        quickReply.setText("快捷回复");
        quickReply.setOnClickListener(v -> openQuickReply());
        addView(quickReply);
        input = new EditText(context);
        input.setHint("说点什么…");
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!TextUtils.isEmpty(text.trim()) && sendListener != null) {
                sendListener.onSend(text);
                input.setText("");
            }
        });
        addView(send);
    }

    public EditText getInputEditText() {
        return input;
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
