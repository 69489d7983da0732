/*
 * Gives typed access to the views of the main_home layout, whose FrameLayout root includes an app
 * bar, a banner, a sliding tab layout, a ViewPager and many image, text and custom widget views.
 * inflate creates the layout and hands the root to bind. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first id that is absent. Only when every
 * lookup succeeds is the constructor called. It stores each view and fills a second set of public
 * fields, most of them extra names for views already stored, a few holding views of their own.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.base.business.widget.AddressTextView;
import com.app.base.business.widget.CharmView;
import com.app.base.business.widget.HomeListVoiceView;
import com.app.base.business.widget.OnLineView;
import com.app.base.business.widget.SexAgeView;
import com.app.base.business.widget.VipFlagView;
import com.app.base.business.widget.WealthView;
import com.app.base.business.widget.tui.TUIFrameLayout;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.widget.LiangHaoView;
import com.flyco.tablayout.SlidingTabPlusLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelleria.happy.user.R;
import com.youth.banner.Banner;

import eightbitlab.com.blurview.BlurTarget;

public final class MainHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final CharmView charmView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final FrameLayout frameThird;

  /**
   * No id is looked up for this field: bind passes the root view itself, so it is the same object
   * as rootView and as what getRoot returns.
   */
  @NonNull
  public final FrameLayout frameFourth;

  @NonNull
  public final TUIFrameLayout frameFrame;

  @NonNull
  public final ImageView iconChicken;

  @NonNull
  public final ImageView iconDragon;

  @NonNull
  public final ImageView iconFlag;

  @NonNull
  public final ImageView iconFresh;

  @NonNull
  public final ImageView iconGroup;

  @NonNull
  public final ImageView iconStar;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final TUILinearLayout linearFirstRoot;

  @NonNull
  public final LiangHaoView liangHaoView;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final TUILinearLayout linearView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final OnLineView onLineView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SexAgeView sexAgeView;

  @NonNull
  public final SlidingTabPlusLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTitleView;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView txtCharmValue;

  @NonNull
  public final AddressTextView txtDesc;

  @NonNull
  public final TUITextView txtSkills;

  @NonNull
  public final TextView txtVoicePrice;

  @NonNull
  public final TextView txtVoiceTime;

  @NonNull
  public final TextView txtWealthValue;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final VipFlagView vipFlagView;

  @NonNull
  public final HomeListVoiceView voiceView;

  @NonNull
  public final WealthView wealthView;

  // The names below are the ones callers read. Each is either its own view, bound below,
  // or the same view as the field the constructor assigns it from.
  @NonNull
  public final AddressTextView addressView;
  /**
   * Same object as voiceView, found by voice_view, so calls through either name reach one
   * HomeListVoiceView.
   */
  @NonNull
  public final HomeListVoiceView homeListVoiceView;
  /**
   * Same object as vp; adapter or page changes made through either name act on one ViewPager.
   */
  @NonNull
  public final ViewPager viewPager;
  /**
   * Same object as iconChicken, found by icon_chicken; a listener or image set through either
   * field affects that one view.
   */
  @NonNull
  public final ImageView ivBack;
  /**
   * Same object as iconDragon, found by icon_dragon, and typed as ImageView to match it.
   */
  @NonNull
  public final ImageView moreLayout;
  /**
   * Holds its own view, found by iv_rank_view in bind, and is not shared with any earlier field.
   */
  @NonNull
  public final ImageView ivRankView;
  /**
   * Holds its own view, found by tv_nick_name in bind.
   */
  @NonNull
  public final TextView tvNickName;
  /**
   * Holds its own view, found by tui_text_view and typed here as a plain TextView.
   */
  @NonNull
  public final TextView tuiTextView;
  /**
   * Holds its own view, found by text_second and typed as TUITextView.
   */
  @NonNull
  public final TUITextView textSecond;
  /**
   * Holds its own view, found by info_view.
   */
  @NonNull
  public final TextView infoView;
  /**
   * Same object as txtCharmValue, so text set through either field replaces the other's.
   */
  @NonNull
  public final TextView titleView;
  /**
   * Same object as txtWealthValue, so text set through either field replaces the other's.
   */
  @NonNull
  public final TextView textThird;
  /**
   * Same object as frameFirst, found by frame_first.
   */
  @NonNull
  public final FrameLayout flChat;
  /**
   * Same object as iconFlag, found by icon_flag.
   */
  @NonNull
  public final ImageView ivChat;
  /**
   * Same object as frameSecond, found by frame_second.
   */
  @NonNull
  public final FrameLayout flCallVoice;
  /**
   * Same object as frameThird, found by frame_third.
   */
  @NonNull
  public final FrameLayout flCallVideo;
  /**
   * Same object as iconFresh, found by icon_fresh.
   */
  @NonNull
  public final ImageView ivGift;
  /**
   * Holds its own view, found by ll_id.
   */
  @NonNull
  public final LinearLayout llId;
  /**
   * Same object as iconGroup, found by icon_group.
   */
  @NonNull
  public final ImageView ivFollow;
  /**
   * Same object as iconStar, found by icon_star.
   */
  @NonNull
  public final ImageView ivEditMine;
  /**
   * Same object as slidingTabs, so tab setup done through either name acts on one layout.
   */
  @NonNull
  public final SlidingTabPlusLayout tabLayout;
  /**
   * Same object as frameFrame, found by frame_frame.
   */
  @NonNull
  public final TUIFrameLayout tuiFrame;
  /**
   * Same object as iconThree, found by icon_three.
   */
  @NonNull
  public final ImageView iconSeventh;
  /**
   * Same object as blurTarget, found by blur_target.
   */
  @NonNull
  public final BlurTarget blurBanner;
  /**
   * Same object as linearFirstRoot, found by linear_first_root.
   */
  @NonNull
  public final TUILinearLayout tuiLinearSecond;
  /**
   * Holds its own view, found by subtitle_view, which is the last lookup in bind.
   */
  @NonNull
  public final TextView subtitleView;

  /**
   * Assigns without any null checks. The argument order must match bind's call exactly, because
   * many neighbouring parameters share a type, such as the four FrameLayouts and the seven
   * ImageView icons, and a swap would still compile.
   */
  public MainHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner banner, @NonNull BlurTarget blurTarget, @NonNull CharmView charmView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout frameFirst,
      @NonNull FrameLayout frameSecond, @NonNull FrameLayout frameThird,
      @NonNull FrameLayout frameFourth, @NonNull TUIFrameLayout frameFrame,
      @NonNull ImageView iconChicken, @NonNull ImageView iconDragon, @NonNull ImageView iconFlag,
      @NonNull ImageView iconFresh, @NonNull ImageView iconGroup, @NonNull ImageView iconStar,
      @NonNull ImageView iconThree, @NonNull LinearLayout linearFirst,
      @NonNull TUILinearLayout linearFirstRoot, @NonNull LiangHaoView liangHaoView,
      @NonNull LinearLayout linearSecond, @NonNull LinearLayout linearThird,
      @NonNull TUILinearLayout linearView, @NonNull ImageView logoView,
      @NonNull OnLineView onLineView, @NonNull RelativeLayout relativeLayout,
      @NonNull SexAgeView sexAgeView, @NonNull SlidingTabPlusLayout slidingTabs,
      @NonNull Toolbar toolbar, @NonNull TextView topTitleView, @NonNull TextView tvUserId,
      @NonNull TextView txtCharmValue, @NonNull AddressTextView txtDesc,
      @NonNull TUITextView txtSkills, @NonNull TextView txtVoicePrice,
      @NonNull TextView txtVoiceTime, @NonNull TextView txtWealthValue, @NonNull ViewPager vp,
      @NonNull VipFlagView vipFlagView, @NonNull HomeListVoiceView voiceView,
      @NonNull WealthView wealthView,
      @NonNull ImageView ivRankView,
      @NonNull TextView tvNickName,
      @NonNull TextView tuiTextView,
      @NonNull TUITextView textSecond,
      @NonNull TextView infoView,
      @NonNull LinearLayout llId,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.blurTarget = blurTarget;
    this.charmView = charmView;
    this.collapsingToolbar = collapsingToolbar;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.frameThird = frameThird;
    this.frameFourth = frameFourth;
    this.frameFrame = frameFrame;
    this.iconChicken = iconChicken;
    this.iconDragon = iconDragon;
    this.iconFlag = iconFlag;
    this.iconFresh = iconFresh;
    this.iconGroup = iconGroup;
    this.iconStar = iconStar;
    this.iconThree = iconThree;
    this.linearFirst = linearFirst;
    this.linearFirstRoot = linearFirstRoot;
    this.liangHaoView = liangHaoView;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.linearView = linearView;
    this.logoView = logoView;
    this.onLineView = onLineView;
    this.relativeLayout = relativeLayout;
    this.sexAgeView = sexAgeView;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.topTitleView = topTitleView;
    this.tvUserId = tvUserId;
    this.txtCharmValue = txtCharmValue;
    this.txtDesc = txtDesc;
    this.txtSkills = txtSkills;
    this.txtVoicePrice = txtVoicePrice;
    this.txtVoiceTime = txtVoiceTime;
    this.txtWealthValue = txtWealthValue;
    this.vp = vp;
    this.vipFlagView = vipFlagView;
    this.voiceView = voiceView;
    this.wealthView = wealthView;
    // From here on, most fields reuse parameters already stored above. The exceptions are
    // ivRankView, tvNickName, tuiTextView, textSecond, infoView, llId and subtitleView, which take
    // their own parameters.
    this.addressView = txtDesc;
    this.homeListVoiceView = voiceView;
    this.viewPager = vp;
    this.ivBack = iconChicken;
    this.moreLayout = iconDragon;
    this.ivRankView = ivRankView;
    this.tvNickName = tvNickName;
    this.tuiTextView = tuiTextView;
    this.textSecond = textSecond;
    this.infoView = infoView;
    this.titleView = txtCharmValue;
    this.textThird = txtWealthValue;
    this.flChat = frameFirst;
    this.ivChat = iconFlag;
    this.flCallVoice = frameSecond;
    this.flCallVideo = frameThird;
    this.ivGift = iconFresh;
    this.llId = llId;
    this.ivFollow = iconGroup;
    this.ivEditMine = iconStar;
    this.tabLayout = slidingTabs;
    this.tuiFrame = frameFrame;
    this.iconSeventh = iconThree;
    this.blurBanner = blurTarget;
    this.tuiLinearSecond = linearFirstRoot;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params without attaching, and attaching happens in the
    // next step. attachToParent set to true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    // Every break below jumps past the constructor call to the error after this block, with id
    // naming the lookup that failed.
    missingId: {
      // The order of these lookups only decides which id is reported when several are absent. It
      // does not change the result when all of them exist.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.blur_target;
      BlurTarget blurTarget = ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.charm_view;
      CharmView charmView = ViewBindings.findChildViewById(rootView, id);
      if (charmView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.frame_first;
      FrameLayout frameFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameFirst == null) {
        break missingId;
      }

      id = R.id.frame_second;
      FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }

      id = R.id.frame_third;
      FrameLayout frameThird = ViewBindings.findChildViewById(rootView, id);
      if (frameThird == null) {
        break missingId;
      }

      // Instead of a lookup, the root is cast and used directly, so this step cannot fail for a
      // missing view. It throws ClassCastException here if the root is not a FrameLayout.
      FrameLayout frameFourth = (FrameLayout) rootView;

      // id is reassigned before this lookup, so a missing frame_frame is reported by its own name
      // rather than frame_third's.
      id = R.id.frame_frame;
      TUIFrameLayout frameFrame = ViewBindings.findChildViewById(rootView, id);
      if (frameFrame == null) {
        break missingId;
      }

      id = R.id.icon_chicken;
      ImageView iconChicken = ViewBindings.findChildViewById(rootView, id);
      if (iconChicken == null) {
        break missingId;
      }

      id = R.id.icon_dragon;
      ImageView iconDragon = ViewBindings.findChildViewById(rootView, id);
      if (iconDragon == null) {
        break missingId;
      }

      id = R.id.icon_flag;
      ImageView iconFlag = ViewBindings.findChildViewById(rootView, id);
      if (iconFlag == null) {
        break missingId;
      }

      id = R.id.icon_fresh;
      ImageView iconFresh = ViewBindings.findChildViewById(rootView, id);
      if (iconFresh == null) {
        break missingId;
      }

      id = R.id.icon_group;
      ImageView iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.icon_star;
      ImageView iconStar = ViewBindings.findChildViewById(rootView, id);
      if (iconStar == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.linear_first;
      LinearLayout linearFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      id = R.id.linear_first_root;
      TUILinearLayout linearFirstRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearFirstRoot == null) {
        break missingId;
      }

      id = R.id.liang_hao_view;
      LiangHaoView liangHaoView = ViewBindings.findChildViewById(rootView, id);
      if (liangHaoView == null) {
        break missingId;
      }

      id = R.id.linear_second;
      LinearLayout linearSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = R.id.linear_third;
      LinearLayout linearThird = ViewBindings.findChildViewById(rootView, id);
      if (linearThird == null) {
        break missingId;
      }

      id = R.id.linear_view;
      TUILinearLayout linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.on_line_view;
      OnLineView onLineView = ViewBindings.findChildViewById(rootView, id);
      if (onLineView == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.sex_age_view;
      SexAgeView sexAgeView = ViewBindings.findChildViewById(rootView, id);
      if (sexAgeView == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabPlusLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TextView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.txt_charm_value;
      TextView txtCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCharmValue == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      AddressTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_skills;
      TUITextView txtSkills = ViewBindings.findChildViewById(rootView, id);
      if (txtSkills == null) {
        break missingId;
      }

      id = R.id.txt_voice_price;
      TextView txtVoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtVoicePrice == null) {
        break missingId;
      }

      id = R.id.txt_voice_time;
      TextView txtVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceTime == null) {
        break missingId;
      }

      id = R.id.txt_wealth_value;
      TextView txtWealthValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWealthValue == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vip_flag_view;
      VipFlagView vipFlagView = ViewBindings.findChildViewById(rootView, id);
      if (vipFlagView == null) {
        break missingId;
      }

      id = R.id.voice_view;
      HomeListVoiceView voiceView = ViewBindings.findChildViewById(rootView, id);
      if (voiceView == null) {
        break missingId;
      }

      id = R.id.wealth_view;
      WealthView wealthView = ViewBindings.findChildViewById(rootView, id);
      if (wealthView == null) {
        break missingId;
      }

      // The lookups from here on fill the fields that hold their own views rather than aliases of
      // earlier ones.
      id = R.id.iv_rank_view;
      ImageView ivRankView = ViewBindings.findChildViewById(rootView, id);
      if (ivRankView == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tui_text_view;
      TextView tuiTextView = ViewBindings.findChildViewById(rootView, id);
      if (tuiTextView == null) {
        break missingId;
      }

      id = R.id.text_second;
      TUITextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.info_view;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root cast here always
      // succeeds, because the same cast already passed for frameFourth.
      return new MainHomeBinding((FrameLayout) rootView, appBar, banner, blurTarget, charmView,
          collapsingToolbar, frameFirst, frameSecond, frameThird, frameFourth, frameFrame,
          iconChicken, iconDragon, iconFlag, iconFresh, iconGroup, iconStar, iconThree, linearFirst,
          linearFirstRoot, liangHaoView, linearSecond, linearThird, linearView, logoView,
          onLineView, relativeLayout, sexAgeView, slidingTabs, toolbar, topTitleView, tvUserId,
          txtCharmValue, txtDesc, txtSkills, txtVoicePrice, txtVoiceTime, txtWealthValue, vp,
          vipFlagView, voiceView, wealthView,
          ivRankView, tvNickName, tuiTextView, textSecond,
          infoView, llId,
          subtitleView);
    }
    // Reached only through a break. For example, if banner exists but blur_target does not, id
    // still holds the blur_target id and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
