package app.tabbar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;

/**
 * Binding for layout I: text layout, msg and title views with no icon.
 */
public final class TabTextMsgBinding implements c_2 {
    @o0_2
    public final RelativeLayout rootView;

    @o0_2
    public final LinearLayout textLayout;

    @o0_2
    public final com.flyco.tablayout.widget.MsgView msgView;

    @o0_2
    public final TextView titleView;

    public TabTextMsgBinding(@o0_2 RelativeLayout rootView, @o0_2 LinearLayout textLayout,
            @o0_2 com.flyco.tablayout.widget.MsgView msgView, @o0_2 TextView titleView) {
        this.rootView = rootView;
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
    public static TabTextMsgBinding inflate(@o0_2 LayoutInflater inflater) {
        // The result is detached; the caller is responsible for adding getRoot() to a parent.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static TabTextMsgBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the return value is the inflated root, which bind requires.
        View root = inflater.inflate(com.flyco.tablayout.R.layout.i, parent, false);
        if (attachToParent) {
            // Callers passing attachToParent true must supply a parent, or NullPointerException
            // follows.
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static TabTextMsgBinding bind(@o0_2 View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // Stops at the first null lookup, leaving id set to that view's id.
        missingId: {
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

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new TabTextMsgBinding((RelativeLayout) rootView, textLayout, msgView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
