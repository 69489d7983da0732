/*
 * Binds the dual_avatar layout: a FrameLayout root holding two RoundedImageView avatars and a
 * caption TextView. Either inflate overload creates the tree and passes it to bind. bind resolves
 * left_avatar, right_avatar and caption_text in that order, and all three must exist for a binding
 * to be returned. The fields are final, so a binding always refers to the one tree it was built
 * from.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.business.base.module.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DualAvatarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final RoundedImageView leftAvatar;

    @NonNull
    public final RoundedImageView rightAvatar;

    @NonNull
    public final TextView captionText;

    public DualAvatarBinding(@NonNull FrameLayout rootFrame,
            @NonNull RoundedImageView leftAvatar, @NonNull RoundedImageView rightAvatar,
            @NonNull TextView captionText) {
        this.rootFrame = rootFrame;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static DualAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached; the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dual_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualAvatarBinding bind(@NonNull View rootView) {
        int id;
        // Each assignment to id comes before its search, so a break leaves the failing id behind.
        // For example, with right_avatar absent, left_avatar resolves, id becomes
        // R.id.right_avatar, and the exception names that id without ever checking caption_text.
        missingId: {
            id = R.id.left_avatar;
            RoundedImageView leftAvatar = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftAvatar == null) {
                break missingId;
            }

            id = R.id.right_avatar;
            RoundedImageView rightAvatar = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightAvatar == null) {
                break missingId;
            }

            id = R.id.caption_text;
            TextView captionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout; a root of another type throws ClassCastException
            // rather than the missing-view exception.
            return new DualAvatarBinding((FrameLayout) rootView, leftAvatar, rightAvatar,
                    captionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
