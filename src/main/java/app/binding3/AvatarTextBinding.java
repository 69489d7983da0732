/*
 * Gives typed access to the views of the avatar_text layout, a LinearLayout root holding a rounded
 * avatar and two text views. Both inflate overloads end in bind, which looks up each required
 * child by ID and throws a NullPointerException naming the first one missing, so a returned
 * binding has every field set.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.business.base.module.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * AvatarTextBinding — 头像 + 两个 TextView
 */
public final class AvatarTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Bind passes the root view as both root and container, so these two fields refer to the same
     * layout.
     */
    public AvatarTextBinding(@NonNull LinearLayout root, @NonNull RoundedImageView avatar,
        @NonNull LinearLayout container, @NonNull TextView title, @NonNull TextView subtitle) {
        this.root = root;
        this.avatar = avatar;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AvatarTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only so the inflater can build matching layout params, and attaching is
        // left to addView below; with attachToParent true a null parent makes addView throw.
        View root = inflater.inflate(ResourceIds.LayoutIds.avatar_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarTextBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，缺失时跳出并报告该 ID
        RoundedImageView avatar;
        int id;
        // Each step stores its ID in id before looking it up, so a break leaves id on the view
        // that was missing.
        missingId: {
            id = ResourceIds.ViewIds.avatar;
            avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // No lookup here: a root that is not a LinearLayout throws ClassCastException, though
            // only after the avatar was found.
            LinearLayout container = (LinearLayout) rootView;

            id = ResourceIds.ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new AvatarTextBinding((LinearLayout) rootView, avatar, container, title,
                subtitle);
        }
        // Reached only by break; getResourceName turns the numeric ID into its package:type/name
        // text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
