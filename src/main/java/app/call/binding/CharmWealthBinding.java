/*
 * Binds the charm_wealth layout to five typed children under a LinearLayout root. bind looks them
 * up in a fixed order and builds the binding only when every one is present. The inflate overloads
 * create the root from the layout and route it through bind, so either entry point yields the same
 * checked object.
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

import com.app.base.business.widget.CharmView;
import com.app.base.business.widget.WealthView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvafen.call.AppResources;

public final class CharmWealthBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CharmView charmView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final WealthView wealthView;

    public CharmWealthBinding(@NonNull LinearLayout root, @NonNull CharmView charmView,
            @NonNull ImageView iconImage, @NonNull RoundedImageView avatarImage,
            @NonNull TextView labelText, @NonNull WealthView wealthView) {
        this.root = root;
        this.charmView = charmView;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.labelText = labelText;
        this.wealthView = wealthView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CharmWealthBinding bind(@NonNull View rootView) {
        // The lookups nest in the order charm_view, icon_image, charm_avatar_image, label_text,
        // wealth_view, and id holds the one last tried. If the first three are found and
        // label_text is not, the chain stops there, wealth_view is never searched, and the message
        // carries label_text's resource name.
        int id = AppResources.id.charm_view;
        // findChildViewById hands back the view cast to the declared type, so a view with this id
        // but another class throws ClassCastException rather than taking the null branch.
        CharmView charmView = ViewBindings.findChildViewById(rootView, id);
        if (charmView != null) {
            id = AppResources.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = AppResources.id.charm_avatar_image;
                RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                if (avatarImage != null) {
                    id = AppResources.id.label_text;
                    TextView labelText = ViewBindings.findChildViewById(rootView, id);
                    if (labelText != null) {
                        id = AppResources.id.wealth_view;
                        WealthView wealthView = ViewBindings.findChildViewById(rootView, id);
                        if (wealthView != null) {
                            return new CharmWealthBinding((LinearLayout) rootView, charmView, iconImage,
                                    avatarImage, labelText, wealthView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static CharmWealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent: the layout is inflated without parent layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CharmWealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.charm_wealth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
