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

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;


/**
 * Binds the main_page layout: a LinearLayout root and fourteen required child views. bind either
 * fills every field or throws.
 */
public final class MainPageBinding implements c_2 {

    @o0_2
    public final LinearLayout root;

    /**
     * When built through bind, every field is non-null, since bind throws on any missing view.
     */
    @o0_2
    public final CharmView charmView;

    @o0_2
    public final FrameLayout content;

    @o0_2
    public final LinearLayout panel;

    @o0_2
    public final RelativeLayout relativeContainer;

    @o0_2
    public final SeekBar seekBar;

    @o0_2
    public final ShadowLayout shadowLayout;

    @o0_2
    public final SlidingTabPlusLayout slidingTab;

    @o0_2
    public final TextView bottomA;

    @o0_2
    public final TextView bottomB;

    @o0_2
    public final TextView bottomC;

    @o0_2
    public final TUITextView titleText;

    @o0_2
    public final TUITextView subtitleText;

    @o0_2
    public final ViewPager viewPager;

    @o0_2
    public final WealthView wealthView;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @o0_2
    public final TextView textA;
    @o0_2
    public final WealthView wealth;
    @o0_2
    public final CharmView charm;
    @o0_2
    public final ViewPager pager;
    @o0_2
    public final TextView textB;
    @o0_2
    public final TextView textC;
    @o0_2
    public final SlidingTabPlusLayout tabLayout;
    @o0_2
    public final TUITextView titleView;
    @o0_2
    public final TUITextView subtitleView;

    /**
     * Argument order must match the call in bind. Several parameters share a type, so swapping two
     * TextViews or the two TUITextViews still compiles.
     */
    public MainPageBinding(
            @o0_2 LinearLayout root,
            @o0_2 CharmView charmView,
            @o0_2 FrameLayout content,
            @o0_2 LinearLayout panel,
            @o0_2 RelativeLayout relativeContainer,
            @o0_2 SeekBar seekBar,
            @o0_2 ShadowLayout shadowLayout,
            @o0_2 SlidingTabPlusLayout slidingTab,
            @o0_2 TextView bottomA,
            @o0_2 TextView bottomB,
            @o0_2 TextView bottomC,
            @o0_2 TUITextView titleText,
            @o0_2 TUITextView subtitleText,
            @o0_2 ViewPager viewPager,
            @o0_2 WealthView wealthView) {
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

    @o0_2
    public static MainPageBinding inflate(@o0_2 LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied as layout params.
        return inflateInto(inflater, null, false);
    }

    @o0_2
    public static MainPageBinding inflateInto(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attach) {
        // false keeps the inflater from attaching, and the parent, if any, only supplies layout
        // params. If attach is true and parent is null, addView throws NullPointerException.
        View source = inflater.inflate(ResourceIds.LayoutIds.main_page, parent, false);
        if (attach) {
            parent.addView(source);
        }
        return bind(source);
    }

    @o0_2
    public static MainPageBinding bind(@o0_2 View root) {
        // Lookups run in field order and stop at the first null. viewId always holds the ID being
        // checked, so the exception names exactly that one.
        int viewId = ResourceIds.ViewIds.charm_view;
        CharmView charmView = (CharmView) d_2.a(root, viewId);
        if (charmView != null) {
            viewId = ResourceIds.ViewIds.page_content;
            FrameLayout content = (FrameLayout) d_2.a(root, viewId);
            if (content != null) {
                viewId = ResourceIds.ViewIds.page_panel;
                LinearLayout panel = (LinearLayout) d_2.a(root, viewId);
                if (panel != null) {
                    viewId = ResourceIds.ViewIds.relative_container;
                    RelativeLayout relativeContainer = (RelativeLayout) d_2.a(root, viewId);
                    if (relativeContainer != null) {
                        viewId = ResourceIds.ViewIds.seek_bar;
                        SeekBar seekBar = (SeekBar) d_2.a(root, viewId);
                        if (seekBar != null) {
                            viewId = ResourceIds.ViewIds.shadow_layout;
                            ShadowLayout shadowLayout = (ShadowLayout) d_2.a(root, viewId);
                            if (shadowLayout != null) {
                                viewId = ResourceIds.ViewIds.sliding_tab;
                                SlidingTabPlusLayout slidingTab = (SlidingTabPlusLayout) d_2.a(root, viewId);
                                if (slidingTab != null) {
                                    // bottomA is bound from shared_text, not a bottom_text ID.
                                    // RecyclerPanelBinding binds the same ID as textB, under that
                                    // layout's own root.
                                    viewId = ResourceIds.ViewIds.shared_text;
                                    TextView bottomA = (TextView) d_2.a(root, viewId);
                                    if (bottomA != null) {
                                        viewId = ResourceIds.ViewIds.second_bottom_text;
                                        TextView bottomB = (TextView) d_2.a(root, viewId);
                                        if (bottomB != null) {
                                            viewId = ResourceIds.ViewIds.third_bottom_text;
                                            TextView bottomC = (TextView) d_2.a(root, viewId);
                                            if (bottomC != null) {
                                                viewId = ResourceIds.ViewIds.title_text;
                                                TUITextView titleText = (TUITextView) d_2.a(root, viewId);
                                                if (titleText != null) {
                                                    viewId = ResourceIds.ViewIds.subtitle_text;
                                                    TUITextView subtitleText = (TUITextView) d_2.a(root, viewId);
                                                    if (subtitleText != null) {
                                                        // viewPager and wealthView are checked last, so they
                                                        // are reported only once every earlier view was
                                                        // found.
                                                        viewId = ResourceIds.ViewIds.view_pager;
                                                        ViewPager viewPager = (ViewPager) d_2.a(root, viewId);
                                                        if (viewPager != null) {
                                                            viewId = ResourceIds.ViewIds.wealth_view;
                                                            WealthView wealthView = (WealthView) d_2.a(root, viewId);
                                                            if (wealthView != null) {
                                                                // Reached only when all fourteen lookups are
                                                                // non-null. The root cast throws ClassCastException
                                                                // if main_page's root is not a LinearLayout.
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
        // Example: with everything up to seek_bar present and shadow_layout missing, the message
        // ends with the full resource name of shadow_layout.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }

    @Override
    @o0_2
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind.
        return root;
    }
}
