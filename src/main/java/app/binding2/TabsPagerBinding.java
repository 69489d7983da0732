/*
 * Binds the ResourceIds.Layout.tabsPager layout: a LinearLayout root with an inner LinearLayout, a
 * TabLayout and a ViewPager. The inflate methods inflate without attaching and call bind. bind
 * looks up the three children in order and builds the holder only when all exist; otherwise it
 * throws NullPointerException with the first absent id's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelleria.happy.im.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * LinearLayout root with a LinearLayout, a TabLayout and a ViewPager.
 */
public final class TabsPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public TabsPagerBinding(@NonNull LinearLayout rootLayout,
                            @NonNull LinearLayout contentLayout, @NonNull TabLayout tabLayout,
                            @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static TabsPagerBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate so that it returns the new root, which bind needs,
        // while parent still supplies layout params.
        View root = inflater.inflate(ResourceIds.Layout.tabsPager, parent, false);
        if (attachToParent) {
            // parent must be non-null if attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabsPagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Each nested check narrows the failure. With contentLayout and tabLayout present but
            // viewPager absent, the break leaves id as ResourceIds.Id.viewPager.
            id = ResourceIds.Id.contentLayout;
            LinearLayout id_contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (id_contentLayout != null) {
                id = ResourceIds.Id.tabLayout;
                TabLayout id_tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (id_tabLayout != null) {
                    id = ResourceIds.Id.viewPager;
                    ViewPager id_viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                    if (id_viewPager != null) {
                        // rootView is cast, not looked up, so a root that is not a LinearLayout
                        // throws ClassCastException.
                        return new TabsPagerBinding((LinearLayout) rootView, id_contentLayout, id_tabLayout,
                                id_viewPager);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
