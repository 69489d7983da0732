/*
 * Binds the profile_header_2 layout, whose root is a RelativeLayout, to eighteen typed child views
 * used by a profile header: avatars, counters, tabs, a pager and two custom badge views. inflate
 * and inflateAttached inflate the layout and call bind. bind searches eighteen ids one after
 * another and builds the binding only when every search succeeds; otherwise it throws with the
 * first missing id. The constructor also stores the pager under the second name viewPager. All
 * fields are final references into the single inflated view tree.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.base.business.widget.CharmView;
import com.app.base.business.widget.WealthView;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.pelleria.happy.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ProfileHeaderBinding implements ViewBinding {
    /**
     * The three avatars are looked up under avatar_first, avatar_second and avatar_third, in that
     * order, right after the charm view.
     */
    @NonNull
    public final RoundedImageView avatarOne;

    @NonNull
    public final RoundedImageView avatarThree;

    @NonNull
    public final RoundedImageView avatarTwo;

    /**
     * Looked up first under charm_view. If it is missing, the exception names charm_view and no
     * other id is searched.
     */
    @NonNull
    public final CharmView charmView;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final TextView followText;

    /**
     * A LinearLayout looked up under info_layout. Its children are not bound separately beyond the
     * fields listed here.
     */
    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView nameText;

    /**
     * Looked up under view_pager. The constructor stores the same object as viewPager, so either
     * name controls one pager.
     */
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView scoreText;

    /**
     * A SlidingTabLayout looked up under tab_layout, after both tab container layouts.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * Looked up under tab_first_layout; tabTwoLayout comes from tab_second_layout.
     */
    @NonNull
    public final TUILinearLayout tabOneLayout;

    @NonNull
    public final TUILinearLayout tabTwoLayout;

    @NonNull
    public final TextView visitText;

    /**
     * Looked up last, under wealth_view, so every other view must be present before this lookup is
     * made.
     */
    @NonNull
    public final WealthView wealthView;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final ViewPager viewPager;

    /**
     * Nineteen parameters, eight of them plain TextViews in a row. bind must pass arguments in
     * exactly this order, because swapping two TextViews would still compile but put each view in
     * the wrong field.
     */
    public ProfileHeaderBinding(
            @NonNull RelativeLayout rootViewIn,
            @NonNull CharmView charmViewIn,
            @NonNull RoundedImageView avatarOneIn,
            @NonNull RoundedImageView avatarTwoIn,
            @NonNull RoundedImageView avatarThreeIn,
            @NonNull LinearLayout infoLayoutIn,
            @NonNull TUILinearLayout tabOneLayoutIn,
            @NonNull TUILinearLayout tabTwoLayoutIn,
            @NonNull SlidingTabLayout tabLayoutIn,
            @NonNull TextView nameTextIn,
            @NonNull TextView levelTextIn,
            @NonNull TextView followTextIn,
            @NonNull TextView fansTextIn,
            @NonNull TextView likeTextIn,
            @NonNull TextView visitTextIn,
            @NonNull TextView scoreTextIn,
            @NonNull TextView rankTextIn,
            @NonNull ViewPager pagerIn,
            @NonNull WealthView wealthViewIn
    ) {
        this.rootView = rootViewIn;
        this.charmView = charmViewIn;
        this.avatarOne = avatarOneIn;
        this.avatarTwo = avatarTwoIn;
        this.avatarThree = avatarThreeIn;
        this.infoLayout = infoLayoutIn;
        this.tabOneLayout = tabOneLayoutIn;
        this.tabTwoLayout = tabTwoLayoutIn;
        this.tabLayout = tabLayoutIn;
        this.nameText = nameTextIn;
        this.levelText = levelTextIn;
        this.followText = followTextIn;
        this.fansText = fansTextIn;
        this.likeText = likeTextIn;
        this.visitText = visitTextIn;
        this.scoreText = scoreTextIn;
        this.rankText = rankTextIn;
        this.pager = pagerIn;
        this.wealthView = wealthViewIn;
        // Reads pager after it is assigned above. Placing this earlier would read a blank final
        // and fail to compile.
        this.viewPager = pager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View view) {
        // The lookup order is charm view, the three avatars, info layout, two tab layouts, tab
        // strip, eight TextViews, pager, and the wealth view last. id is reassigned before each
        // search, so the throw at the end reports the first id that was not found.
        int id = R.id.charm_view;
        CharmView charmView = ViewBindings.findChildViewById(view, id);
        if (charmView != null) {
            id = R.id.avatar_first;
            RoundedImageView avatarOne = ViewBindings.findChildViewById(view, id);
            if (avatarOne != null) {
                id = R.id.avatar_second;
                RoundedImageView avatarTwo = ViewBindings.findChildViewById(view, id);
                if (avatarTwo != null) {
                    id = R.id.avatar_third;
                    RoundedImageView avatarThree = ViewBindings.findChildViewById(view, id);
                    if (avatarThree != null) {
                        id = R.id.info_layout;
                        LinearLayout infoLayout = ViewBindings.findChildViewById(view, id);
                        if (infoLayout != null) {
                            id = R.id.tab_first_layout;
                            TUILinearLayout tabOneLayout = ViewBindings.findChildViewById(view, id);
                            if (tabOneLayout != null) {
                                id = R.id.tab_second_layout;
                                TUILinearLayout tabTwoLayout = ViewBindings.findChildViewById(view, id);
                                if (tabTwoLayout != null) {
                                    id = R.id.tab_layout;
                                    SlidingTabLayout tabLayout = ViewBindings.findChildViewById(view, id);
                                    if (tabLayout != null) {
                                        // The eight TextView lookups that start here share one
                                        // type, so only their ids (name, level, follow, fans,
                                        // like, visit, score, rank) tell them apart.
                                        id = R.id.name_text;
                                        TextView nameText = ViewBindings.findChildViewById(view, id);
                                        if (nameText != null) {
                                            id = R.id.level_text;
                                            TextView levelText = ViewBindings.findChildViewById(view, id);
                                            if (levelText != null) {
                                                id = R.id.follow_text;
                                                TextView followText = ViewBindings.findChildViewById(view, id);
                                                if (followText != null) {
                                                    id = R.id.fans_text;
                                                    TextView fansText = ViewBindings.findChildViewById(view, id);
                                                    if (fansText != null) {
                                                        id = R.id.like_text;
                                                        TextView likeText = ViewBindings.findChildViewById(view, id);
                                                        if (likeText != null) {
                                                            id = R.id.visit_text;
                                                            TextView visitText = ViewBindings.findChildViewById(view, id);
                                                            if (visitText != null) {
                                                                id = R.id.score_text;
                                                                TextView scoreText = ViewBindings.findChildViewById(view, id);
                                                                if (scoreText != null) {
                                                                    id = R.id.rank_text;
                                                                    TextView rankText = ViewBindings.findChildViewById(view, id);
                                                                    if (rankText != null) {
                                                                        // The pager is found only after all eight text views
                                                                        // have been found. A missing score_text, for
                                                                        // example, stops the chain before view_pager is
                                                                        // searched.
                                                                        id = R.id.view_pager;
                                                                        ViewPager pager = ViewBindings.findChildViewById(view, id);
                                                                        if (pager != null) {
                                                                            id = R.id.wealth_view;
                                                                            WealthView wealthView = ViewBindings.findChildViewById(view, id);
                                                                            if (wealthView != null) {
                                                                                // The root is cast to RelativeLayout; a different
                                                                                // root type fails with ClassCastException instead of
                                                                                // the missing-view exception.
                                                                                return new ProfileHeaderBinding(
                                                                                        (RelativeLayout) view,
                                                                                        charmView,
                                                                                        avatarOne,
                                                                                        avatarTwo,
                                                                                        avatarThree,
                                                                                        infoLayout,
                                                                                        tabOneLayout,
                                                                                        tabTwoLayout,
                                                                                        tabLayout,
                                                                                        nameText,
                                                                                        levelText,
                                                                                        followText,
                                                                                        fansText,
                                                                                        likeText,
                                                                                        visitText,
                                                                                        scoreText,
                                                                                        rankText,
                                                                                        pager,
                                                                                        wealthView
                                                                                );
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the readable name of the
        // id that was last searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflateAttached(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates profile_header_2 without attaching. parent, when present, only supplies
        // LayoutParams, and addView attaches it afterwards if asked, which needs a non-null
        // parent.
        View view = layoutInflater.inflate(R.layout.profile_header_2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
