/*
 * Gives typed access to the image_text layout, a LinearLayout root holding an icon and a text
 * label. Inflation ends in bind, which finds the icon and label by ID and throws a
 * NullPointerException naming the first missing one; the root doubles as container.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.business.base.module.ResourceIds;

/**
 * ImageTextBinding — 图标 + 文字（根为 LinearLayout）
 */
public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    /**
     * Looked up by the ID label, not by an ID named text.
     */
    @NonNull
    public final TextView text;

    public ImageTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
        @NonNull LinearLayout container, @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only informs layout params here; attaching happens through addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutIds.image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，缺失时跳出并报告该 ID
        ImageView icon;
        int id;
        missingId: {
            id = ResourceIds.ViewIds.icon;
            icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The container is the root cast, not a child lookup; a root that is not a
            // LinearLayout throws ClassCastException once the icon was found.
            LinearLayout container = (LinearLayout) rootView;

            id = ResourceIds.ViewIds.label;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ImageTextBinding((LinearLayout) rootView, icon, container, text);
        }
        // id still holds the ID of the lookup that broke out, either icon or label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
