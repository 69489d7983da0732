/*
 * Binds the main page layout, whose root is a LinearLayout. inflate or inflateInto builds the
 * tree, then bind resolves fourteen required child views one after another and passes them with
 * the root to the constructor. The constructor stores each view under its own field and under a
 * second name: nine of the views get one. Because every field is final, the two names can never
 * point at different views. A missing child ends binding with a NullPointerException that names
 * the first absent ID.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.base.business.widget.CharmView;
import com.app.base.business.widget.WealthView;
import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.ResourceIds;
import com.flyco.tablayout.SlidingTabPlusLayout;
import com.lihang.ShadowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class MainPageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CharmView charmView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final LinearLayout panel;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final SlidingTabPlusLayout slidingTab;

    @NonNull
    public final TextView bottomA;

    @NonNull
    public final TextView bottomB;

    @NonNull
    public final TextView bottomC;

    @NonNull
    public final TUITextView titleText;

    @NonNull
    public final TUITextView subtitleText;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final WealthView wealthView;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final TextView textA;
    /**
     * Same view as wealthView, found under wealth_view.
     */
    @NonNull
    public final WealthView wealth;
    /**
     * Same view as charmView, found under charm_view.
     */
    @NonNull
    public final CharmView charm;
    /**
     * Same view as viewPager, found under view_pager.
     */
    @NonNull
    public final ViewPager pager;
    /**
     * Same view as bottomB, found under second_bottom_text.
     */
    @NonNull
    public final TextView textB;
    /**
     * Same view as bottomC, found under third_bottom_text.
     */
    @NonNull
    public final TextView textC;
    /**
     * Same view as slidingTab, found under sliding_tab.
     */
    @NonNull
    public final SlidingTabPlusLayout tabLayout;
    /**
     * Same view as titleText, found under title_text.
     */
    @NonNull
    public final TUITextView titleView;
    /**
     * Same view as subtitleText, found under subtitle_text.
     */
    @NonNull
    public final TUITextView subtitleView;

    /**
     * The fifteen parameters follow bind's lookup order, with the root first. The content, panel,
     * relativeContainer, seekBar and shadowLayout views get no second name.
     */
    public MainPageBinding(
            @NonNull LinearLayout root,
            @NonNull CharmView charmView,
            @NonNull FrameLayout content,
            @NonNull LinearLayout panel,
            @NonNull RelativeLayout relativeContainer,
            @NonNull SeekBar seekBar,
            @NonNull ShadowLayout shadowLayout,
            @NonNull SlidingTabPlusLayout slidingTab,
            @NonNull TextView bottomA,
            @NonNull TextView bottomB,
            @NonNull TextView bottomC,
            @NonNull TUITextView titleText,
            @NonNull TUITextView subtitleText,
            @NonNull ViewPager viewPager,
            @NonNull WealthView wealthView) {
        this.root = root;
        this.charmView = charmView;
        this.content = content;
        this.panel = panel;
        this.relativeContainer = relativeContainer;
        this.seekBar = seekBar;
        this.shadowLayout = shadowLayout;
        this.slidingTab = slidingTab;
        this.bottomA = bottomA;
        this.bottomB = bottomB;
        this.bottomC = bottomC;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
        this.wealthView = wealthView;
        // The second names are set from the same parameters after the primary fields. textA
        // therefore refers to the view found under shared_text.
        this.textA = bottomA;
        this.wealth = wealthView;
        this.charm = charmView;
        this.pager = viewPager;
        this.textB = bottomB;
        this.textC = bottomC;
        this.tabLayout = slidingTab;
        this.titleView = titleText;
        this.subtitleView = subtitleText;
    }

    @NonNull
    public static MainPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static MainPageBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // The parent only supplies layout params here. Adding the view happens below through
        // addView, which needs a non-null parent when attach is true.
        View source = inflater.inflate(ResourceIds.LayoutIds.main_page, parent, false);
        if (attach) {
            parent.addView(source);
        }
        return bind(source);
    }

    @NonNull
    public static MainPageBinding bind(@NonNull View root) {
        // viewId is reassigned before every lookup. If seek_bar is absent, the four lookups before
        // it succeed, the later eight are skipped, and the exception names seek_bar.
        int viewId = ResourceIds.ViewIds.charm_view;
        CharmView charmView = (CharmView) ViewBindings.findChildViewById(root, viewId);
        if (charmView != null) {
            viewId = ResourceIds.ViewIds.page_content;
            FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(root, viewId);
            if (content != null) {
                viewId = ResourceIds.ViewIds.page_panel;
                LinearLayout panel = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
                if (panel != null) {
                    viewId = ResourceIds.ViewIds.relative_container;
                    RelativeLayout relativeContainer = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
                    if (relativeContainer != null) {
                        viewId = ResourceIds.ViewIds.seek_bar;
                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(root, viewId);
                        if (seekBar != null) {
                            viewId = ResourceIds.ViewIds.shadow_layout;
                            ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(root, viewId);
                            if (shadowLayout != null) {
                                viewId = ResourceIds.ViewIds.sliding_tab;
                                SlidingTabPlusLayout slidingTab = (SlidingTabPlusLayout) ViewBindings.findChildViewById(root, viewId);
                                if (slidingTab != null) {
                                    // shared_text is searched only under this root, so using the
                                    // same ID in the panel layout does not mix up the two
                                    // bindings.
                                    viewId = ResourceIds.ViewIds.shared_text;
                                    TextView bottomA = (TextView) ViewBindings.findChildViewById(root, viewId);
                                    if (bottomA != null) {
                                        viewId = ResourceIds.ViewIds.second_bottom_text;
                                        TextView bottomB = (TextView) ViewBindings.findChildViewById(root, viewId);
                                        if (bottomB != null) {
                                            viewId = ResourceIds.ViewIds.third_bottom_text;
                                            TextView bottomC = (TextView) ViewBindings.findChildViewById(root, viewId);
                                            if (bottomC != null) {
                                                viewId = ResourceIds.ViewIds.title_text;
                                                TUITextView titleText = (TUITextView) ViewBindings.findChildViewById(root, viewId);
                                                if (titleText != null) {
                                                    viewId = ResourceIds.ViewIds.subtitle_text;
                                                    TUITextView subtitleText = (TUITextView) ViewBindings.findChildViewById(root, viewId);
                                                    if (subtitleText != null) {
                                                        viewId = ResourceIds.ViewIds.view_pager;
                                                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, viewId);
                                                        if (viewPager != null) {
                                                            viewId = ResourceIds.ViewIds.wealth_view;
                                                            WealthView wealthView = (WealthView) ViewBindings.findChildViewById(root, viewId);
                                                            if (wealthView != null) {
                                                                // The root must be a LinearLayout for this cast.
                                                                // Reaching this point means all fourteen lookups
                                                                // returned non-null views.
                                                                return new MainPageBinding(
                                                                        (LinearLayout) root,
                                                                        charmView,
                                                                        content,
                                                                        panel,
                                                                        relativeContainer,
                                                                        seekBar,
                                                                        shadowLayout,
                                                                        slidingTab,
                                                                        bottomA,
                                                                        bottomB,
                                                                        bottomC,
                                                                        titleText,
                                                                        subtitleText,
                                                                        viewPager,
                                                                        wealthView);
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
        // This is reached on any null lookup. viewId holds the ID of the view that failed, and
        // getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
