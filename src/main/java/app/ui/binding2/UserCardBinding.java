/*
 * Binds a user card layout with a ConstraintLayout root holding an online indicator, an avatar
 * icon, an info LinearLayout, an OnLineView, a RoundedImageView, a name TextView and a SexAgeView.
 * The inflate overloads create the layout and delegate to bind. bind looks up the seven children
 * by resource ID one after another and builds the binding only if none is missing. A failed lookup
 * ends the search and raises an exception naming that ID.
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

import com.app.base.business.widget.OnLineView;
import com.app.base.business.widget.SexAgeView;
import com.app.base.business.widget.tui.TUIView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TUIView onlineIndicator;

    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final OnLineView statusView;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final SexAgeView sexAgeView;

    /**
     * Stores the given views without checks; bind is the path that ensures each one was found.
     */
    public UserCardBinding(@NonNull ConstraintLayout root,
            @NonNull TUIView onlineIndicator,
            @NonNull ImageView avatarIcon,
            @NonNull LinearLayout infoLayout,
            @NonNull OnLineView statusView,
            @NonNull RoundedImageView avatarImage,
            @NonNull TextView nameText,
            @NonNull SexAgeView sexAgeView) {
        this.root = root;
        this.onlineIndicator = onlineIndicator;
        this.avatarIcon = avatarIcon;
        this.infoLayout = infoLayout;
        this.statusView = statusView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.sexAgeView = sexAgeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. The view is attached only when attachToParent is
        // true, and bind is given the inflated root either way.
        View root = inflater.inflate(com.app.base.business.AppResources.LayoutIds.userCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCardBinding bind(@NonNull View rootView) {
        int id;
        // The block acts as a single exit for failed lookups: every break skips the return and
        // falls through to the exception with id set to the lookup that failed.
        missingId: {
            id = com.app.base.business.AppResources.ViewIds.onlineIndicator;
            TUIView onlineIndicator = ViewBindings.findChildViewById(rootView, id);
            if (onlineIndicator == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.avatarIcon;
            ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
            if (avatarIcon == null) {
                break missingId;
            }

            // infoLayout and nameText use the cardInfoLayout and cardNameText IDs, so renaming
            // either ID in the layout means changing these lookups too.
            id = com.app.base.business.AppResources.ViewIds.cardInfoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.statusView;
            OnLineView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // avatarImage must be a RoundedImageView, while avatarIcon above is a plain ImageView
            // found under a different ID.
            id = com.app.base.business.AppResources.ViewIds.avatarImage;
            RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.cardNameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.sexAgeView;
            SexAgeView sexAgeView = ViewBindings.findChildViewById(rootView, id);
            if (sexAgeView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven children are found.
            return new UserCardBinding((ConstraintLayout) rootView, onlineIndicator, avatarIcon,
                    infoLayout, statusView, avatarImage, nameText, sexAgeView);
        }
        // For example, if onlineIndicator and avatarIcon exist but cardInfoLayout does not, id is
        // cardInfoLayout and the message gives its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
