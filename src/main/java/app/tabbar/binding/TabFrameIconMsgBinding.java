package app.tabbar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;

/**
 * Binding for layout G, whose root is a FrameLayout; unlike the other tab bindings it has no text
 * layout.
 */
public final class TabFrameIconMsgBinding implements c_2 {
    @o0_2
    public final FrameLayout rootView;

    @o0_2
    public final ImageView iconView;

    @o0_2
    public final com.flyco.tablayout.widget.MsgView msgView;

    @o0_2
    public final TextView titleView;

    public TabFrameIconMsgBinding(@o0_2 FrameLayout rootView, @o0_2 ImageView iconView,
            @o0_2 com.flyco.tablayout.widget.MsgView msgView, @o0_2 TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.msgView = msgView;
        this.titleView = titleView;
    }

    @Override
    @o0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static TabFrameIconMsgBinding inflate(@o0_2 LayoutInflater inflater) {
        // Without a parent the root stays detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static TabFrameIconMsgBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the new root; attaching happens in
        // the check below.
        View root = inflater.inflate(com.flyco.tablayout.R.layout.g_2, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static TabFrameIconMsgBinding bind(@o0_2 View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            // The icon id here is F0, not the P0 used by the RelativeLayout bindings.
            id = com.flyco.tablayout.R.id.F0;
            ImageView iconView = d_2.a(rootView, id);
            if (iconView == null) {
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

            // The cast throws ClassCastException if rootView is not a FrameLayout.
            return new TabFrameIconMsgBinding((FrameLayout) rootView, iconView, msgView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
