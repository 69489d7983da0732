/*
 * Binds the ResourceIds.Layout.tabsOnly layout to a LinearLayout root, a TabLayout and a
 * ViewPager. inflate and inflateWithParent inflate without attaching and pass the root to bind.
 * bind requires both children and reports the first absent one by resource name in a
 * NullPointerException.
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
 * LinearLayout root with a TabLayout and a ViewPager.
 */
public final class TabsOnlyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public TabsOnlyBinding(@NonNull LinearLayout rootLayout, @NonNull TabLayout tabLayout,
                           @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabsOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static TabsOnlyBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root rather than parent, so bind works on the
        // right tree.
        View root = inflater.inflate(ResourceIds.Layout.tabsOnly, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabsOnlyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // tabLayout is checked before viewPager, so a root lacking both reports the tabLayout
            // id.
            id = ResourceIds.Id.tabLayout;
            TabLayout id_tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (id_tabLayout != null) {
                id = ResourceIds.Id.viewPager;
                ViewPager id_viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                if (id_viewPager != null) {
                    // Casting rootView assumes the layout's top view is a LinearLayout; otherwise
                    // ClassCastException is thrown.
                    return new TabsOnlyBinding((LinearLayout) rootView, id_tabLayout, id_viewPager);
                }
            }
        }
        // Reached only when the nested checks fall through; id then holds the id of the lookup
        // that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
