/*
 * Binds a tab view inflated from layout d: a RelativeLayout root holding a
 * com.flyco.tablayout.widget.MsgView and a TextView. inflate builds the tree, attaches it to the
 * parent only on request, and passes the root to bind. bind looks up k1 and then g2 beneath the
 * root and builds the binding only if both are present.
 */
package app.tabbar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabMsgTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final com.flyco.tablayout.widget.MsgView msgView;

    @NonNull
    public final TextView titleView;

    public TabMsgTextBinding(@NonNull RelativeLayout rootView,
            @NonNull com.flyco.tablayout.widget.MsgView msgView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.msgView = msgView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabMsgTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; the parent only shapes the root's layout
        // params.
        View root = inflater.inflate(com.flyco.tablayout.R.layout.d, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabMsgTextBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            // Two lookups in order: a missing k1 is reported even if g2 is also absent.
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

            // Requires a RelativeLayout root; any other type throws ClassCastException.
            return new TabMsgTextBinding((RelativeLayout) rootView, msgView, titleView);
        }
        // Example: k1 found and g2 missing gives a NullPointerException whose message ends with
        // g2's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
