package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.business.base.module.R;
import com.makeramen.roundedimageview.RoundedImageView;

import g.o0_2;
import g.q0_2;

/**
 * Binds the two avatars and the caption of R.layout.dual_avatar. All three must exist, or bind
 * throws.
 */
public final class DualAvatarBinding implements t4.c_2 {
    @o0_2
    public final FrameLayout rootFrame;

    @o0_2
    public final RoundedImageView leftAvatar;

    @o0_2
    public final RoundedImageView rightAvatar;

    @o0_2
    public final TextView captionText;

    public DualAvatarBinding(@o0_2 FrameLayout rootFrame,
            @o0_2 RoundedImageView leftAvatar, @o0_2 RoundedImageView rightAvatar,
            @o0_2 TextView captionText) {
        this.rootFrame = rootFrame;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.captionText = captionText;
    }

    @Override
    @o0_2
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @o0_2
    public static DualAvatarBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static DualAvatarBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so the parent's layout params still apply. When
        // attachToParent is true it is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dual_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static DualAvatarBinding bind(@o0_2 View rootView) {
        int id;
        // Each id is assigned before its lookup, so on a break id still holds the id that failed.
        missingId: {
            id = R.id.left_avatar;
            RoundedImageView leftAvatar = (RoundedImageView) t4.d_2.a(rootView, id);
            if (leftAvatar == null) {
                break missingId;
            }

            id = R.id.right_avatar;
            RoundedImageView rightAvatar = (RoundedImageView) t4.d_2.a(rootView, id);
            if (rightAvatar == null) {
                break missingId;
            }

            id = R.id.caption_text;
            TextView captionText = (TextView) t4.d_2.a(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            return new DualAvatarBinding((FrameLayout) rootView, leftAvatar, rightAvatar,
                    captionText);
        }
        // A missing right_avatar, for example, is reported by its resource name, not by its
        // integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
