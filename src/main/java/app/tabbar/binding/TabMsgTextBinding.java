package app.tabbar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;

/**
 * Holds the views of layout D, each set once by the constructor.
 */
public final class TabMsgTextBinding implements c_2 {
    @o0_2
    public final RelativeLayout rootView;

    @o0_2
    public final com.flyco.tablayout.widget.MsgView msgView;

    @o0_2
    public final TextView titleView;

    public TabMsgTextBinding(@o0_2 RelativeLayout rootView,
            @o0_2 com.flyco.tablayout.widget.MsgView msgView,
            @o0_2 TextView titleView) {
        this.rootView = rootView;
        this.msgView = msgView;
        this.titleView = titleView;
    }

    @Override
    @o0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static TabMsgTextBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static TabMsgTextBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true inflate would return the parent, not the new
        // root, and bind would cast the wrong view.
        View root = inflater.inflate(com.flyco.tablayout.R.layout.d, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static TabMsgTextBinding bind(@o0_2 View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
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

            // Reached only when both lookups found a view; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new TabMsgTextBinding((RelativeLayout) rootView, msgView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
