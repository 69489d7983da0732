/*
 * Binds the profile_card layout: a FrameLayout root holding a ConstraintLayout, a RoundedImageView
 * avatar and five text views, two of them TUITextView and three plain TextView. inflate creates
 * the tree and delegates to bind. bind checks seven ids in order and returns a binding only if
 * every one of them is found. Otherwise it throws with the name of the first missing id. Several
 * fields are looked up under ids that differ from their field names, so changes to the layout's
 * ids must be matched in bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProfileCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TUITextView nameText;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView fieldOneText;

    @NonNull
    public final TextView fieldTwoText;

    @NonNull
    public final TUITextView fieldThreeText;

    @NonNull
    public final TextView fieldFourText;

    /**
     * fieldOneText, fieldTwoText and fieldFourText share the TextView type, and nameText and
     * fieldThreeText share TUITextView. Swapping these arguments compiles but binds the wrong
     * views, so the order must match the call in bind.
     */
    public ProfileCardBinding(@NonNull FrameLayout rootFrame,
            @NonNull ConstraintLayout contentLayout, @NonNull TUITextView nameText,
            @NonNull RoundedImageView avatarImage, @NonNull TextView fieldOneText,
            @NonNull TextView fieldTwoText, @NonNull TUITextView fieldThreeText,
            @NonNull TextView fieldFourText) {
        this.rootFrame = rootFrame;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.fieldOneText = fieldOneText;
        this.fieldTwoText = fieldTwoText;
        this.fieldThreeText = fieldThreeText;
        this.fieldFourText = fieldFourText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is left to the next lines, which need
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.profile_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // content_layout is also the id CardLayoutBinding looks up for its ConstraintLayout.
            // Each lookup searches only beneath its own rootView, so two layouts sharing an id do
            // not affect each other.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.name_text;
            TUITextView nameText = (TUITextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // avatarImage is found under profile_avatar, not an id matching the field name.
            id = R.id.profile_avatar;
            RoundedImageView avatarImage = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.field_one_text;
            TextView fieldOneText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fieldOneText == null) {
                break missingId;
            }

            // fieldTwoText is looked up under label_text, the same id BrandItemBinding uses for
            // its labelText. Because the field name and the id differ, renaming the id in the
            // layout must update this line as well.
            id = R.id.label_text;
            TextView fieldTwoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fieldTwoText == null) {
                break missingId;
            }

            id = R.id.field_three_text;
            TUITextView fieldThreeText = (TUITextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fieldThreeText == null) {
                break missingId;
            }

            id = R.id.field_four_text;
            TextView fieldFourText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fieldFourText == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout; a root of any other type throws ClassCastException.
            return new ProfileCardBinding((FrameLayout) rootView, contentLayout, nameText,
                    avatarImage, fieldOneText, fieldTwoText, fieldThreeText, fieldFourText);
        }
        // Only a break gets here. id then holds the value set just before the failed lookup, and
        // getResourceName turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
