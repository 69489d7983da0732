package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvafen.call.R;

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;

public final class ItemViewBinding implements c_2 {
    @o0_2
    public final LinearLayout rootView;

    @o0_2
    public final RoundedImageView avatarImage;

    @o0_2
    public final ImageView firstImage;

    @o0_2
    public final ImageView secondImage;

    @o0_2
    public final LinearLayout contentLayout;

    @o0_2
    public final TextView firstLabel;

    @o0_2
    public final TextView secondLabel;

    public ItemViewBinding(@o0_2 LinearLayout rootView,
            @o0_2 RoundedImageView avatarImage,
            @o0_2 ImageView firstImage,
            @o0_2 ImageView secondImage,
            @o0_2 LinearLayout contentLayout,
            @o0_2 TextView firstLabel,
            @o0_2 TextView secondLabel) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.contentLayout = contentLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    @o0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root of item_view have no parent to
     * resolve against and are dropped.
     */
    @o0_2
    public static ItemViewBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ItemViewBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view itself, so the binding wraps the item root,
        // not the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ItemViewBinding bind(@o0_2 View rootView) {
        // id always holds the latest lookup, so the first null result leaves the labeled block and
        // the error names exactly that view.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            RoundedImageView avatarImage = (RoundedImageView) d_2.a(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_first;
            ImageView firstImage = (ImageView) d_2.a(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.iv_second;
            ImageView secondImage = (ImageView) d_2.a(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            // contentLayout is the root itself, not a child, so the root of item_view must be a
            // LinearLayout or the cast throws.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.tv_first;
            TextView firstLabel = (TextView) d_2.a(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView secondLabel = (TextView) d_2.a(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            return new ItemViewBinding((LinearLayout) rootView, avatarImage, firstImage,
                    secondImage, contentLayout, firstLabel, secondLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
