/*
 * Binds the icon-and-label layout. inflate or inflateInto builds the view, bind finds the icon and
 * the text child under it, and the constructor stores them with the LinearLayout root that getRoot
 * returns.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.business.base.module.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class IconLabelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    public IconLabelBinding(@NonNull LinearLayout root, @NonNull ImageView icon, @NonNull TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static IconLabelBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // When attach is true, the inflated view is added to parent afterwards, so parent must be
        // non-null in that case.
        View source = inflater.inflate(ResourceIds.LayoutIds.icon_label, parent, false);
        if (attach) {
            parent.addView(source);
        }
        return bind(source);
    }

    @NonNull
    public static IconLabelBinding bind(@NonNull View root) {
        // Lookups stop at the first missing view. viewId then holds that view's ID for the
        // exception thrown below.
        int viewId = ResourceIds.ViewIds.label_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(root, viewId);
        if (icon != null) {
            viewId = ResourceIds.ViewIds.label_text;
            TextView label = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (label != null) {
                // The root is cast to LinearLayout, so a root of any other type fails here with
                // ClassCastException.
                return new IconLabelBinding((LinearLayout) root, icon, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
