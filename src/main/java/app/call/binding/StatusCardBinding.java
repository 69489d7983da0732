/*
 * Binds the status_card layout, whose root is a FrameLayout, to seven typed children: a frame, a
 * TUILinearLayout, three RoundedImageViews, a RelativeLayout and a title text. bind looks them up
 * one by one and constructs the binding only when all are present; otherwise it throws naming the
 * first missing id. The inflate overloads create the root from the layout and finish through bind,
 * so the same checks apply either way.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUILinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvafen.call.AppResources;

public final class StatusCardBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * A child found under cover_frame, a different view from root even though both are
     * FrameLayouts, since the lookup never returns the root itself.
     */
    @NonNull
    public final FrameLayout coverFrame;

    @NonNull
    public final TUILinearLayout infoLayout;

    /**
     * avatarImage, photoImage and badgeImage share one type, so only the ids used in bind keep
     * them apart.
     */
    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final RoundedImageView photoImage;

    @NonNull
    public final RoundedImageView badgeImage;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView titleText;

    public StatusCardBinding(@NonNull FrameLayout root, @NonNull FrameLayout coverFrame,
            @NonNull TUILinearLayout infoLayout, @NonNull RoundedImageView avatarImage,
            @NonNull RoundedImageView photoImage, @NonNull RoundedImageView badgeImage,
            @NonNull RelativeLayout topLayout, @NonNull TextView titleText) {
        this.root = root;
        this.coverFrame = coverFrame;
        this.infoLayout = infoLayout;
        this.avatarImage = avatarImage;
        this.photoImage = photoImage;
        this.badgeImage = badgeImage;
        this.topLayout = topLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static StatusCardBinding bind(@NonNull View rootView) {
        // Seven nested lookups run in this order, updating id each time; if cover_frame through
        // photo_image are found but status_badge_image is not, id is status_badge_image when the
        // throw runs and the last two are never searched.
        int id = AppResources.id.cover_frame;
        FrameLayout coverFrame = ViewBindings.findChildViewById(rootView, id);
        if (coverFrame != null) {
            id = AppResources.id.status_info_layout;
            // The result is cast to TUILinearLayout; a different view class with this id throws
            // ClassCastException.
            TUILinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout != null) {
                id = AppResources.id.status_avatar_image;
                RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                if (avatarImage != null) {
                    id = AppResources.id.photo_image;
                    RoundedImageView photoImage = ViewBindings.findChildViewById(rootView, id);
                    if (photoImage != null) {
                        id = AppResources.id.status_badge_image;
                        RoundedImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
                        if (badgeImage != null) {
                            id = AppResources.id.status_top_layout;
                            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
                            if (topLayout != null) {
                                id = AppResources.id.status_title_text;
                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    // Arguments must follow the constructor's order; the three
                                    // RoundedImageViews could be swapped without a compile error.
                                    return new StatusCardBinding((FrameLayout) rootView, coverFrame,
                                            infoLayout, avatarImage, photoImage, badgeImage, topLayout,
                                            titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static StatusCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached with the parent only supplying layout params; attachToParent true
        // needs a non-null parent for the addView below.
        View root = inflater.inflate(AppResources.layout.status_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
