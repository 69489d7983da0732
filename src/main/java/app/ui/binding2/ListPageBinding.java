/*
 * Binds a list page layout: a FrameLayout root holding three image views, a RecyclerView and a
 * TUITextView title. Either inflate overload inflates the layout and hands its root to bind. bind
 * finds five children by resource ID and returns a binding only when every one of them is present.
 * The fields are final, so a binding keeps referring to the views that were found at bind time.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUITextView;

public final class ListPageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TUITextView titleText;

    public ListPageBinding(@NonNull FrameLayout root,
            @NonNull ImageView avatarView,
            @NonNull ImageView badgeView,
            @NonNull ImageView iconView,
            @NonNull RecyclerView recyclerView,
            @NonNull TUITextView titleText) {
        this.root = root;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.base.business.AppResources.LayoutIds.listPage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order the fields are declared. The first null jumps out of this block
        // with id still set to the missing view's ID.
        missingId: {
            id = com.app.base.business.AppResources.ViewIds.avatarView;
            ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.badgeView;
            ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            // The iconView field is looked up under listIconView, so the layout must define that
            // ID rather than iconView.
            id = com.app.base.business.AppResources.ViewIds.listIconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.titleText;
            TUITextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all five children are found, so a wrong
            // root type shows up as ClassCastException rather than as a missing view.
            return new ListPageBinding((FrameLayout) rootView, avatarView, badgeView,
                    iconView, recyclerView, titleText);
        }
        // Reaching this line means a lookup failed. The NullPointerException thrown carries the
        // resource name of that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
