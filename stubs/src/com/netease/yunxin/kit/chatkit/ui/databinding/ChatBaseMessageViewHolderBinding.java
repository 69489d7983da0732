// Stand-in for the NetEase IM UIKit (chatkit-ui): the view binding of layout chat_base_message_view_holder (stubs/res), written
// like the generated ones in the tree.
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout messageBigContainer;
    @NonNull
    public final FrameLayout messageContainer;
    @NonNull
    public final LinearLayout messageContentGroup;
    @NonNull
    public final ImageView messageStatus;
    @NonNull
    public final TextView messageTime;
    @NonNull
    public final ContactAvatarView myAvatar;
    @NonNull
    public final TextView myName;
    @NonNull
    public final ContactAvatarView otherUserAvatar;
    @NonNull
    public final TextView otherUsername;

    private ChatBaseMessageViewHolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout messageBigContainer, @NonNull FrameLayout messageContainer,
            @NonNull LinearLayout messageContentGroup, @NonNull ImageView messageStatus,
            @NonNull TextView messageTime, @NonNull ContactAvatarView myAvatar, @NonNull TextView myName,
            @NonNull ContactAvatarView otherUserAvatar, @NonNull TextView otherUsername) {
        this.rootView = rootView;
        this.messageBigContainer = messageBigContainer;
        this.messageContainer = messageContainer;
        this.messageContentGroup = messageContentGroup;
        this.messageStatus = messageStatus;
        this.messageTime = messageTime;
        this.myAvatar = myAvatar;
        this.myName = myName;
        this.otherUserAvatar = otherUserAvatar;
        this.otherUsername = otherUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_base_message_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatBaseMessageViewHolderBinding bind(@NonNull View rootView) {
        int id = R.id.messageBigContainer;
        missingId:
        {
            FrameLayout messageBigContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageBigContainer == null) break missingId;
            id = R.id.messageContainer;
            FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) break missingId;
            id = R.id.messageContentGroup;
            LinearLayout messageContentGroup = ViewBindings.findChildViewById(rootView, id);
            if (messageContentGroup == null) break missingId;
            id = R.id.messageStatus;
            ImageView messageStatus = ViewBindings.findChildViewById(rootView, id);
            if (messageStatus == null) break missingId;
            id = R.id.messageTime;
            TextView messageTime = ViewBindings.findChildViewById(rootView, id);
            if (messageTime == null) break missingId;
            id = R.id.myAvatar;
            ContactAvatarView myAvatar = ViewBindings.findChildViewById(rootView, id);
            if (myAvatar == null) break missingId;
            id = R.id.myName;
            TextView myName = ViewBindings.findChildViewById(rootView, id);
            if (myName == null) break missingId;
            id = R.id.otherUserAvatar;
            ContactAvatarView otherUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (otherUserAvatar == null) break missingId;
            id = R.id.otherUsername;
            TextView otherUsername = ViewBindings.findChildViewById(rootView, id);
            if (otherUsername == null) break missingId;
            return new ChatBaseMessageViewHolderBinding((ConstraintLayout) rootView, messageBigContainer,
                    messageContainer, messageContentGroup, messageStatus, messageTime, myAvatar, myName, otherUserAvatar,
                    otherUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
