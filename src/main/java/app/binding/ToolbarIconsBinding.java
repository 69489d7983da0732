/*
 * Holds typed references to a LinearLayout root and three image views inside it. inflate creates
 * the tree and hands it to bind, which finds the three images in order and throws, naming the
 * first absent id, if any is missing. Each image is also exposed under a second name pointing to
 * the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.home.ResourceIds;

public final class ToolbarIconsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final ImageView ivVideoMatch;
    @NonNull
    public final ImageView ivRank;
    @NonNull
    public final ImageView ivVoiceMatch;

    public ToolbarIconsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond,
            @NonNull ImageView iconThird
    ) {
        this.rootLayout = rootView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        // The aliases do not follow field order: ivVideoMatch is iconFirst, ivVoiceMatch is
        // iconSecond and ivRank is iconThird.
        this.ivVideoMatch = iconFirst;
        this.ivRank = iconThird;
        this.ivVoiceMatch = iconSecond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ToolbarIconsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without container layout params; the caller must add the root to a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutId.toolbar_icons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarIconsBinding bind(@NonNull View rootView) {
        int id;
        // iconFirst is found with primary_image rather than a toolbar_ id; the search is limited
        // to this root, so sharing the constant with PhotoCardBinding causes no clash.
        id = ResourceIds.ViewId.primary_image;
        ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
        if (iconFirst != null) {
            id = ResourceIds.ViewId.toolbar_icon_second;
            ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond != null) {
                id = ResourceIds.ViewId.toolbar_icon_third;
                ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
                if (iconThird != null) {
                    // The root must be a LinearLayout, matching getRoot's return type, or this
                    // cast throws ClassCastException.
                    return new ToolbarIconsBinding((LinearLayout) rootView, iconFirst, iconSecond, iconThird);
                }
            }
        }
        // id still holds the failing lookup, so the message names the first of the three images
        // that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
