/*
 * Binds the tab_pager_2 layout: a RelativeLayout root with an action ImageView, a
 * SlidingTabLayout, a title text and a ViewPager. Both inflate methods end in bind, which finds
 * the four children by id from action_view to view_pager. bind throws a NullPointerException
 * naming the first absent one. The constructor also stores actionView under the caller-facing name
 * ivClose.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelleria.happy.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView tabTitleText;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ImageView actionView;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final ImageView ivClose;

    /**
     * Each parameter has a distinct type, so mixing up the arguments fails to compile; bind passes
     * them in the order it looks them up.
     */
    public TabPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionView, @NonNull SlidingTabLayout tabLayout, @NonNull TextView tabTitleText, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.tabLayout = tabLayout;
        this.tabTitleText = tabTitleText;
        this.viewPager = viewPager;
        // ivClose is the same ImageView as actionView; this binding holds no other close view.
        this.ivClose = actionView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached from parent, so a true attachToParent with a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.tab_pager_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required child that is missing.
        missingId:
        {
            ViewPager viewPager;
            TextView tabTitleText;
            SlidingTabLayout tabLayout;
            ImageView actionView;
            // Lookups go action_view, tab_layout, tab_title_text, then view_pager. If tab_layout
            // and view_pager are both missing, tab_layout is named.
            id = R.id.action_view;
            actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_title_text;
            tabTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tabTitleText == null) {
                break missingId;
            }

            id = R.id.view_pager;
            viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException for any other root type, even with
            // all four children present.
            return new TabPagerBinding((RelativeLayout) rootView, actionView, tabLayout, tabTitleText, viewPager);
        }
        // id is left at the lookup that failed, so the message gives that view's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
