/*
 * Binds the avatar_frame layout: it either inflates the layout or takes an existing root, looks up
 * the frame and the rounded avatar image by id, and returns an object holding typed references to
 * them. Both inflate overloads end in bind, so every instance comes from a root that already holds
 * both children, and getRoot hands back that root as a ConstraintLayout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.business.base.module.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvatarFrameBinding implements ViewBinding {

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    public AvatarFrameBinding(@NonNull ConstraintLayout layout, @NonNull FrameLayout frameLayout2, @NonNull RoundedImageView imageView) {
        this.rootLayout = layout;
        this.frameLayout = frameLayout2;
        this.avatarImage = imageView;
    }

    @NonNull
    public static AvatarFrameBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so when a lookup returns null the exception
        // below names the first missing view, here frame_layout before avatar_image.
        int id = R.id.frame_layout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.avatar_image;
            RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                return new AvatarFrameBinding((ConstraintLayout) view, frameLayout, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AvatarFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AvatarFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params for
        // that parent without attaching; attachToParent true needs a non-null viewGroup, or
        // addView throws.
        View inflate = layoutInflater.inflate(R.layout.avatar_frame, viewGroup, false);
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
