/*
 * Binds a tab view inflated from layout j: a RelativeLayout root containing an ImageView, a
 * LinearLayout, a com.flyco.tablayout.widget.MsgView and a TextView. inflate creates the view tree
 * and, only when asked, adds it to the given parent before handing the root to bind. bind finds
 * the four children in the order P0, U0, k1, g2 and passes them to the constructor. Because an
 * error is raised on the first absent id, a returned binding always has every field pointing at a
 * real view.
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

public final class TabIconTextMsgCompactBinding implements ViewBinding {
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

    public TabIconTextMsgCompactBinding(@NonNull RelativeLayout rootView,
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
    public static TabIconTextMsgCompactBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, leaving the caller to place getRoot() in the
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabIconTextMsgCompactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent while passing false lets the inflater build layout params suited to
        // that parent without adding the view to it yet.
        View root = inflater.inflate(com.flyco.tablayout.R.layout.j, parent, false);
        // When this is true, parent cannot be null, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabIconTextMsgCompactBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            // id tracks each step; a break at any step leaves it holding the id that was missing.
            id = com.flyco.tablayout.R.id.P0;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = com.flyco.tablayout.R.id.U0;
            // Only descendants of rootView are searched, not rootView itself.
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

            // The root must be a RelativeLayout for this cast to succeed; otherwise a
            // ClassCastException is thrown.
            return new TabIconTextMsgCompactBinding((RelativeLayout) rootView, iconView, textLayout,
                    msgView, titleView);
        }
        // Example: if P0 is the missing view, the block exits on the first check and the message
        // names P0, even though U0, k1 and g2 were never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
