/*
 * Wraps a tab view inflated from layout g_2: a FrameLayout root holding an ImageView, a
 * com.flyco.tablayout.widget.MsgView and a TextView. Both inflate overloads end in bind, which
 * looks up each child by id beneath the root and passes them, with the root, to the constructor.
 * The fields are final and set once, so a binding refers to the same views for its whole life. If
 * the layout lacks any of the three ids, bind throws rather than returning a partial binding.
 */
package app.tabbar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabFrameIconMsgBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final com.flyco.tablayout.widget.MsgView msgView;

    @NonNull
    public final TextView titleView;

    public TabFrameIconMsgBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView,
            @NonNull com.flyco.tablayout.widget.MsgView msgView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.msgView = msgView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabFrameIconMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached, so the caller must add getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabFrameIconMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies matching layout params
        // for the root; attaching is left to the next step so it happens only on request.
        View root = inflater.inflate(com.flyco.tablayout.R.layout.g_2, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabFrameIconMsgBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss, so only the first absent id
            // is reported.
            id = com.flyco.tablayout.R.id.F0;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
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

            // rootView must really be a FrameLayout, or this cast throws ClassCastException.
            return new TabFrameIconMsgBinding((FrameLayout) rootView, iconView, msgView, titleView);
        }
        // Example: if F0 and k1 are found but g2 is not, id still holds g2, and the message ends
        // with its name in the package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
