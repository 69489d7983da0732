/*
 * Binds the ResourceIds.Layout.slidingTabs layout: an ImageView, an inner LinearLayout, a
 * SlidingTabPlusLayout and a ViewPager under a LinearLayout root. Both inflate methods inflate
 * without attaching and pass the root to bind. bind finds the four children in order and throws
 * NullPointerException naming the first absent one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabPlusLayout;
import com.pelleria.happy.im.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * LinearLayout root with an ImageView, a LinearLayout, a SlidingTabPlusLayout and a ViewPager.
 */
public final class SlidingTabsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SlidingTabPlusLayout slidingTabLayout;
    @NonNull
    public final ViewPager viewPager;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final SlidingTabPlusLayout tabLayout;

    public SlidingTabsBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView,
                              @NonNull LinearLayout contentLayout,
                              @NonNull SlidingTabPlusLayout slidingTabLayout,
                              @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
        // Because the alias is set from the parameter, every instance, however it is built, has
        // tabLayout and slidingTabLayout referring to one SlidingTabPlusLayout; a listener set
        // through either field affects that same view.
        this.tabLayout = slidingTabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SlidingTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static SlidingTabsBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root, which bind needs; with true, inflate would
        // return parent instead.
        View root = inflater.inflate(ResourceIds.Layout.slidingTabs, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlidingTabsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Lookups run in this order. For a root lacking layoutContent and viewPager, the
            // second lookup fails first, so id is ResourceIds.Id.layoutContent when the block is
            // left.
            id = ResourceIds.Id.imgCreate;
            ImageView id_img_create = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (id_img_create != null) {
                id = ResourceIds.Id.layoutContent;
                LinearLayout id_layoutContne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (id_layoutContne != null) {
                    id = ResourceIds.Id.tabLayout;
                    // The tab view is found by ResourceIds.Id.tabLayout; a view of another class
                    // at that id makes this cast throw ClassCastException.
                    SlidingTabPlusLayout id_slidingTabs = (SlidingTabPlusLayout) ViewBindings.findChildViewById(rootView, id);
                    if (id_slidingTabs != null) {
                        id = ResourceIds.Id.viewPager;
                        ViewPager id_vp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                        if (id_vp != null) {
                            // The root cast requires the inflated layout's top view to be a
                            // LinearLayout.
                            return new SlidingTabsBinding((LinearLayout) rootView, id_img_create, id_layoutContne,
                                    id_slidingTabs, id_vp);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
