/*
 * Binds the list-item layout whose root is a ConstraintLayout. inflate or inflateInto builds the
 * tree, and bind looks up five child views in a fixed order before handing them to the
 * constructor. getRoot returns the stored root. Any missing child stops the lookups and raises a
 * NullPointerException naming that child's ID, so no binding is ever built with a null view.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ConstraintItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TUITextView titleText;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final RoundedImageView photo;

    /**
     * Parameter and field names differ: root is stored as rootLayout, title as titleText and image
     * as photo. getRoot returns rootLayout.
     */
    public ConstraintItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull FrameLayout container, @NonNull TUITextView title, @NonNull ImageView badge, @NonNull RoundedImageView image) {
        this.rootLayout = root;
        this.icon = icon;
        this.container = container;
        this.titleText = title;
        this.badge = badge;
        this.photo = image;
    }

    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ConstraintItemBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Inflating with the parent but without attaching gives the root layout params taken from
        // parent. Attaching then goes through addView, which needs a non-null parent whenever
        // attach is true.
        View source = inflater.inflate(ResourceIds.LayoutIds.constraint_item, parent, false);
        if (attach) {
            parent.addView(source);
        }
        return bind(source);
    }

    @NonNull
    public static ConstraintItemBinding bind(@NonNull View root) {
        // The lookups run in the order icon, container, title, badge, photo. If item_title is
        // missing, viewId still holds that ID when the chain falls through, so the badge and photo
        // are never searched.
        int viewId = ResourceIds.ViewIds.item_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(root, viewId);
        if (icon != null) {
            viewId = ResourceIds.ViewIds.item_container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, viewId);
            if (container != null) {
                viewId = ResourceIds.ViewIds.item_title;
                TUITextView title = (TUITextView) ViewBindings.findChildViewById(root, viewId);
                if (title != null) {
                    viewId = ResourceIds.ViewIds.item_badge;
                    ImageView badge = (ImageView) ViewBindings.findChildViewById(root, viewId);
                    if (badge != null) {
                        viewId = ResourceIds.ViewIds.item_photo;
                        RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(root, viewId);
                        if (image != null) {
                            // The root is cast to ConstraintLayout, so binding a view of another
                            // type throws ClassCastException even when every child is present.
                            return new ConstraintItemBinding((ConstraintLayout) root, icon, container, title, badge, image);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID into its resource name for the message. It is
        // reached only after some lookup returned null.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
