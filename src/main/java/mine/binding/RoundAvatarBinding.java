/*
 * Binds the round_avatar layout, a FrameLayout root with two plain images and one
 * RoundedImageView, to typed fields. inflate creates the layout and hands its root to bind. bind
 * resolves primary_image, secondary_image and rounded_image in order and throws
 * NullPointerException naming the first id it cannot find.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.mine.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundAvatarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView primaryImage;

    @NonNull
    public final ImageView secondaryImage;

    /**
     * Declared as RoundedImageView, so the view under rounded_image must be that class; a plain
     * ImageView there fails with ClassCastException during bind.
     */
    @NonNull
    public final RoundedImageView roundedImage;

    public RoundAvatarBinding(@NonNull FrameLayout rootView, @NonNull ImageView primaryImage,
            @NonNull ImageView secondaryImage, @NonNull RoundedImageView roundedImage) {
        this.rootView = rootView;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.roundedImage = roundedImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundAvatarBinding bind(@NonNull View rootView) {
        // After a failed lookup, id still holds that lookup's id; for example, if only
        // rounded_image is absent, the message names rounded_image.
        int id;
        missingId: {
            id = R.id.primary_image;
            ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
            if (primaryImage == null) {
                break missingId;
            }

            id = R.id.secondary_image;
            ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
            if (secondaryImage == null) {
                break missingId;
            }

            id = R.id.rounded_image;
            RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
            if (roundedImage == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new RoundAvatarBinding((FrameLayout) rootView, primaryImage, secondaryImage, roundedImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoundAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoundAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root, then added to parent only
        // when requested; a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.round_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
