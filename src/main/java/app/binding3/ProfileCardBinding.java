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

import g.o0_2;
import g.q0_2;

/**
 * Binds the views of R.layout.profile_card. bind builds an instance only when all seven children
 * are present.
 */
public final class ProfileCardBinding implements t4.c_2 {
    @o0_2
    public final FrameLayout rootFrame;

    @o0_2
    public final ConstraintLayout contentLayout;

    @o0_2
    public final TUITextView nameText;

    @o0_2
    public final RoundedImageView avatarImage;

    @o0_2
    public final TextView fieldOneText;

    @o0_2
    public final TextView fieldTwoText;

    @o0_2
    public final TUITextView fieldThreeText;

    @o0_2
    public final TextView fieldFourText;

    /**
     * Stores each argument unchecked. Only bind verifies that the views exist.
     */
    public ProfileCardBinding(@o0_2 FrameLayout rootFrame,
            @o0_2 ConstraintLayout contentLayout, @o0_2 TUITextView nameText,
            @o0_2 RoundedImageView avatarImage, @o0_2 TextView fieldOneText,
            @o0_2 TextView fieldTwoText, @o0_2 TUITextView fieldThreeText,
            @o0_2 TextView fieldFourText) {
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
    @o0_2
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @o0_2
    public static ProfileCardBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ProfileCardBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // parent only lends its layout params. inflate does not attach, so the profile root is
        // returned, not the parent.
        View root = inflater.inflate(R.layout.profile_card, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ProfileCardBinding bind(@o0_2 View rootView) {
        int id;
        // Each id is written before its lookup, so after a break id names the first missing view
        // in this order.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) t4.d_2.a(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.name_text;
            TUITextView nameText = (TUITextView) t4.d_2.a(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The avatar uses profile_avatar here, not avatar_image as in MomentListItemBinding.
            id = R.id.profile_avatar;
            RoundedImageView avatarImage = (RoundedImageView) t4.d_2.a(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.field_one_text;
            TextView fieldOneText = (TextView) t4.d_2.a(rootView, id);
            if (fieldOneText == null) {
                break missingId;
            }

            // fieldTwoText is bound through R.id.label_text, the same id BrandItemBinding uses for
            // labelText. The field name and the id differ, so layout changes must follow the id.
            id = R.id.label_text;
            TextView fieldTwoText = (TextView) t4.d_2.a(rootView, id);
            if (fieldTwoText == null) {
                break missingId;
            }

            id = R.id.field_three_text;
            TUITextView fieldThreeText = (TUITextView) t4.d_2.a(rootView, id);
            if (fieldThreeText == null) {
                break missingId;
            }

            id = R.id.field_four_text;
            TextView fieldFourText = (TextView) t4.d_2.a(rootView, id);
            if (fieldFourText == null) {
                break missingId;
            }

            // The root must be a FrameLayout. The cast runs only after all seven lookups succeed.
            return new ProfileCardBinding((FrameLayout) rootView, contentLayout, nameText,
                    avatarImage, fieldOneText, fieldTwoText, fieldThreeText, fieldFourText);
        }
        // The message holds the resource name, such as package:id/field_four_text, not the integer
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
