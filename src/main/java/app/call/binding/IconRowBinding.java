/*
 * Binds the icon_row layout: bind checks for three icons and two text views under a LinearLayout
 * root, then builds the binding, and the inflate overloads create that root and pass it to bind.
 * Unlike the other children, contentLayout is not searched for; it is the root itself.
 */
package app.call.binding;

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

import com.belvafen.call.AppResources;

public final class IconRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Same object as root, set from rootView in bind, so layout changes through either field act
     * on one view.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public IconRowBinding(@NonNull LinearLayout root, @NonNull ImageView leftIcon,
            @NonNull ImageView centerIcon, @NonNull ImageView rightIcon,
            @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconRowBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; with left_icon and center_icon present but right_icon
        // absent, the exception names right_icon and neither text view is searched.
        int id = AppResources.id.left_icon;
        ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
        if (leftIcon != null) {
            id = AppResources.id.center_icon;
            ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
            if (centerIcon != null) {
                id = AppResources.id.right_icon;
                ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
                if (rightIcon != null) {
                    // findChildViewById searches only below the root, so the root cannot be found
                    // by id; it is cast directly, and a root that is not a LinearLayout throws
                    // ClassCastException here, before the text lookups.
                    LinearLayout contentLayout = (LinearLayout) rootView;
                    id = AppResources.id.row_title_text;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = AppResources.id.subtitle_text;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            return new IconRowBinding((LinearLayout) rootView, leftIcon, centerIcon,
                                    rightIcon, contentLayout, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the resource name comes from the root's own
        // Resources.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is created detached, taking layout params from a non-null parent, and added
        // below only on request; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(AppResources.layout.icon_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
