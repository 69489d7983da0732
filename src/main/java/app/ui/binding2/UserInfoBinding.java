/*
 * Binds a user info layout whose ConstraintLayout root holds two image views, a LinearLayout and
 * four text views. inflate creates the layout and hands its root to bind. bind searches for seven
 * children in order and builds the binding once all are found. The first child that is absent
 * stops the search and raises a NullPointerException naming its resource ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView statusText;

    /**
     * Fields are assigned directly with no null checks, so instances made outside bind are not
     * verified.
     */
    public UserInfoBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView avatarView,
            @NonNull ImageView badgeView,
            @NonNull LinearLayout infoLayout,
            @NonNull TextView nameText,
            @NonNull TextView ageText,
            @NonNull TextView cityText,
            @NonNull TextView statusText) {
        this.root = root;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout parameters but not attached by the inflater; the
        // addView below is the only attach step.
        View root = inflater.inflate(com.app.base.business.AppResources.LayoutIds.userInfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The avatarView field is read from the badgeView ID, and the badgeView field from
            // userBadgeView. The layout's IDs must match these lookups, not the field names.
            id = com.app.base.business.AppResources.ViewIds.badgeView;
            ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.userBadgeView;
            ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            // Each break from here on leaves id at the lookup that failed, so the message names
            // the first absent view in this order.
            id = com.app.base.business.AppResources.ViewIds.infoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.ageText;
            TextView ageText = ViewBindings.findChildViewById(rootView, id);
            if (ageText == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.cityText;
            TextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            // statusText is the last lookup; reaching the return below means all seven were found.
            id = com.app.base.business.AppResources.ViewIds.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, so a root of another type throws
            // ClassCastException after the lookups have succeeded.
            return new UserInfoBinding((ConstraintLayout) rootView, avatarView, badgeView,
                    infoLayout, nameText, ageText, cityText, statusText);
        }
        // For example, if the first five lookups succeed and the cityText ID has no view, id holds
        // cityText when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
