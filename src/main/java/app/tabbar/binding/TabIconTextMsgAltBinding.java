/*
 * Wraps a tab view inflated from layout f_2: a RelativeLayout root with an ImageView, a
 * LinearLayout, a com.flyco.tablayout.widget.MsgView and a TextView beneath it. Either inflate
 * overload creates the view tree and then calls bind, which finds the four children by id (P0, U0,
 * k1, g2) and builds the binding through the constructor. bind can also be used alone on a view
 * inflated elsewhere, as long as that view carries all four ids. All fields are final, and a
 * binding exists only when every lookup succeeded.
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

public final class TabIconTextMsgAltBinding implements ViewBinding {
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

    public TabIconTextMsgAltBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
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
    public static TabIconTextMsgAltBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false gives an unattached root without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabIconTextMsgAltBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so the root's layout params fit it; the
        // inflater never attaches, which keeps attaching under attachToParent's control.
        View root = inflater.inflate(com.flyco.tablayout.R.layout.f_2, parent, false);
        // attachToParent set to true with a null parent fails at addView, so the two arguments
        // must agree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabIconTextMsgAltBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            // Each step assigns id before the lookup, so any break leaves id naming the view that
            // was not found.
            id = com.flyco.tablayout.R.id.P0;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = com.flyco.tablayout.R.id.U0;
            // findChildViewById searches only the views beneath rootView, so a root that itself
            // carries U0 does not satisfy this lookup.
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

            // The cast requires the bound root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new TabIconTextMsgAltBinding((RelativeLayout) rootView, iconView, textLayout,
                    msgView, titleView);
        }
        // Example: with P0 present and U0 absent, the loop of checks stops at the second step and
        // the error names U0.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
