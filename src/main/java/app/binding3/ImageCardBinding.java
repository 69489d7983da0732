/*
 * Binds the image_card layout, whose ConstraintLayout root holds two images, a frame, a text view
 * and a rounded avatar image. bind finds the five children by id in a fixed order and stops at the
 * first one that is absent. Both inflate overloads route through bind, so a returned binding
 * always has every field set. The fields only hold references and keep no other state.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.business.base.module.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageCardBinding implements ViewBinding {

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView secondImage;

    /**
     * Arguments are positional and imageView and imageView2 share a type, so swapping them still
     * compiles but exchanges firstImage and secondImage; bind passes them in lookup order.
     */
    public ImageCardBinding(@NonNull ConstraintLayout layout, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout2, @NonNull TextView textView2, @NonNull ImageView imageView2, @NonNull RoundedImageView imageView3) {
        this.rootLayout = layout;
        this.firstImage = imageView;
        this.frameLayout = frameLayout2;
        this.textView = textView2;
        this.secondImage = imageView2;
        this.avatarImage = imageView3;
    }

    @NonNull
    public static ImageCardBinding bind(@NonNull View view) {
        // The checks nest so each lookup runs only when the one before it succeeded; id is
        // reassigned before each, so if, say, card_text is absent, id still holds card_text when
        // the throw runs.
        int id = R.id.card_first_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.frame_layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.card_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.card_second_image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.avatar_image;
                        RoundedImageView imageView3 = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            // The root cast comes only after all five children are found, so a
                            // root that is not a ConstraintLayout raises ClassCastException rather
                            // than the missing-view message.
                            return new ImageCardBinding((ConstraintLayout) view, imageView, frameLayout, textView, imageView2, imageView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the view is added to viewGroup by
        // hand, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.image_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
