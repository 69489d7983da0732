/*
 * Gives typed access to the tui_icon_text_list layout, which has the same shape and the same three
 * child IDs as TuiIconTextBinding: a TUILinearLayout root with an icon, a TUITextView and a
 * TextView label. bind finds the children in the order icon, tui_text, label and throws a
 * NullPointerException for the first one absent, so a returned binding has every field set.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.ResourceIds;

/**
 * TuiIconTextListBinding — 与 TuiIconTextBinding 结构相同的另一布局
 */
public final class TuiIconTextListBinding implements ViewBinding {
    @NonNull
    public final TUILinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * The same object as root, since bind passes the root view for both.
     */
    @NonNull
    public final TUILinearLayout container;

    @NonNull
    public final TUITextView text;

    public TuiIconTextListBinding(@NonNull TUILinearLayout root, @NonNull ImageView icon,
        @NonNull TUILinearLayout container, @NonNull TUITextView text, @NonNull TextView label) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.text = text;
        this.label = label;
    }

    @Override
    @NonNull
    public TUILinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TuiIconTextListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiIconTextListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates tui_icon_text_list; with attachToParent true the view is added to parent before
        // bind, so parent must be non-null then.
        View root = inflater.inflate(ResourceIds.LayoutIds.tui_icon_text_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiIconTextListBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，缺失时跳出并报告该 ID
        ImageView icon;
        int id;
        // A break leaves id on the failing lookup, so a layout missing only label reports label
        // after icon and tui_text were found.
        missingId: {
            id = ResourceIds.ViewIds.icon;
            icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            TUILinearLayout container = (TUILinearLayout) rootView;

            id = ResourceIds.ViewIds.tui_text;
            TUITextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Casting the root again for the root field yields the same object already stored as
            // container.
            return new TuiIconTextListBinding((TUILinearLayout) rootView, icon, container, text,
                label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
