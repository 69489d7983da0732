/*
 * Typed handle to the icon_label layout: a LinearLayout root with an ImageView (iconImage) and a
 * TextView (labelText). inflate builds the tree, and bind finds both children in that order. bind
 * throws when either one is absent, so the final fields are set once and are never null.
 */
package app.ui.binding2;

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

import com.app.base.business.R;

/**
 * ImageView+TextView组合的布局
 **/
public final class IconLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public IconLabelBinding(@NonNull LinearLayout root, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is sized against parent's layout params but is only attached by the addView
        // below. With attachToParent true and a null parent, the call fails at addView.
        View root = inflater.inflate(R.layout.icon_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so the exception names the first missing view. For
        // example, if iconImage is found but labelText is not, id is labelText when control
        // reaches the throw, and the message names labelText.
        int id;
        id = R.id.iconImage;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.labelText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new IconLabelBinding((LinearLayout) rootView, imageView, textView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
