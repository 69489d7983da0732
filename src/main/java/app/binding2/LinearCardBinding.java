/*
 * Wraps the linearCard layout, a LinearLayout root with two RoundedImageViews and four TextViews,
 * in a binding whose fields are final and never null. The inflate overloads create the layout and
 * forward its root to bind, and bind alone can also be used on an existing view. It looks up the
 * six children by ID in declaration order and throws on the first one it cannot find, naming that
 * ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleria.happy.im.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LinearCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Found by the roundedImage ID; rightAvatar comes from rightImage.
     */
    @NonNull
    public final RoundedImageView leftAvatar;

    @NonNull
    public final RoundedImageView rightAvatar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Bound from the countLabel ID; tagText is bound from tagLabel.
     */
    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView tagText;

    public LinearCardBinding(@NonNull LinearLayout root,
            @NonNull RoundedImageView leftAvatar,
            @NonNull RoundedImageView rightAvatar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText,
            @NonNull TextView tagText) {
        this.root = root;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root stays detached and is inflated without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives the root layout params matched to
        // parent. The explicit addView then attaches it, which needs a non-null parent, while bind
        // still receives the card root.
        View root = inflater.inflate(ResourceIds.Layout.linearCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearCardBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so when a nested check fails the throw below reports
        // that view's ID. If subtitleText is missing, the three earlier lookups have succeeded and
        // the message names subtitleText.
        int id;
        id = ResourceIds.Id.roundedImage;
        RoundedImageView leftAvatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (leftAvatar != null) {
            id = ResourceIds.Id.rightImage;
            RoundedImageView rightAvatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightAvatar != null) {
                id = ResourceIds.Id.titleText;
                TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.Id.subtitleText;
                    TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = ResourceIds.Id.countLabel;
                        TextView priceText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (priceText != null) {
                            id = ResourceIds.Id.tagLabel;
                            TextView tagText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (tagText != null) {
                                // Requires the layout root to be a LinearLayout; otherwise this
                                // cast throws.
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
