/*
 * Binds a layout whose root is a LinearLayout to typed references for a Banner, an ImageView and
 * an inner LinearLayout. inflate delegates to inflateWithParent with no parent, which inflates
 * ResourceIds.Layout.bannerList and hands the root to bind. bind looks up each child by id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelleria.happy.im.ResourceIds;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * LinearLayout root with a Banner, an ImageView and a LinearLayout.
 */
public final class BannerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Banner bannerView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout listLayout;

    public BannerListBinding(@NonNull LinearLayout rootLayout, @NonNull Banner bannerView,
                             @NonNull ImageView iconView, @NonNull LinearLayout listLayout) {
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.iconView = iconView;
        this.listLayout = listLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BannerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static BannerListBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, and parent still supplies
        // layout params; with true, inflate would return parent and bind would search and cast the
        // wrong view.
        View root = inflater.inflate(ResourceIds.Layout.bannerList, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Example: if headerBanner and imgCorner are found but layoutGroup is not, id still
            // holds ResourceIds.Id.layoutGroup when the block ends, so that name goes into the
            // message.
            id = ResourceIds.Id.headerBanner;
            Banner id_headerBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (id_headerBanner != null) {
                id = ResourceIds.Id.imgCorner;
                ImageView id_img_corner = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (id_img_corner != null) {
                    id = ResourceIds.Id.layoutGroup;
                    LinearLayout id_layoutGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (id_layoutGroup != null) {
                        // The root is cast, not searched, so a root that is not a LinearLayout
                        // throws ClassCastException here.
                        return new BannerListBinding((LinearLayout) rootView, id_headerBanner, id_img_corner,
                                id_layoutGroup);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
