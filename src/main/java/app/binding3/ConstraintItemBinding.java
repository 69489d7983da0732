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

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;


/**
 * Binds the constraint_item layout; each field is assigned once, in the constructor.
 */
public final class ConstraintItemBinding implements c_2 {

    @o0_2
    public final ConstraintLayout rootLayout;

    @o0_2
    public final ImageView icon;

    @o0_2
    public final FrameLayout container;

    @o0_2
    public final TUITextView titleText;

    @o0_2
    public final ImageView badge;

    @o0_2
    public final RoundedImageView photo;

    public ConstraintItemBinding(@o0_2 ConstraintLayout root, @o0_2 ImageView icon, @o0_2 FrameLayout container, @o0_2 TUITextView title, @o0_2 ImageView badge, @o0_2 RoundedImageView image) {
        this.rootLayout = root;
        this.icon = icon;
        this.container = container;
        this.titleText = title;
        this.badge = badge;
        this.photo = image;
    }

    @o0_2
    public static ConstraintItemBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @o0_2
    public static ConstraintItemBinding inflateInto(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attach) {
        // The parent only supplies layout params here. It is attached below when attach is true,
        // which then requires a non-null parent.
        View source = inflater.inflate(ResourceIds.LayoutIds.constraint_item, parent, false);
        if (attach) {
            parent.addView(source);
        }
        return bind(source);
    }

    @o0_2
    public static ConstraintItemBinding bind(@o0_2 View root) {
        // viewId is reassigned before each lookup, so a null result makes the exception name that
        // ID. For example, it names item_title when icon and container were found.
        int viewId = ResourceIds.ViewIds.item_icon;
        ImageView icon = (ImageView) d_2.a(root, viewId);
        if (icon != null) {
            viewId = ResourceIds.ViewIds.item_container;
            FrameLayout container = (FrameLayout) d_2.a(root, viewId);
            if (container != null) {
                viewId = ResourceIds.ViewIds.item_title;
                TUITextView title = (TUITextView) d_2.a(root, viewId);
                if (title != null) {
                    viewId = ResourceIds.ViewIds.item_badge;
                    ImageView badge = (ImageView) d_2.a(root, viewId);
                    if (badge != null) {
                        viewId = ResourceIds.ViewIds.item_photo;
                        RoundedImageView image = (RoundedImageView) d_2.a(root, viewId);
                        if (image != null) {
                            // Reached only when all five lookups are non-null. A root of another
                            // type throws ClassCastException here.
                            return new ConstraintItemBinding((ConstraintLayout) root, icon, container, title, badge, image);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
