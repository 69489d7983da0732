package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.business.base.module.ResourceIds;

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;


/**
 * Same shape as IconLabelBinding, but bound to compact_icon_label with the compact_icon and
 * compact_label IDs.
 */
public final class CompactIconLabelBinding implements c_2 {

    @o0_2
    public final LinearLayout root;

    @o0_2
    public final ImageView icon;

    @o0_2
    public final TextView label;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @o0_2
    public final ImageView ivCheck;

    public CompactIconLabelBinding(@o0_2 LinearLayout root, @o0_2 ImageView icon, @o0_2 TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.ivCheck = icon;
    }

    @o0_2
    public static CompactIconLabelBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @o0_2
    public static CompactIconLabelBinding inflateInto(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attach) {
        // attachToRoot is false, so the parent only provides layout params. Attaching happens
        // below and needs a non-null parent.
        View source = inflater.inflate(ResourceIds.LayoutIds.compact_icon_label, parent, false);
        if (attach) {
            parent.addView(source);
        }
        return bind(source);
    }

    @o0_2
    public static CompactIconLabelBinding bind(@o0_2 View root) {
        // If compact_icon is null, compact_label is never looked up and the message names
        // compact_icon.
        int viewId = ResourceIds.ViewIds.compact_icon;
        ImageView icon = (ImageView) d_2.a(root, viewId);
        if (icon != null) {
            viewId = ResourceIds.ViewIds.compact_label;
            TextView label = (TextView) d_2.a(root, viewId);
            if (label != null) {
                return new CompactIconLabelBinding((LinearLayout) root, icon, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }

    @Override
    @o0_2
    public LinearLayout getRoot() {
        return root;
    }
}
