/*
 * Binds the compact icon-and-label layout. inflate or inflateInto builds the view tree, then bind
 * finds the icon and the label under the root and passes them to the constructor. The constructor
 * also stores the icon as ivCheck, so both names refer to one view. getRoot returns the root
 * LinearLayout so the caller can attach or show it.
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


public final class CompactIconLabelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final ImageView ivCheck;

    public CompactIconLabelBinding(@NonNull LinearLayout root, @NonNull ImageView icon, @NonNull TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        // Both fields are final, so ivCheck and icon stay the same ImageView for the life of the
        // binding.
        this.ivCheck = icon;
    }

    @NonNull
    public static CompactIconLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static CompactIconLabelBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it without adding the view. When attach is true, addView is called on parent, so
        // attach requires a non-null parent.
        View source = inflater.inflate(ResourceIds.LayoutIds.compact_icon_label, parent, false);
        if (attach) {
            parent.addView(source);
        }
        return bind(source);
    }

    @NonNull
    public static CompactIconLabelBinding bind(@NonNull View root) {
        // viewId is overwritten before each lookup, so a failure reports the ID that was missing.
        // For example, if the icon is found but the label is not, the message names
        // compact_label's resource.
        int viewId = ResourceIds.ViewIds.compact_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(root, viewId);
        if (icon != null) {
            viewId = ResourceIds.ViewIds.compact_label;
            TextView label = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (label != null) {
                return new CompactIconLabelBinding((LinearLayout) root, icon, label);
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
