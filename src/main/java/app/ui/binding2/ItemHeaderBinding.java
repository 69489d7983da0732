/*
 * Holds typed references to a header layout whose root FrameLayout contains an icon and two text
 * views. inflate builds the layout and passes its root to bind, which looks up each child by
 * resource ID in a fixed order and fails on the first one that is absent. The root itself is
 * stored three times: as rootView, as container and through flVoice.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final FrameLayout flVoice;

    public ItemHeaderBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container,
            @NonNull ImageView iconView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.container = container;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Because bind passes the cast root as container, flVoice ends up referring to the root
        // FrameLayout itself, not to a child of it.
        this.flVoice = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.base.business.AppResources.LayoutIds.itemHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this labeled block as soon as a lookup returns null, and id still holds
        // that lookup's resource ID. The exception below therefore names the first missing view:
        // if iconView is found but headerTitleText is not, the message names headerTitleText.
        missingId: {
            // container is the root view cast, not a child lookup. A root that is not a
            // FrameLayout fails here with ClassCastException before any child is searched.
            FrameLayout container = (FrameLayout) rootView;

            id = com.app.base.business.AppResources.ViewIds.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.headerTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new ItemHeaderBinding((FrameLayout) rootView, container, iconView, titleText,
                    subtitleText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
