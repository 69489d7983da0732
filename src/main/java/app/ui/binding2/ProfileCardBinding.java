/*
 * Binds a profile card layout rooted at a TUIFrameLayout that holds a BlurView, a CardView, a
 * LinearLayout of details, an image, two text views and a TUIView. inflate builds the layout and
 * passes its root to bind. bind searches for seven children by resource ID in declaration order
 * and constructs the binding only when each is found. A missing child stops the search at once and
 * is reported by name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUIFrameLayout;
import com.app.base.business.widget.tui.TUIView;

import eightbitlab.com.blurview.BlurView;

public final class ProfileCardBinding implements ViewBinding {
    @NonNull
    public final TUIFrameLayout rootView;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TUIView onlineView;

    /**
     * Stores the views as given, without checks; bind is the path that verifies each one exists.
     */
    public ProfileCardBinding(@NonNull TUIFrameLayout rootView,
            @NonNull BlurView blurView,
            @NonNull CardView cardView,
            @NonNull LinearLayout infoLayout,
            @NonNull ImageView avatarView,
            @NonNull TextView nameText,
            @NonNull TextView ageText,
            @NonNull TUIView onlineView) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.cardView = cardView;
        this.infoLayout = infoLayout;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.ageText = ageText;
        this.onlineView = onlineView;
    }

    @Override
    @NonNull
    public TUIFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.base.business.AppResources.LayoutIds.profileCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the ID being looked up, and the lines after the block turn it
        // into the error message.
        missingId: {
            id = com.app.base.business.AppResources.ViewIds.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.profileInfoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            // avatarView, nameText and ageText are read under the iconView, headerTitleText and
            // subtitleText IDs. ItemHeaderBinding uses these same IDs for its icon, title and
            // subtitle, so this layout must define those IDs for these views.
            id = com.app.base.business.AppResources.ViewIds.iconView;
            ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.headerTitleText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.subtitleText;
            TextView ageText = ViewBindings.findChildViewById(rootView, id);
            if (ageText == null) {
                break missingId;
            }

            // onlineView is the last lookup, so it is reported only after the six earlier children
            // were all found.
            id = com.app.base.business.AppResources.ViewIds.onlineView;
            TUIView onlineView = ViewBindings.findChildViewById(rootView, id);
            if (onlineView == null) {
                break missingId;
            }

            // The root is cast to TUIFrameLayout only after every child is found. A root of a
            // different type throws ClassCastException here.
            return new ProfileCardBinding((TUIFrameLayout) rootView, blurView, cardView,
                    infoLayout, avatarView, nameText, ageText, onlineView);
        }
        // With seven lookups, only the first missing one is named even if several are absent. For
        // example, if cardView and onlineView are both missing, the message names cardView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
