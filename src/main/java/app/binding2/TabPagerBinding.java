/*
 * Binds the ResourceIds.Layout.tabPager layout: a LinearLayout root with a TabLayout and a
 * ViewPager. Both inflate paths inflate unattached and call bind. bind needs both child ids and
 * otherwise throws NullPointerException naming the one it could not find.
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
 * LinearLayout+TabLayout+ViewPager
 */
public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final TabLayout tabLayout2;

    public TabPagerBinding(@NonNull LinearLayout rootLayout, @NonNull TabLayout tabLayout,
                           @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // tabLayout2 receives the same parameter as tabLayout, so the two fields can never differ.
        this.tabLayout2 = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(ResourceIds.Layout.tabPager, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // The tab view is looked up by ResourceIds.Id.tabBar, not ResourceIds.Id.tabLayout. If
            // it is absent, the ViewPager is never searched and the message names tabBar.
            id = ResourceIds.Id.tabBar;
            TabLayout id_tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (id_tabLayout != null) {
                id = ResourceIds.Id.viewPager;
                ViewPager id_viewPager_ = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                if (id_viewPager_ != null) {
                    // When both lookups succeed the method leaves by return, so the throw below
                    // runs only with id set to a failed lookup.
                    return new TabPagerBinding((LinearLayout) rootView, id_tabLayout, id_viewPager_);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
