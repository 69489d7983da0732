package app.tabbar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;

/**
 * Holds the root and four child views of layout J; fields are final and set once.
 */
public final class TabIconTextMsgCompactBinding implements c_2 {
    @o0_2
    public final RelativeLayout rootView;

    @o0_2
    public final ImageView iconView;

    @o0_2
    public final LinearLayout textLayout;

    @o0_2
    public final com.flyco.tablayout.widget.MsgView msgView;

    @o0_2
    public final TextView titleView;

    public TabIconTextMsgCompactBinding(@o0_2 RelativeLayout rootView,
            @o0_2 ImageView iconView, @o0_2 LinearLayout textLayout,
            @o0_2 com.flyco.tablayout.widget.MsgView msgView, @o0_2 TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textLayout = textLayout;
        this.msgView = msgView;
        this.titleView = titleView;
    }

    @Override
    @o0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static TabIconTextMsgCompactBinding inflate(@o0_2 LayoutInflater inflater) {
        // Null parent: the root is returned unattached, and its own layout params are not applied.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static TabIconTextMsgCompactBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attach true would return parent, not the new root; attaching is therefore
        // done separately below.
        View root = inflater.inflate(com.flyco.tablayout.R.layout.j, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static TabIconTextMsgCompactBinding bind(@o0_2 View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // Lookups go icon, text layout, msg, title; only the first missing one is named.
        missingId: {
            id = com.flyco.tablayout.R.id.P0;
            ImageView iconView = d_2.a(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = com.flyco.tablayout.R.id.U0;
            LinearLayout textLayout = d_2.a(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = com.flyco.tablayout.R.id.k1;
            com.flyco.tablayout.widget.MsgView msgView = d_2.a(rootView, id);
            if (msgView == null) {
                break missingId;
            }

            id = com.flyco.tablayout.R.id.g2;
            TextView titleView = d_2.a(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new TabIconTextMsgCompactBinding((RelativeLayout) rootView, iconView, textLayout,
                    msgView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
