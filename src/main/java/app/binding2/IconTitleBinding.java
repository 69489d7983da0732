/*
 * Holds typed references to the views of the ResourceIds.Layout.iconTitle layout: a LinearLayout
 * root with an ImageView, a FrameLayout and a TextView. Both inflate paths end in bind, which
 * requires all three child views. The first one it cannot find turns into a NullPointerException
 * carrying that view's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleria.happy.im.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * LinearLayout root with an ImageView, a FrameLayout and a TextView.
 */
public final class IconTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView titleView;

    public IconTitleBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView,
                            @NonNull FrameLayout frameLayout, @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IconTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static IconTitleBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below keep the inflated view, not parent, as what
        // bind receives, while parent still supplies layout params.
        View root = inflater.inflate(ResourceIds.Layout.iconTitle, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Lookup order decides which id is reported: with imgBack absent, the message names
            // imgBack even if the other two are absent as well.
            id = ResourceIds.Id.imgBack;
            ImageView id_imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (id_imgBack != null) {
                id = ResourceIds.Id.titleLayout;
                FrameLayout id_title_layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (id_title_layout != null) {
                    id = ResourceIds.Id.dialogTitle;
                    TextView id_tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (id_tvDialogTitle != null) {
                        // The casts assume the layout's root is a LinearLayout and each id sits on
                        // a view of the cast type; otherwise ClassCastException is thrown instead
                        // of the missing-view error.
                        return new IconTitleBinding((LinearLayout) rootView,
                                id_imgBack,
                                id_title_layout,
                                id_tvDialogTitle
                        );
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
