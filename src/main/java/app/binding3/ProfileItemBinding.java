/*
 * Binds the profile_item_2 layout, a ConstraintLayout root holding an avatar image, a
 * LinearLayout, a rounded photo, title and subtitle texts, a SexAgeView and a badge text. bind
 * casts the root first, then finds the seven children in order and throws naming the first one
 * absent; both inflate overloads end there. The same root object fills both rootLayout and
 * contentLayout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.base.business.widget.SexAgeView;
import com.app.business.base.module.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileItemBinding implements ViewBinding {

    @NonNull
    public final ImageView avatarImage;

    /**
     * Holds the same object as rootLayout, since bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RoundedImageView photoView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final SexAgeView sexAgeView;

    @NonNull
    public final TextView badgeText;

    /**
     * layout and layout2 are both the root when built by bind; titleText, subtitleText and
     * badgeText all take TextView, so their argument order must follow the lookup order.
     */
    public ProfileItemBinding(@NonNull ConstraintLayout layout, @NonNull ConstraintLayout layout2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull RoundedImageView roundedImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull SexAgeView sexAgeView, @NonNull TextView textView3) {
        this.rootLayout = layout;
        this.contentLayout = layout2;
        this.avatarImage = imageView;
        this.infoLayout = linearLayout;
        this.photoView = roundedImageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.sexAgeView = sexAgeView;
        this.badgeText = textView3;
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View view) {
        // Casting before any lookup means a root that is not a ConstraintLayout fails with
        // ClassCastException straight away, not with the missing-view message.
        ConstraintLayout layout = (ConstraintLayout) view;
        // id is updated before each lookup so the throw can name the missing view; with
        // profile_subtitle absent, four lookups pass and the message names profile_subtitle.
        int id = R.id.profile_avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.info_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.photo_view;
                RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                if (roundedImageView != null) {
                    id = R.id.profile_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.profile_subtitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.sex_age_view;
                            SexAgeView sexAgeView = (SexAgeView) ViewBindings.findChildViewById(view, id);
                            if (sexAgeView != null) {
                                id = R.id.badge_text;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    return new ProfileItemBinding(layout, layout, imageView, linearLayout, roundedImageView, textView, textView2, sexAgeView, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater sees viewGroup only for layout params; attachToParent true adds the view
        // afterwards and requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.profile_item_2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root, which is also contentLayout.
        return this.rootLayout;
    }
}
