// Stand-in for the NetEase IM UIKit (conversationkit-ui): the view binding of layout selector_view_holder_layout (stubs/res),
// written like the generated ones in the tree.
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

public final class SelectorViewHolderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ContactAvatarView avatarView;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final CheckBox selectorCb;

    private SelectorViewHolderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ContactAvatarView avatarView,
            @NonNull TextView nameTv, @NonNull CheckBox selectorCb) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameTv = nameTv;
        this.selectorCb = selectorCb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectorViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.selector_view_holder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectorViewHolderLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.avatarView;
        missingId:
        {
            ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) break missingId;
            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) break missingId;
            id = R.id.selectorCb;
            CheckBox selectorCb = ViewBindings.findChildViewById(rootView, id);
            if (selectorCb == null) break missingId;
            return new SelectorViewHolderLayoutBinding((LinearLayout) rootView, avatarView, nameTv, selectorCb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
