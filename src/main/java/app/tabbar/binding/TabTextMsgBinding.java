/*
 * Binds a tab view inflated from layout i: a RelativeLayout root with a LinearLayout, a
 * com.flyco.tablayout.widget.MsgView and a TextView beneath it. inflate produces the tree,
 * attaches it only when attachToParent is true, and hands the root to bind. bind resolves U0, k1
 * and g2 in that order and calls the constructor only when all three are found. The fields are
 * final and set once by the constructor, so a returned binding refers to the same views for its
 * whole life.
 */
package app.tabbar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabTextMsgBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final com.flyco.tablayout.widget.MsgView msgView;

    @NonNull
    public final TextView titleView;

    public TabTextMsgBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout textLayout,
            @NonNull com.flyco.tablayout.widget.MsgView msgView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.textLayout = textLayout;
        this.msgView = msgView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabTextMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; false keeps
        // attaching under attachToParent's control.
        View root = inflater.inflate(com.flyco.tablayout.R.layout.i, parent, false);
        // If this is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabTextMsgBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            // Every lookup sets id first, so a break at any step leaves id naming the absent view.
            id = com.flyco.tablayout.R.id.U0;
            // The result is cast to LinearLayout by type inference, so a different view type under
            // U0 would throw ClassCastException instead of breaking out.
            LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = com.flyco.tablayout.R.id.k1;
            com.flyco.tablayout.widget.MsgView msgView = ViewBindings.findChildViewById(rootView, id);
            if (msgView == null) {
                break missingId;
            }

            id = com.flyco.tablayout.R.id.g2;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new TabTextMsgBinding((RelativeLayout) rootView, textLayout, msgView, titleView);
        }
        // Example: if U0 is missing, the first check breaks, and the message names U0 while k1 and
        // g2 remain unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
