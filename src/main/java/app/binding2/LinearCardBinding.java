package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleria.happy.im.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

import g.o0_2;
import g.q0_2;

/**
 * Views of the linear card layout, with two avatars and four text views, all required.
 */
public final class LinearCardBinding implements t4.c_2 {
    @o0_2
    public final LinearLayout root;

    @o0_2
    public final RoundedImageView leftAvatar;

    @o0_2
    public final RoundedImageView rightAvatar;

    @o0_2
    public final TextView titleText;

    @o0_2
    public final TextView subtitleText;

    @o0_2
    public final TextView priceText;

    @o0_2
    public final TextView tagText;

    public LinearCardBinding(@o0_2 LinearLayout root,
            @o0_2 RoundedImageView leftAvatar,
            @o0_2 RoundedImageView rightAvatar,
            @o0_2 TextView titleText,
            @o0_2 TextView subtitleText,
            @o0_2 TextView priceText,
            @o0_2 TextView tagText) {
        this.root = root;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.tagText = tagText;
    }

    @Override
    @o0_2
    public LinearLayout getRoot() {
        return root;
    }

    @o0_2
    public static LinearCardBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static LinearCardBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot false, so inflate returns the card root, not parent; parent only supplies
        // layout params.
        View root = inflater.inflate(ResourceIds.Layout.linearCard, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static LinearCardBinding bind(@o0_2 View rootView) {
        int id;
        // Lookups run in field order; id always holds the id of the lookup just made, so the
        // exception reports the first missing one.
        id = ResourceIds.Id.roundedImage;
        RoundedImageView leftAvatar = t4.d_2.a(rootView, id);
        if (leftAvatar != null) {
            id = ResourceIds.Id.rightImage;
            RoundedImageView rightAvatar = t4.d_2.a(rootView, id);
            if (rightAvatar != null) {
                id = ResourceIds.Id.titleText;
                TextView titleText = t4.d_2.a(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.Id.subtitleText;
                    TextView subtitleText = t4.d_2.a(rootView, id);
                    if (subtitleText != null) {
                        // priceText is bound to the countLabel id and tagText below to tagLabel.
                        id = ResourceIds.Id.countLabel;
                        TextView priceText = t4.d_2.a(rootView, id);
                        if (priceText != null) {
                            id = ResourceIds.Id.tagLabel;
                            TextView tagText = t4.d_2.a(rootView, id);
                            if (tagText != null) {
                                // Throws ClassCastException if the root is not a LinearLayout,
                                // even when all children exist.
                                return new LinearCardBinding((LinearLayout) rootView, leftAvatar,
                                        rightAvatar, titleText, subtitleText, priceText, tagText);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
