/*
 * Binds a layout with a ConstraintLayout root to five typed child fields, among them a ViewPager
 * and a SlidingTabPlusLayout. inflate builds the tree and calls bind, which resolves the children
 * by id in order. bind either builds the binding or throws with the first missing id's name, and
 * getRoot returns the root.
 */
package app.moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabPlusLayout;
import com.pelleria.happy.moment.R;

/**
 * Has no alias fields: every name refers to a separate view, ivPush included.
 */
public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final SlidingTabPlusLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final ImageView ivPush;

    /**
     * The argument order must match the call in bind; backgroundImage and ivPush share a type, so
     * swapping them would still compile.
     */
    public TabPagerBinding(@NonNull ConstraintLayout rootLayout,
                           @NonNull ImageView backgroundImage,
                           @NonNull RelativeLayout headerLayout,
                           @NonNull SlidingTabPlusLayout tabLayout,
                           @NonNull ViewPager viewPager,
                           @NonNull ImageView ivPush) {
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.ivPush = ivPush;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching it, so the parent only provides layout
        // parameters; when attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.n2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        int id;
        // Left early when a required child view is missing; id then holds the missing one.
        missingId:
        {
            // The check order decides which id gets reported: if both the tab layout and the pager
            // were missing, id would hold the tab layout's id, because its check runs first.
            id = R.id.xd;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.Rn;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.Xq;
            SlidingTabPlusLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.Yw;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.iv_push;
            ImageView ivPush = ViewBindings.findChildViewById(rootView, id);
            if (ivPush == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException when rootView has a different
            // type, even if every child was found.
            return new TabPagerBinding((ConstraintLayout) rootView, backgroundImage, headerLayout, tabLayout, viewPager,
                    ivPush);
        }
        // Turns the numeric id into its resource name for the message; only the first missing view
        // is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
