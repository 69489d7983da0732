package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.titlebar.MsgBadgeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The title bar: back area with its unread badge, centre title, right text, icon and custom content.
 * Layout message; each view is found by its field name in snake case (tvTitle: tv_title).
 */
public final class MessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View titleLayout;

    @NonNull
    public final View separator;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleRight;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvLeftTitle;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final View rLayoutLeft;

    @NonNull
    public final View rLayoutRight;

    @NonNull
    public final LinearLayout rLayoutContentRight;

    @NonNull
    public final View leftOtherLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final MsgBadgeView msgBadge;

    public MessageBinding(@NonNull LinearLayout rootView,
            @NonNull View titleLayout,
            @NonNull View separator,
            @NonNull View divider,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTitleRight,
            @NonNull TextView tvLeft,
            @NonNull TextView tvLeftTitle,
            @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight,
            @NonNull View rLayoutLeft,
            @NonNull View rLayoutRight,
            @NonNull LinearLayout rLayoutContentRight,
            @NonNull View leftOtherLayout,
            @NonNull TextView timeText,
            @NonNull MsgBadgeView msgBadge) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.separator = separator;
        this.divider = divider;
        this.tvTitle = tvTitle;
        this.tvTitleRight = tvTitleRight;
        this.tvLeft = tvLeft;
        this.tvLeftTitle = tvLeftTitle;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.rLayoutLeft = rLayoutLeft;
        this.rLayoutRight = rLayoutRight;
        this.rLayoutContentRight = rLayoutContentRight;
        this.leftOtherLayout = leftOtherLayout;
        this.timeText = timeText;
        this.msgBadge = msgBadge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.pelleria.happy.chat.R.layout.message, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so the exception below names the first missing view.
        missingId: {
            id = com.pelleria.happy.chat.R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tv_title_right;
            TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRight == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tv_left_title;
            TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTitle == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.r_layout_left;
            View rLayoutLeft = ViewBindings.findChildViewById(rootView, id);
            if (rLayoutLeft == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.r_layout_right;
            View rLayoutRight = ViewBindings.findChildViewById(rootView, id);
            if (rLayoutRight == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.r_layout_content_right;
            LinearLayout rLayoutContentRight = ViewBindings.findChildViewById(rootView, id);
            if (rLayoutContentRight == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.left_other_layout;
            View leftOtherLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftOtherLayout == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.msg_badge;
            MsgBadgeView msgBadge = ViewBindings.findChildViewById(rootView, id);
            if (msgBadge == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new MessageBinding((LinearLayout) rootView, titleLayout, separator, divider, tvTitle, tvTitleRight, tvLeft, tvLeftTitle, ivLeft, ivRight, rLayoutLeft, rLayoutRight, rLayoutContentRight, leftOtherLayout, timeText, msgBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
