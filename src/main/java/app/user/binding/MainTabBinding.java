/*
 * Binds the main_tab layout: a FrameLayout root holding three ImageViews, a material TabLayout and
 * a ViewPager. Both inflate methods end in bind, which finds the five children by id in order.
 * bind stops at the first missing one with a NullPointerException naming it, and otherwise builds
 * the binding. The constructor stores each child under its own name and again under the alias
 * callers read. So secondImage, thirdImage, ivBack and pager hold the same objects as
 * secondaryImage, tertiaryImage, primaryImage and viewPager.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelleria.happy.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainTabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final ImageView tertiaryImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ViewPager pager;

    /**
     * The three ImageView parameters share a type, so their order alone decides which view becomes
     * ivBack, secondImage and thirdImage. bind passes them as primary, secondary, then tertiary.
     */
    public MainTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView primaryImage, @NonNull ImageView secondaryImage, @NonNull ImageView tertiaryImage, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.secondImage = secondaryImage;
        this.thirdImage = tertiaryImage;
        // ivBack is primaryImage rather than a separate view, so listeners set through either name
        // land on the same ImageView.
        this.ivBack = primaryImage;
        this.pager = viewPager;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added to parent only on request, so a null
        // parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.main_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTabBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required child that is missing.
        missingId:
        {
            // If tertiary_image and view_pager are both absent, for example, the message names
            // tertiary_image because it is checked first.
            id = R.id.primary_image;
            ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
            if (primaryImage == null) {
                break missingId;
            }

            id = R.id.secondary_image;
            ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
            if (secondaryImage == null) {
                break missingId;
            }

            id = R.id.tertiary_image;
            ImageView tertiaryImage = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryImage == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new MainTabBinding((FrameLayout) rootView, primaryImage, secondaryImage, tertiaryImage, tabLayout, viewPager);
        }
        // id still holds the value set just before the failed check, so the message names exactly
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
