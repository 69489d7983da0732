/*
 * Inflates or wraps the brand_item layout and keeps typed references to its root FrameLayout and
 * five child views, so callers read views from fields instead of searching the tree each time.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. All fields are final and
 * set once in the constructor, and tvTitle and brandText hold one view, so text set through either
 * name shows in both.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.business.widget.AliMaMaTextView;
import com.app.business.base.module.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BrandItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final AliMaMaTextView brandText;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final AliMaMaTextView tvTitle;

    public BrandItemBinding(@NonNull FrameLayout rootFrame, @NonNull ImageView iconImage,
            @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView hintText,
            @NonNull AliMaMaTextView brandText) {
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.brandText = brandText;
        this.tvTitle = brandText;
    }

    /**
     * The return type is narrowed from ViewBinding's View to FrameLayout, so callers get the
     * concrete root without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static BrandItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrandItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only so it can build layout params for the new root;
        // attachToParent false keeps it from adding the view. The add is done on the next line,
        // and only when asked, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.brand_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrandItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left at the first null lookup. id is assigned before each search,
        // so after a break it still holds the id that failed. For example, if only brand_text is
        // absent, the first four lookups succeed and id equals R.id.brand_text when the block
        // exits.
        missingId: {
            id = R.id.brand_icon;
            ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.brand_text;
            AliMaMaTextView brandText = (AliMaMaTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            return new BrandItemBinding((FrameLayout) rootView, iconImage, labelText, valueText,
                    hintText, brandText);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
