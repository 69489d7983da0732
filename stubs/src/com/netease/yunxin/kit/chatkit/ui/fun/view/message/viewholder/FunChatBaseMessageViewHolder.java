// Stand-in for the NetEase IM UIKit (chatkit-ui): FunChatBaseMessageViewHolder, one row of the chat page (fun style). The row frame
// is ChatBaseMessageViewHolderBinding: the other side's avatar and name on the left, mine on the
// right, the content in messageContainer (or messageBigContainer for full-width rows). Used as is
// it shows a text message; custom types subclass it (ChatKitClient.addCustomViewHolder).
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.UIKitConstant;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.ChatMessageViewHolderUIOptions;

import org.json.JSONException;
import org.json.JSONObject;

public class FunChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
    protected final ChatBaseMessageViewHolderBinding baseViewBinding;
    protected final ViewGroup parent;
    protected final int type;
    /** The page's multi-select mode (forward/delete several); this stand-in's page has none. */
    protected boolean isMultiSelect;
    private TextView textView;
    private String otherAvatarUrl;
    private String myAvatarUrl;
    private String otherName;
    private String myName;

    public FunChatBaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding.getRoot());
        this.baseViewBinding = viewBinding;
        this.parent = viewBinding.getRoot();
        this.type = viewType;
        addViewToMessageContainer();
    }

    /** Puts the row's content view into the container; a text view unless a subclass says else. */
    public void addViewToMessageContainer() {
        textView = new TextView(parent.getContext());
        textView.setTextSize(15);
        getMessageContainer().addView(textView);
    }

    /** The avatars the row shows (the list passes the peer's and mine). */
    public void setAvatarUrls(String other, String mine) {
        this.otherAvatarUrl = other;
        this.myAvatarUrl = mine;
    }

    /** The names whose first letters the avatars show without a picture (the list passes the peer's and mine). */
    public void setNames(String other, String mine) {
        this.otherName = other;
        this.myName = mine;
    }

    /** The message's attachment as JSON ({"url":...,"duration":...} for a picture or a voice); empty when it is not JSON. */
    protected static JSONObject attachmentJson(ChatMessageBean data) {
        try {
            return new JSONObject(data.getMessage().getAttachment().getRaw());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public ViewGroup getMessageContainer() {
        return baseViewBinding.messageContainer;
    }

    public ViewGroup getMessageContainerBig() {
        return baseViewBinding.messageBigContainer;
    }

    public void bindData(ChatMessageBean data, ChatMessageBean pre) {
        boolean received = MessageHelper.isReceivedMessage(data);
        int other = received ? View.VISIBLE : View.GONE;
        int mine = received ? View.GONE : View.VISIBLE;
        baseViewBinding.otherUserAvatar.setVisibility(other);
        baseViewBinding.otherUsername.setVisibility(other);
        baseViewBinding.myAvatar.setVisibility(mine);
        baseViewBinding.myName.setVisibility(View.GONE);
        if (received) {
            baseViewBinding.otherUserAvatar.setData(otherAvatarUrl, otherName);
        } else {
            baseViewBinding.myAvatar.setData(myAvatarUrl, myName);
        }
        ChatMessageViewHolderUIOptions options = provideUIOptions(data);
        boolean status = !received && !Boolean.FALSE.equals(options.messageStatusUIOption.enableStatus);
        baseViewBinding.messageStatus.setVisibility(status ? View.INVISIBLE : View.GONE);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) baseViewBinding.messageContentGroup.getLayoutParams();
        lp.horizontalBias = received ? 0f : 1f;
        baseViewBinding.messageContentGroup.setLayoutParams(lp);
        baseViewBinding.otherUserAvatar.setOnClickListener(v -> {
            ChatUIConfig config = ChatKitClient.getChatUIConfig();
            if (config != null && config.messageItemClickListener != null) {
                config.messageItemClickListener.onUserIconClick(v, getBindingAdapterPosition(), data);
            }
        });
        baseViewBinding.myAvatar.setOnClickListener(v -> {
            ChatUIConfig config = ChatKitClient.getChatUIConfig();
            if (config != null && config.messageItemClickListener != null) {
                config.messageItemClickListener.onSelfIconClick(v, getBindingAdapterPosition(), data);
            }
        });
        if (data != null) {
            long at = data.getMessage().getCreateTime();
            boolean showTime = pre == null
                    ? System.currentTimeMillis() - at >= UIKitConstant.MESSAGE_TIMESTAMP_MARGIN_HEADER
                    : at - pre.getMessage().getCreateTime() >= UIKitConstant.MESSAGE_TIMESTAMP_MARGIN;
            baseViewBinding.messageTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
            baseViewBinding.messageTime.setText(android.text.format.DateFormat.format("MM-dd HH:mm", at));
        }
        if (textView != null && data != null) {
            textView.setText(data.getMessage().getText());
        }
        onCommonViewVisibleConfig(data);
        onLayoutConfig(data);
        onMessageBackgroundConfig(data);
    }

    /** In multi-select mode a tap on the row selects or unselects it. */
    protected void clickSelect(View v) {
        itemView.setSelected(!itemView.isSelected());
    }

    public ChatMessageViewHolderUIOptions provideUIOptions(ChatMessageBean message) {
        return ChatMessageViewHolderUIOptions.wrapExitsOptions(null).build();
    }

    /** Whether a tap on the row's content counts as a message click. */
    public boolean needMessageClickAndExtra() {
        return true;
    }

    public void onCommonViewVisibleConfig(ChatMessageBean data) {
    }

    public void onLayoutConfig(ChatMessageBean data) {
    }

    /** A rounded bubble: white for the other side, blue for mine. */
    public void onMessageBackgroundConfig(ChatMessageBean data) {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(12 * parent.getResources().getDisplayMetrics().density);
        bubble.setColor(MessageHelper.isReceivedMessage(data) ? 0xFFFFFFFF : 0xFF8FB8FF);
        baseViewBinding.messageContainer.setBackground(bubble);
    }
}
