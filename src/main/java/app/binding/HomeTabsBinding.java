/*
 * Holds typed references to the views of one layout resource so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which hand the new tree to bind, or passes an already inflated tree straight to bind. bind looks
 * up fourteen child views by id in a fixed order and builds the binding only when every one is
 * found; otherwise it throws, naming the first id that failed. The constructor stores each view in
 * a final field and also exposes three of the image views under a second name, so both names refer
 * to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabPlusLayout;

import com.pelleria.happy.home.ResourceIds;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same views for its whole lifetime; it holds references only and copies nothing.
 */
public final class HomeTabsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout headerLayout;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final ImageView iconFifth;

    @NonNull
    public final LinearLayout sectionFirst;

    @NonNull
    public final LinearLayout sectionSecond;

    @NonNull
    public final SlidingTabPlusLayout tabLayout;

    @NonNull
    public final TextView titleFirst;

    @NonNull
    public final TextView titleSecond;

    @NonNull
    public final ImageView iconSixth;

    @NonNull
    public final ViewPager viewPager;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView tvScreening;
    @NonNull
    public final ImageView ivHomeMatch;

    public HomeTabsBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout headerLayout,
            @NonNull FrameLayout contentLayout,
            @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond,
            @NonNull ImageView iconThird,
            @NonNull ImageView iconFourth,
            @NonNull ImageView iconFifth,
            @NonNull LinearLayout sectionFirst,
            @NonNull LinearLayout sectionSecond,
            @NonNull SlidingTabPlusLayout tabLayout,
            @NonNull TextView titleFirst,
            @NonNull TextView titleSecond,
            @NonNull ImageView iconSixth,
            @NonNull ViewPager viewPager
    ) {
        // rootView is the view handed to bind itself, not one found among its children, and it is
        // what getRoot returns.
        this.rootLayout = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.sectionFirst = sectionFirst;
        this.sectionSecond = sectionSecond;
        this.tabLayout = tabLayout;
        this.titleFirst = titleFirst;
        this.titleSecond = titleSecond;
        this.iconSixth = iconSixth;
        this.viewPager = viewPager;
        // The aliases map as ivSearch to iconFirst, tvScreening to iconFifth and ivHomeMatch to
        // iconSixth; iconSecond, iconThird and iconFourth have no second name, and a listener set
        // through either name lands on the same view.
        this.ivSearch = iconFirst;
        this.tvScreening = iconFifth;
        this.ivHomeMatch = iconSixth;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns FrameLayout rather than View, which the ViewBinding contract allows through a
        // covariant return type, so callers need no cast.
        return rootLayout;
    }

    @NonNull
    public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no layout params for the root and leaves it
        // detached; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that fit it; attaching
        // is always done separately below. When attachToParent is true the parent must be
        // non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(ResourceIds.LayoutId.home_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTabsBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when a lookup returns null the nesting falls
        // through to the throw with that id. For example, if header_layout is found but
        // content_layout is not, id still equals content_layout and the message reports that name.
        int id;
        id = ResourceIds.ViewId.header_layout;
        FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout != null) {
            id = ResourceIds.ViewId.content_layout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ResourceIds.ViewId.icon_first;
                ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
                if (iconFirst != null) {
                    id = ResourceIds.ViewId.icon_second;
                    ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
                    if (iconSecond != null) {
                        id = ResourceIds.ViewId.icon_third;
                        ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
                        if (iconThird != null) {
                            id = ResourceIds.ViewId.icon_fourth;
                            ImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
                            if (iconFourth != null) {
                                id = ResourceIds.ViewId.icon_fifth;
                                ImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
                                if (iconFifth != null) {
                                    id = ResourceIds.ViewId.section_first;
                                    LinearLayout sectionFirst = ViewBindings.findChildViewById(rootView, id);
                                    if (sectionFirst != null) {
                                        id = ResourceIds.ViewId.section_second;
                                        LinearLayout sectionSecond = ViewBindings.findChildViewById(rootView, id);
                                        if (sectionSecond != null) {
                                            id = ResourceIds.ViewId.tab_layout;
                                            SlidingTabPlusLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (tabLayout != null) {
                                                id = ResourceIds.ViewId.title_first;
                                                TextView titleFirst = ViewBindings.findChildViewById(rootView, id);
                                                if (titleFirst != null) {
                                                    id = ResourceIds.ViewId.title_second;
                                                    TextView titleSecond = ViewBindings.findChildViewById(rootView, id);
                                                    if (titleSecond != null) {
                                                        id = ResourceIds.ViewId.icon_sixth;
                                                        ImageView iconSixth = ViewBindings.findChildViewById(rootView, id);
                                                        if (iconSixth != null) {
                                                            id = ResourceIds.ViewId.view_pager;
                                                            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                                            if (viewPager != null) {
                                                                // The cast assumes the root is a FrameLayout; any
                                                                // other type throws ClassCastException here, after
                                                                // all fourteen lookups have passed.
                                                                return new HomeTabsBinding((FrameLayout) rootView, headerLayout, contentLayout, iconFirst, iconSecond, iconThird, iconFourth, iconFifth, sectionFirst, sectionSecond, tabLayout, titleFirst, titleSecond, iconSixth, viewPager);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its package:type/name form so the message names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
