/*
 * Binds a tab view inflated from layout e: a RelativeLayout root whose children are an ImageView,
 * a LinearLayout, a com.flyco.tablayout.widget.MsgView and a TextView. The one-argument inflate
 * delegates to the three-argument one, which inflates, optionally attaches to the parent and then
 * calls bind. bind resolves the children by the ids P0, U0, k1 and g2 in that order and returns a
 * binding only when all four exist. The final fields give callers direct, fixed references to
 * those views.
 */
package app.tabbar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabIconTextMsgBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final com.flyco.tablayout.widget.MsgView msgView;

    @NonNull
    public final TextView titleView;

    public TabIconTextMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
            @NonNull LinearLayout textLayout, @NonNull com.flyco.tablayout.widget.MsgView msgView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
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
    public static TabIconTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabIconTextMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The last argument stays false whatever the caller asks; the parent here only shapes the
        // root's layout params, and attachment happens below.
        View root = inflater.inflate(com.flyco.tablayout.R.layout.e, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabIconTextMsgBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            // The checks short-circuit: once one view is missing, later ids are not looked up.
            id = com.flyco.tablayout.R.id.P0;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = com.flyco.tablayout.R.id.U0;
            // The lookup is generic, so the declared LinearLayout type is assumed; a view of
            // another type under U0 would fail with ClassCastException rather than break out.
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

            // Casting rootView requires a RelativeLayout root; other roots throw
            // ClassCastException here.
            return new TabIconTextMsgBinding((RelativeLayout) rootView, iconView, textLayout, msgView,
                    titleView);
        }
        // Example: if P0, U0 and k1 resolve but g2 does not, id holds g2, and the
        // NullPointerException message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
