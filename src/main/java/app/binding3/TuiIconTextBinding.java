/*
 * Gives typed access to the tui_icon_text layout, a TUILinearLayout root holding an icon, a
 * TUITextView and a plain TextView. Inflation ends in bind, which looks up the three children by
 * ID and throws a NullPointerException naming the first missing one; the root also fills
 * container.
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
 * TuiIconTextBinding — 图标 + TUI 文字 + 文字（根为 TUILinearLayout）
 */
public final class TuiIconTextBinding implements ViewBinding {
    @NonNull
    public final TUILinearLayout root;

    @NonNull
    public final ImageView icon;

    /**
     * Plain TextView found by the ID label; text below is the TUITextView found by tui_text.
     */
    @NonNull
    public final TextView label;

    @NonNull
    public final TUILinearLayout container;

    @NonNull
    public final TUITextView text;

    /**
     * Text comes before label here, while the fields declare label first; bind follows this
     * parameter order.
     */
    public TuiIconTextBinding(@NonNull TUILinearLayout root, @NonNull ImageView icon,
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
    public static TuiIconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiIconTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only informs layout params here; attaching happens through addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutIds.tui_icon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiIconTextBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，缺失时跳出并报告该 ID
        ImageView icon;
        int id;
        missingId: {
            id = ResourceIds.ViewIds.icon;
            icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root cast to TUILinearLayout is stored as container; a root of another type
            // throws ClassCastException once the icon is found.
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

            return new TuiIconTextBinding((TUILinearLayout) rootView, icon, container, text,
                label);
        }
        // id holds icon, tui_text or label, whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
