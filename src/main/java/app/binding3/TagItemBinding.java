/*
 * Binds the tag_item layout, whose root is a TUILinearLayout rather than a platform layout and
 * holds an icon and a label found under tag_icon and tag_label. inflate creates the tree and
 * delegates to bind. bind returns a binding only if both views exist, and otherwise throws naming
 * the first missing id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.business.base.module.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TagItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final TUILinearLayout rootRow;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    public TagItemBinding(@NonNull TUILinearLayout rootRow, @NonNull ImageView iconImage,
            @NonNull TextView labelText) {
        this.rootRow = rootRow;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    /**
     * The return type is narrowed from ViewBinding's View to TUILinearLayout, so callers get the
     * custom root without casting.
     */
    @Override
    @NonNull
    public TUILinearLayout getRoot() {
        return rootRow;
    }

    @NonNull
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout params only; the view is added on the next line, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If tag_icon is missing, the break happens here and tag_label is never searched, so
            // the message names only tag_icon.
            id = R.id.tag_icon;
            ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tag_label;
            TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The root is cast to TUILinearLayout; a tree whose root has another type throws
            // ClassCastException.
            return new TagItemBinding((TUILinearLayout) rootView, iconImage, labelText);
        }
        // Reached only through a break; id holds the failed id, turned into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
