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


public final class IconLabelBinding implements c_2 {

    @o0_2
    public final LinearLayout root;

    @o0_2
    public final ImageView icon;

    @o0_2
    public final TextView label;

    public IconLabelBinding(@o0_2 LinearLayout root, @o0_2 ImageView icon, @o0_2 TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @o0_2
    public static IconLabelBinding inflate(@o0_2 LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not applied as layout params.
        return inflateInto(inflater, null, false);
    }

    @o0_2
    public static IconLabelBinding inflateInto(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attach) {
        View source = inflater.inflate(ResourceIds.LayoutIds.icon_label, parent, false);
        if (attach) {
            parent.addView(source);
        }
        return bind(source);
    }

    @o0_2
    public static IconLabelBinding bind(@o0_2 View root) {
        // Each ID is stored in viewId before its lookup, so the thrown message names the first one
        // that came back null.
        int viewId = ResourceIds.ViewIds.label_icon;
        ImageView icon = (ImageView) d_2.a(root, viewId);
        if (icon != null) {
            viewId = ResourceIds.ViewIds.label_text;
            TextView label = (TextView) d_2.a(root, viewId);
            if (label != null) {
                // Casting root to LinearLayout throws ClassCastException if the layout's root is
                // of another type.
                return new IconLabelBinding((LinearLayout) root, icon, label);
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
