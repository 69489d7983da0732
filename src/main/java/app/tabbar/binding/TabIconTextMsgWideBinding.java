/*
 * Binds a tab view inflated from layout h: a RelativeLayout root with an ImageView, a
 * LinearLayout, a com.flyco.tablayout.widget.MsgView and a TextView inside it. The short inflate
 * overload forwards to the long one, which inflates, optionally attaches and then calls bind. bind
 * resolves the ids P0, U0, k1 and g2 one after another and builds the binding once all of them are
 * found. A missing id ends the process with an exception that names it, so the public final fields
 * are never null.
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

public final class TabIconTextMsgWideBinding implements ViewBinding {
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

    public TabIconTextMsgWideBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView iconView, @NonNull LinearLayout textLayout,
            @NonNull com.flyco.tablayout.widget.MsgView msgView, @NonNull TextView titleView) {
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
    public static TabIconTextMsgWideBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root has no layout params from a container
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabIconTextMsgWideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the parent is used only to produce
        // fitting layout params.
        View root = inflater.inflate(com.flyco.tablayout.R.layout.h, parent, false);
        // True here demands a non-null parent, because parent.addView runs without a null check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabIconTextMsgWideBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            // The checks run in a fixed order and the first failure decides which id the error
            // reports.
            id = com.flyco.tablayout.R.id.P0;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = com.flyco.tablayout.R.id.U0;
            LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = com.flyco.tablayout.R.id.k1;
            // Like the other lookups, this one is generic and returns null when no view under
            // rootView has k1.
            com.flyco.tablayout.widget.MsgView msgView = ViewBindings.findChildViewById(rootView, id);
            if (msgView == null) {
                break missingId;
            }

            id = com.flyco.tablayout.R.id.g2;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout, so a root of any other type throws
            // ClassCastException.
            return new TabIconTextMsgWideBinding((RelativeLayout) rootView, iconView, textLayout,
                    msgView, titleView);
        }
        // Example: with P0 and U0 found and k1 missing, id holds k1 and the message names it,
        // while g2 is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
