// Stand-in for the NetEase IM UIKit (chatkit-ui): ChatMessageListView, the chat page's message list, oldest at the top. A row's
// holder is the class registered for its type in ChatKitClient, else the picture, voice or video row for those SDK types, else
// the plain text row.
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatAudioMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatImageMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatVideoMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageListView extends RecyclerView {
    private final List<ChatMessageBean> messages = new ArrayList<>();
    private String otherAvatarUrl;
    private String myAvatarUrl;
    private String otherName;
    private String myName;

    public ChatMessageListView(Context context) {
        this(context, null);
    }

    public ChatMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<FunChatBaseMessageViewHolder>() {
            @NonNull
            @Override
            public FunChatBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ChatBaseMessageViewHolderBinding binding =
                        ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Class<? extends FunChatBaseMessageViewHolder> custom = ChatKitClient.getCustomViewHolder(viewType);
                if (custom != null) {
                    try {
                        return custom.getConstructor(ChatBaseMessageViewHolderBinding.class, int.class)
                                .newInstance(binding, viewType);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("view holder " + custom.getName(), e);
                    }
                }
                if (viewType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE.getValue()) {
                    return new FunChatImageMessageViewHolder(binding, viewType);
                }
                if (viewType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO.getValue()) {
                    return new FunChatAudioMessageViewHolder(binding, viewType);
                }
                if (viewType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO.getValue()) {
                    return new FunChatVideoMessageViewHolder(binding, viewType);
                }
                return new FunChatBaseMessageViewHolder(binding, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull FunChatBaseMessageViewHolder holder, int position) {
                holder.setAvatarUrls(otherAvatarUrl, myAvatarUrl);
                holder.setNames(otherName, myName);
                holder.bindData(messages.get(position), position > 0 ? messages.get(position - 1) : null);
            }

            @Override
            public int getItemViewType(int position) {
                return messages.get(position).getViewType();
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    /** Avatars of the peer and of the logged-in account for the rows. */
    public void setAvatarUrls(String other, String mine) {
        this.otherAvatarUrl = other;
        this.myAvatarUrl = mine;
        getAdapter().notifyDataSetChanged();
    }

    /** Names of the peer and of the logged-in account, whose first letters stand in avatars without a picture. */
    public void setNames(String other, String mine) {
        this.otherName = other;
        this.myName = mine;
        getAdapter().notifyDataSetChanged();
    }

    public List<ChatMessageBean> getMessages() {
        return messages;
    }

    public void setMessages(List<ChatMessageBean> list) {
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        scrollToEnd();
    }

    /** Adds a message at the bottom unless a row with the same server id is there already. */
    public void appendMessage(ChatMessageBean bean) {
        String id = bean.getMessage().getMessageServerId();
        for (ChatMessageBean m : messages) {
            if (id != null && id.equals(m.getMessage().getMessageServerId())) {
                return;
            }
        }
        messages.add(bean);
        getAdapter().notifyItemInserted(messages.size() - 1);
        scrollToEnd();
    }

    private void scrollToEnd() {
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }
}
