/*
 * Wraps a layout whose only view is a RoundedImageView, so the inflated root also serves as the
 * image field. Callers either go through the inflate overloads, which end in bind, or hand bind a
 * view that was already inflated.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarImageBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView rootView;

    @NonNull
    public final RoundedImageView image;

    public AvatarImageBinding(@NonNull RoundedImageView rootView, @NonNull RoundedImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public RoundedImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while the inflater is told not to attach lets it build layout parameters
        // from parent; attaching is done separately below, so bind always receives the layout's
        // own root.
        View root = inflater.inflate(com.app.base.business.AppResources.LayoutIds.avatarImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarImageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child is looked up: the root itself is cast, so rootView must be a RoundedImageView
        // or the cast throws ClassCastException.
        RoundedImageView image = (RoundedImageView) rootView;
        return new AvatarImageBinding((RoundedImageView) rootView, image);
    }
}
