/*
 * Binds the views of the R.layout.mine layout into one object whose final fields hold typed
 * references, so callers reach each widget without doing their own lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up each required id under
 * that root in a fixed order and builds the instance through the constructor; it can also be
 * called directly on a root inflated elsewhere. Many fields come in pairs that hold one view under
 * two names, so a change made through one name shows through the other. If any required id is
 * absent, bind throws before any instance exists and names the first id it could not find.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.AliMaMaTextView;
import com.app.base.business.widget.SwitchButton;
import com.app.base.business.widget.VipFlagView;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.base.business.widget.tui.TUIRelativeLayout;
import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.widget.LiangHaoView;
import com.pelleria.happy.mine.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineBinding implements ViewBinding {
    /**
     * The view that bind received, cast to FrameLayout; getRoot returns it. bind passes this same
     * object for mainContainer, so the two fields always hold one view.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Found under the root by R.id.content_frame; the constructor also stores this FrameLayout as
     * flAvatar.
     */
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Not looked up by id: bind passes the root itself here, so this is the root view under a
     * second name, and anything done to it applies to the whole layout.
     */
    @NonNull
    public final FrameLayout mainContainer;

    /**
     * Also exposed as avatarImage; both names refer to this one RoundedImageView.
     */
    @NonNull
    public final RoundedImageView avatarView;

    /**
     * Also exposed as tvName, so text set through either name lands in the same TUITextView.
     */
    @NonNull
    public final TUITextView nameTextView;

    /**
     * Also exposed as tvId.
     */
    @NonNull
    public final TUITextView idTextView;

    @NonNull
    public final TUITextView levelTextView;

    /**
     * Also exposed as certIcon. This ImageView comes from R.id.gender_icon_view, while genderText
     * is a separate TextView bound from its own id.
     */
    @NonNull
    public final ImageView genderIconView;

    @NonNull
    public final TUILinearLayout infoContainer;

    @NonNull
    public final ImageView arrowIconView;

    /**
     * Each of the five SwitchButton fields comes from its own id and has no second name.
     */
    @NonNull
    public final SwitchButton messageSwitch;

    @NonNull
    public final SwitchButton privacySwitch;

    @NonNull
    public final SwitchButton soundSwitch;

    @NonNull
    public final SwitchButton vibrateSwitch;

    @NonNull
    public final SwitchButton recommendSwitch;

    @NonNull
    public final ImageView itemArrow1;

    /**
     * Also exposed as walletLayout. walletContainer is a different view, a TUIRelativeLayout bound
     * from R.id.wallet_container.
     */
    @NonNull
    public final TUILinearLayout walletLayout1;

    @NonNull
    public final LinearLayout packageLayout1;

    @NonNull
    public final LinearLayout pointsLayout;

    /**
     * Also exposed as accountNumberView.
     */
    @NonNull
    public final LiangHaoView liangHaoNum;

    @NonNull
    public final TUIRelativeLayout uniqueIdTextView;

    @NonNull
    public final TUILinearLayout infoReportLayout;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final TUILinearLayout serviceLayout;

    @NonNull
    public final LinearLayout checkUpdateLayout;

    @NonNull
    public final TUIRelativeLayout walletContainer;

    @NonNull
    public final TUIRelativeLayout identityLayout;

    @NonNull
    public final RelativeLayout controlLayout;

    /**
     * Also exposed as memberLayout. membershipView is a separate TUILinearLayout bound from
     * R.id.membership_view.
     */
    @NonNull
    public final TUIRelativeLayout membershipLayout;

    /**
     * A TUIRelativeLayout, not the TextView held by cashTextView; only cashTextView also carries a
     * second name (cashText).
     */
    @NonNull
    public final TUIRelativeLayout cashTextView1;

    /**
     * Also exposed as menuList. This class only holds the RecyclerView and sets no adapter or
     * layout manager on it.
     */
    @NonNull
    public final RecyclerView menuLayout;

    /**
     * couponLayout1, logoutLayout1 and followTextView1 are typed as Space, so bind only succeeds
     * if the views under those ids are Space instances.
     */
    @NonNull
    public final Space couponLayout1;

    @NonNull
    public final Space logoutLayout1;

    @NonNull
    public final Space followTextView1;

    /**
     * Also exposed as refreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshView;

    @NonNull
    public final TextView ticketTextView;

    @NonNull
    public final TextView pointsView;

    @NonNull
    public final TextView memberTextView;

    /**
     * Also exposed as followCountText, as fansCountTextView is as fansCountText just below.
     */
    @NonNull
    public final TextView followCountTextView;

    @NonNull
    public final TextView fansCountTextView;

    /**
     * Also exposed as likeCountText, and collectCountTextView just below as collectCountText.
     */
    @NonNull
    public final TextView likeCountTextView;

    @NonNull
    public final TextView collectCountTextView;

    /**
     * Also exposed as couponCountText, even though it is bound from R.id.count_text_view.
     */
    @NonNull
    public final TextView countTextView;

    @NonNull
    public final TUILinearLayout membershipView;

    /**
     * Also exposed as cashText, and balanceTextView just below as balanceText.
     */
    @NonNull
    public final TextView cashTextView;

    @NonNull
    public final TextView balanceTextView;

    @NonNull
    public final TextView addressTextView;

    @NonNull
    public final TextView msgTextView;

    @NonNull
    public final TextView infoTextView;

    @NonNull
    public final TextView identityTextView;

    @NonNull
    public final TextView verifyTextView;

    @NonNull
    public final TextView notifyTextView;

    @NonNull
    public final TextView incomeTextView;

    @NonNull
    public final TextView serviceTextView;

    /**
     * Also exposed as ageText.
     */
    @NonNull
    public final TextView ageTextView;

    @NonNull
    public final TextView inviteTextView;

    @NonNull
    public final TUITextView parentIdTextView;

    @NonNull
    public final TextView sChannelTextView;

    @NonNull
    public final AliMaMaTextView aliMaMaTextView;

    @NonNull
    public final TextView historyTextView;

    @NonNull
    public final VipFlagView vipFlagView;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final LiangHaoView accountNumberView;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final TextView tvVipOpen;
    @NonNull
    public final TextView tvFeeMoney;
    @NonNull
    public final TextView tvVideoMoney;
    @NonNull
    public final TextView tvFeeChat;
    @NonNull
    public final TUITextView tvId;
    @NonNull
    public final TUITextView tvName;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final ImageView certIcon;
    /**
     * Its own TextView from R.id.gender_text, unlike certIcon, which shares the ImageView held by
     * genderIconView.
     */
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView couponCountText;
    @NonNull
    public final TextView collectCountText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView cashText;
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView orderCountText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final FrameLayout flAvatar;
    @NonNull
    public final ImageView ivSign;
    @NonNull
    public final TextView tvGoRecharge;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final TUIRelativeLayout memberLayout;
    @NonNull
    public final ImageView ivCallUse;
    @NonNull
    public final ImageView ivCallRecharge;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final LinearLayout toolLayout;
    @NonNull
    public final TUILinearLayout vipLayout;
    @NonNull
    public final TUIRelativeLayout headerLayout;
    @NonNull
    public final TUILinearLayout orderLayout;
    @NonNull
    public final TUIRelativeLayout couponLayout;
    @NonNull
    public final TUIRelativeLayout fansLayout;
    /**
     * middleSpace, bottomSpace and topSpace are separate Space views, each from its own id and
     * none shared with the Space fields above.
     */
    @NonNull
    public final Space middleSpace;
    @NonNull
    public final RelativeLayout collectLayout;
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final TUILinearLayout walletLayout;
    @NonNull
    public final Space topSpace;
    @NonNull
    public final TextView tvVipTitle;

    public MineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
            @NonNull FrameLayout mainContainer, @NonNull RoundedImageView avatarView,
            @NonNull TUITextView nameTextView, @NonNull TUITextView idTextView,
            @NonNull TUITextView levelTextView, @NonNull ImageView genderIconView,
            @NonNull TUILinearLayout infoContainer, @NonNull ImageView arrowIconView,
            @NonNull SwitchButton messageSwitch, @NonNull SwitchButton privacySwitch,
            @NonNull SwitchButton soundSwitch, @NonNull SwitchButton vibrateSwitch,
            @NonNull SwitchButton recommendSwitch, @NonNull ImageView itemArrow1,
            @NonNull TUILinearLayout walletLayout1, @NonNull LinearLayout packageLayout1,
            @NonNull LinearLayout pointsLayout, @NonNull LiangHaoView liangHaoNum,
            @NonNull TUIRelativeLayout uniqueIdTextView, @NonNull TUILinearLayout infoReportLayout,
            @NonNull LinearLayout addressLayout, @NonNull TUILinearLayout serviceLayout,
            @NonNull LinearLayout checkUpdateLayout, @NonNull TUIRelativeLayout walletContainer,
            @NonNull TUIRelativeLayout identityLayout, @NonNull RelativeLayout controlLayout,
            @NonNull TUIRelativeLayout membershipLayout, @NonNull TUIRelativeLayout cashTextView1,
            @NonNull RecyclerView menuLayout, @NonNull Space couponLayout1,
            @NonNull Space logoutLayout1, @NonNull Space followTextView1,
            @NonNull SmartRefreshLayout refreshView, @NonNull TextView ticketTextView,
            @NonNull TextView pointsView, @NonNull TextView memberTextView,
            @NonNull TextView followCountTextView, @NonNull TextView fansCountTextView,
            @NonNull TextView likeCountTextView, @NonNull TextView collectCountTextView,
            @NonNull TextView countTextView, @NonNull TUILinearLayout membershipView,
            @NonNull TextView cashTextView, @NonNull TextView balanceTextView,
            @NonNull TextView addressTextView, @NonNull TextView msgTextView,
            @NonNull TextView infoTextView, @NonNull TextView identityTextView,
            @NonNull TextView verifyTextView, @NonNull TextView notifyTextView,
            @NonNull TextView incomeTextView, @NonNull TextView serviceTextView,
            @NonNull TextView ageTextView, @NonNull TextView inviteTextView,
            @NonNull TUITextView parentIdTextView, @NonNull TextView sChannelTextView,
            @NonNull AliMaMaTextView aliMaMaTextView, @NonNull TextView historyTextView,
            @NonNull VipFlagView vipFlagView,
            @NonNull TextView tvVipOpen,
            @NonNull TextView tvFeeMoney,
            @NonNull TextView tvVideoMoney,
            @NonNull TextView tvFeeChat,
            @NonNull TextView genderText,
            @NonNull TextView statusText,
            @NonNull TextView logoutText,
            @NonNull TextView versionText,
            @NonNull TextView orderCountText,
            @NonNull LinearLayout bannerLayout,
            @NonNull LinearLayout followLayout,
            @NonNull ImageView ivEdit,
            @NonNull ImageView ivSign,
            @NonNull TextView tvGoRecharge,
            @NonNull ImageView ivShare,
            @NonNull ImageView ivCallUse,
            @NonNull ImageView ivCallRecharge,
            @NonNull TextView nicknameText,
            @NonNull LinearLayout toolLayout,
            @NonNull TUILinearLayout vipLayout,
            @NonNull TUIRelativeLayout headerLayout,
            @NonNull TUILinearLayout orderLayout,
            @NonNull TUIRelativeLayout couponLayout,
            @NonNull TUIRelativeLayout fansLayout,
            @NonNull Space middleSpace,
            @NonNull RelativeLayout collectLayout,
            @NonNull Space bottomSpace,
            @NonNull Space topSpace,
            @NonNull TextView tvVipTitle) {
        // Fields are assigned under their first names here. The second block below points each
        // second name either at its own parameter or at a view already assigned in this block.
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.mainContainer = mainContainer;
        this.avatarView = avatarView;
        this.nameTextView = nameTextView;
        this.idTextView = idTextView;
        this.levelTextView = levelTextView;
        this.genderIconView = genderIconView;
        this.infoContainer = infoContainer;
        this.arrowIconView = arrowIconView;
        this.messageSwitch = messageSwitch;
        this.privacySwitch = privacySwitch;
        this.soundSwitch = soundSwitch;
        this.vibrateSwitch = vibrateSwitch;
        this.recommendSwitch = recommendSwitch;
        this.itemArrow1 = itemArrow1;
        this.walletLayout1 = walletLayout1;
        this.packageLayout1 = packageLayout1;
        this.pointsLayout = pointsLayout;
        this.liangHaoNum = liangHaoNum;
        this.uniqueIdTextView = uniqueIdTextView;
        this.infoReportLayout = infoReportLayout;
        this.addressLayout = addressLayout;
        this.serviceLayout = serviceLayout;
        this.checkUpdateLayout = checkUpdateLayout;
        this.walletContainer = walletContainer;
        this.identityLayout = identityLayout;
        this.controlLayout = controlLayout;
        this.membershipLayout = membershipLayout;
        this.cashTextView1 = cashTextView1;
        this.menuLayout = menuLayout;
        this.couponLayout1 = couponLayout1;
        this.logoutLayout1 = logoutLayout1;
        this.followTextView1 = followTextView1;
        this.refreshView = refreshView;
        this.ticketTextView = ticketTextView;
        this.pointsView = pointsView;
        this.memberTextView = memberTextView;
        this.followCountTextView = followCountTextView;
        this.fansCountTextView = fansCountTextView;
        this.likeCountTextView = likeCountTextView;
        this.collectCountTextView = collectCountTextView;
        this.countTextView = countTextView;
        this.membershipView = membershipView;
        this.cashTextView = cashTextView;
        this.balanceTextView = balanceTextView;
        this.addressTextView = addressTextView;
        this.msgTextView = msgTextView;
        this.infoTextView = infoTextView;
        this.identityTextView = identityTextView;
        this.verifyTextView = verifyTextView;
        this.notifyTextView = notifyTextView;
        this.incomeTextView = incomeTextView;
        this.serviceTextView = serviceTextView;
        this.ageTextView = ageTextView;
        this.inviteTextView = inviteTextView;
        this.parentIdTextView = parentIdTextView;
        this.sChannelTextView = sChannelTextView;
        this.aliMaMaTextView = aliMaMaTextView;
        this.historyTextView = historyTextView;
        this.vipFlagView = vipFlagView;
        // Where a field takes a parameter with a different name, it becomes a second name for a
        // view already stored. accountNumberView is liangHaoNum, and because both are final they
        // hold the same LiangHaoView for the life of the instance.
        this.accountNumberView = liangHaoNum;
        this.menuList = menuLayout;
        this.tvVipOpen = tvVipOpen;
        this.tvFeeMoney = tvFeeMoney;
        this.tvVideoMoney = tvVideoMoney;
        this.tvFeeChat = tvFeeChat;
        this.tvId = idTextView;
        this.tvName = nameTextView;
        this.avatarImage = avatarView;
        this.fansCountText = fansCountTextView;
        this.followCountText = followCountTextView;
        this.certIcon = genderIconView;
        this.genderText = genderText;
        this.couponCountText = countTextView;
        this.collectCountText = collectCountTextView;
        this.statusText = statusText;
        this.balanceText = balanceTextView;
        this.cashText = cashTextView;
        this.logoutText = logoutText;
        this.likeCountText = likeCountTextView;
        this.versionText = versionText;
        this.ageText = ageTextView;
        this.orderCountText = orderCountText;
        // refreshLayout is refreshView, so a refresh started or finished through either name acts
        // on one SmartRefreshLayout.
        this.refreshLayout = refreshView;
        this.bannerLayout = bannerLayout;
        this.followLayout = followLayout;
        this.ivEdit = ivEdit;
        // flAvatar takes contentFrame, the FrameLayout found by R.id.content_frame; bind looks up
        // no separate id for it.
        this.flAvatar = contentFrame;
        this.ivSign = ivSign;
        this.tvGoRecharge = tvGoRecharge;
        this.ivShare = ivShare;
        this.memberLayout = membershipLayout;
        this.ivCallUse = ivCallUse;
        this.ivCallRecharge = ivCallRecharge;
        this.nicknameText = nicknameText;
        this.toolLayout = toolLayout;
        this.vipLayout = vipLayout;
        this.headerLayout = headerLayout;
        this.orderLayout = orderLayout;
        this.couponLayout = couponLayout;
        this.fansLayout = fansLayout;
        this.middleSpace = middleSpace;
        this.collectLayout = collectLayout;
        this.bottomSpace = bottomSpace;
        // walletLayout takes walletLayout1, the TUILinearLayout, not walletContainer, which is a
        // TUIRelativeLayout bound from a different id.
        this.walletLayout = walletLayout1;
        this.topSpace = topSpace;
        this.tvVipTitle = tvVipTitle;
    }

    /**
     * Returns the root that bind received, typed as FrameLayout because bind cast it; this is the
     * same object as mainContainer.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and, when asked, adds the root to parent itself.
     * That way it keeps the layout's own root, which bind needs, rather than the parent that
     * LayoutInflater returns when it attaches. Passing a parent with attachToParent false still
     * lets the inflater build LayoutParams for the root from that parent without adding it.
     */
    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.mine, parent, false);
        // With attachToParent true and a null parent, addView is called on null and throws
        // NullPointerException, so a parent is required whenever attaching is asked for.
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, bind runs after addView, so a missing id throws with the
        // root already inside parent.
        return bind(root);
    }

    /**
     * Works on any root inflated elsewhere, as long as it is a FrameLayout holding every id looked
     * up below. The root is cast for both rootView and mainContainer only at the final return, so
     * a root of another type throws ClassCastException after all lookups have succeeded.
     */
    @NonNull
    public static MineBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step writes it before searching, so when a
        // step breaks out, the value left here is the id that was not found.
        int id;
        // A labeled block used as a forward jump. A successful run returns from inside it, and any
        // break skips the remaining lookups and lands on the error code after the block. The
        // String declared there may share the label's name because Java keeps label names apart
        // from variable names.
        missingId: {
            id = R.id.content_frame;
            // ViewBindings.findChildViewById searches under rootView and returns null when no view
            // has the id. The result is cast to the declared type, so a view of another type under
            // this id throws ClassCastException instead of the missing-view error.
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first failure. If content_frame is
            // present but avatar_view is absent, id is left holding R.id.avatar_view and the
            // exception names that id, even if later ids are missing too.
            id = R.id.avatar_view;
            RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.name_text_view;
            TUITextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.id_text_view;
            TUITextView idTextView = ViewBindings.findChildViewById(rootView, id);
            if (idTextView == null) {
                break missingId;
            }

            id = R.id.level_text_view;
            TUITextView levelTextView = ViewBindings.findChildViewById(rootView, id);
            if (levelTextView == null) {
                break missingId;
            }

            id = R.id.gender_icon_view;
            ImageView genderIconView = ViewBindings.findChildViewById(rootView, id);
            if (genderIconView == null) {
                break missingId;
            }

            id = R.id.info_container;
            TUILinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.arrow_icon_view;
            ImageView arrowIconView = ViewBindings.findChildViewById(rootView, id);
            if (arrowIconView == null) {
                break missingId;
            }

            id = R.id.message_switch;
            SwitchButton messageSwitch = ViewBindings.findChildViewById(rootView, id);
            if (messageSwitch == null) {
                break missingId;
            }

            id = R.id.privacy_switch;
            SwitchButton privacySwitch = ViewBindings.findChildViewById(rootView, id);
            if (privacySwitch == null) {
                break missingId;
            }

            id = R.id.sound_switch;
            SwitchButton soundSwitch = ViewBindings.findChildViewById(rootView, id);
            if (soundSwitch == null) {
                break missingId;
            }

            id = R.id.vibrate_switch;
            SwitchButton vibrateSwitch = ViewBindings.findChildViewById(rootView, id);
            if (vibrateSwitch == null) {
                break missingId;
            }

            id = R.id.recommend_switch;
            SwitchButton recommendSwitch = ViewBindings.findChildViewById(rootView, id);
            if (recommendSwitch == null) {
                break missingId;
            }

            id = R.id.item_arrow1;
            ImageView itemArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (itemArrow1 == null) {
                break missingId;
            }

            // The view found here later fills both walletLayout1 and walletLayout.
            id = R.id.wallet_layout1;
            TUILinearLayout walletLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (walletLayout1 == null) {
                break missingId;
            }

            id = R.id.package_layout1;
            LinearLayout packageLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (packageLayout1 == null) {
                break missingId;
            }

            id = R.id.points_layout;
            LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
            if (pointsLayout == null) {
                break missingId;
            }

            // The view found here later fills both liangHaoNum and accountNumberView.
            id = R.id.liang_hao_num;
            LiangHaoView liangHaoNum = ViewBindings.findChildViewById(rootView, id);
            if (liangHaoNum == null) {
                break missingId;
            }

            id = R.id.unique_id_text_view;
            TUIRelativeLayout uniqueIdTextView = ViewBindings.findChildViewById(rootView, id);
            if (uniqueIdTextView == null) {
                break missingId;
            }

            id = R.id.info_report_layout;
            TUILinearLayout infoReportLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoReportLayout == null) {
                break missingId;
            }

            id = R.id.address_layout;
            LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.service_layout;
            TUILinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceLayout == null) {
                break missingId;
            }

            id = R.id.check_update_layout;
            LinearLayout checkUpdateLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkUpdateLayout == null) {
                break missingId;
            }

            id = R.id.wallet_container;
            TUIRelativeLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
            if (walletContainer == null) {
                break missingId;
            }

            id = R.id.identity_layout;
            TUIRelativeLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
            if (identityLayout == null) {
                break missingId;
            }

            id = R.id.control_layout;
            RelativeLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlLayout == null) {
                break missingId;
            }

            id = R.id.membership_layout;
            TUIRelativeLayout membershipLayout = ViewBindings.findChildViewById(rootView, id);
            if (membershipLayout == null) {
                break missingId;
            }

            // This id yields a TUIRelativeLayout, distinct from the cash_text_view TextView looked
            // up further down.
            id = R.id.cash_text_view1;
            TUIRelativeLayout cashTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (cashTextView1 == null) {
                break missingId;
            }

            // The RecyclerView found here backs both menuLayout and menuList.
            id = R.id.menu_layout;
            RecyclerView menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.coupon_layout1;
            Space couponLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (couponLayout1 == null) {
                break missingId;
            }

            id = R.id.logout_layout1;
            Space logoutLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (logoutLayout1 == null) {
                break missingId;
            }

            id = R.id.follow_text_view1;
            Space followTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (followTextView1 == null) {
                break missingId;
            }

            // The SmartRefreshLayout found here backs both refreshView and refreshLayout.
            id = R.id.refresh_view;
            SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.ticket_text_view;
            TextView ticketTextView = ViewBindings.findChildViewById(rootView, id);
            if (ticketTextView == null) {
                break missingId;
            }

            id = R.id.points_view;
            TextView pointsView = ViewBindings.findChildViewById(rootView, id);
            if (pointsView == null) {
                break missingId;
            }

            id = R.id.member_text_view;
            TextView memberTextView = ViewBindings.findChildViewById(rootView, id);
            if (memberTextView == null) {
                break missingId;
            }

            id = R.id.follow_count_text_view;
            TextView followCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (followCountTextView == null) {
                break missingId;
            }

            id = R.id.fans_count_text_view;
            TextView fansCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (fansCountTextView == null) {
                break missingId;
            }

            id = R.id.like_count_text_view;
            TextView likeCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (likeCountTextView == null) {
                break missingId;
            }

            id = R.id.collect_count_text_view;
            TextView collectCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (collectCountTextView == null) {
                break missingId;
            }

            // The view found under count_text_view supplies both countTextView and
            // couponCountText.
            id = R.id.count_text_view;
            TextView countTextView = ViewBindings.findChildViewById(rootView, id);
            if (countTextView == null) {
                break missingId;
            }

            id = R.id.membership_view;
            TUILinearLayout membershipView = ViewBindings.findChildViewById(rootView, id);
            if (membershipView == null) {
                break missingId;
            }

            id = R.id.cash_text_view;
            TextView cashTextView = ViewBindings.findChildViewById(rootView, id);
            if (cashTextView == null) {
                break missingId;
            }

            id = R.id.balance_text_view;
            TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (balanceTextView == null) {
                break missingId;
            }

            id = R.id.address_text_view;
            TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
            if (addressTextView == null) {
                break missingId;
            }

            id = R.id.msg_text_view;
            TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
            if (msgTextView == null) {
                break missingId;
            }

            id = R.id.info_text_view;
            TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.identity_text_view;
            TextView identityTextView = ViewBindings.findChildViewById(rootView, id);
            if (identityTextView == null) {
                break missingId;
            }

            id = R.id.verify_text_view;
            TextView verifyTextView = ViewBindings.findChildViewById(rootView, id);
            if (verifyTextView == null) {
                break missingId;
            }

            id = R.id.notify_text_view;
            TextView notifyTextView = ViewBindings.findChildViewById(rootView, id);
            if (notifyTextView == null) {
                break missingId;
            }

            id = R.id.income_text_view;
            TextView incomeTextView = ViewBindings.findChildViewById(rootView, id);
            if (incomeTextView == null) {
                break missingId;
            }

            id = R.id.service_text_view;
            TextView serviceTextView = ViewBindings.findChildViewById(rootView, id);
            if (serviceTextView == null) {
                break missingId;
            }

            id = R.id.age_text_view;
            TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
            if (ageTextView == null) {
                break missingId;
            }

            id = R.id.invite_text_view;
            TextView inviteTextView = ViewBindings.findChildViewById(rootView, id);
            if (inviteTextView == null) {
                break missingId;
            }

            id = R.id.parent_id_text_view;
            TUITextView parentIdTextView = ViewBindings.findChildViewById(rootView, id);
            if (parentIdTextView == null) {
                break missingId;
            }

            id = R.id.s_channel_text_view;
            TextView sChannelTextView = ViewBindings.findChildViewById(rootView, id);
            if (sChannelTextView == null) {
                break missingId;
            }

            id = R.id.ali_ma_ma_text_view;
            AliMaMaTextView aliMaMaTextView = ViewBindings.findChildViewById(rootView, id);
            if (aliMaMaTextView == null) {
                break missingId;
            }

            id = R.id.history_text_view;
            TextView historyTextView = ViewBindings.findChildViewById(rootView, id);
            if (historyTextView == null) {
                break missingId;
            }

            id = R.id.vip_flag_view;
            VipFlagView vipFlagView = ViewBindings.findChildViewById(rootView, id);
            if (vipFlagView == null) {
                break missingId;
            }

            // From here on, the lookups cover views that only the second field group names, in the
            // same order in which the constructor takes their parameters.
            id = R.id.tv_vip_open;
            TextView tvVipOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvVipOpen == null) {
                break missingId;
            }

            id = R.id.tv_fee_money;
            TextView tvFeeMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeMoney == null) {
                break missingId;
            }

            id = R.id.tv_video_money;
            TextView tvVideoMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoMoney == null) {
                break missingId;
            }

            id = R.id.tv_fee_chat;
            TextView tvFeeChat = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeChat == null) {
                break missingId;
            }

            // gender_text gives genderText its own TextView, separate from the gender_icon_view
            // ImageView that certIcon shares.
            id = R.id.gender_text;
            TextView genderText = ViewBindings.findChildViewById(rootView, id);
            if (genderText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.logout_text;
            TextView logoutText = ViewBindings.findChildViewById(rootView, id);
            if (logoutText == null) {
                break missingId;
            }

            id = R.id.version_text;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.order_count_text;
            TextView orderCountText = ViewBindings.findChildViewById(rootView, id);
            if (orderCountText == null) {
                break missingId;
            }

            id = R.id.banner_layout;
            LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.follow_layout;
            LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
            if (followLayout == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_sign;
            ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
            if (ivSign == null) {
                break missingId;
            }

            id = R.id.tv_go_recharge;
            TextView tvGoRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvGoRecharge == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_call_use;
            ImageView ivCallUse = ViewBindings.findChildViewById(rootView, id);
            if (ivCallUse == null) {
                break missingId;
            }

            id = R.id.iv_call_recharge;
            ImageView ivCallRecharge = ViewBindings.findChildViewById(rootView, id);
            if (ivCallRecharge == null) {
                break missingId;
            }

            id = R.id.nickname_text;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.tool_layout;
            LinearLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolLayout == null) {
                break missingId;
            }

            id = R.id.vip_layout;
            TUILinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipLayout == null) {
                break missingId;
            }

            id = R.id.header_layout;
            TUIRelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.order_layout;
            TUILinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderLayout == null) {
                break missingId;
            }

            // coupon_layout must hold a TUIRelativeLayout, a different view from the Space bound
            // earlier from coupon_layout1.
            id = R.id.coupon_layout;
            TUIRelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponLayout == null) {
                break missingId;
            }

            id = R.id.fans_layout;
            TUIRelativeLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
            if (fansLayout == null) {
                break missingId;
            }

            id = R.id.middle_space;
            Space middleSpace = ViewBindings.findChildViewById(rootView, id);
            if (middleSpace == null) {
                break missingId;
            }

            id = R.id.collect_layout;
            RelativeLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
            if (collectLayout == null) {
                break missingId;
            }

            id = R.id.bottom_space;
            Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.top_space;
            Space topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            // tv_vip_title is the last required id; reaching the return means every lookup above
            // found a view of the expected type.
            id = R.id.tv_vip_title;
            TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTitle == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as mainContainer, and both are cast to
            // FrameLayout here. The arguments must stay in exactly the constructor's parameter
            // order, because same-typed views would otherwise land in each other's fields.
            return new MineBinding((FrameLayout) rootView, contentFrame, (FrameLayout) rootView,
                    avatarView, nameTextView, idTextView, levelTextView, genderIconView,
                    infoContainer, arrowIconView, messageSwitch, privacySwitch, soundSwitch,
                    vibrateSwitch, recommendSwitch, itemArrow1, walletLayout1, packageLayout1,
                    pointsLayout, liangHaoNum, uniqueIdTextView, infoReportLayout, addressLayout,
                    serviceLayout, checkUpdateLayout, walletContainer, identityLayout, controlLayout,
                    membershipLayout, cashTextView1, menuLayout, couponLayout1, logoutLayout1,
                    followTextView1, refreshView, ticketTextView, pointsView, memberTextView,
                    followCountTextView, fansCountTextView, likeCountTextView, collectCountTextView,
                    countTextView, membershipView, cashTextView, balanceTextView, addressTextView,
                    msgTextView, infoTextView, identityTextView, verifyTextView, notifyTextView,
                    incomeTextView, serviceTextView, ageTextView, inviteTextView, parentIdTextView,
                    sChannelTextView, aliMaMaTextView, historyTextView, vipFlagView,
                    tvVipOpen, tvFeeMoney, tvVideoMoney, tvFeeChat, genderText, statusText,
                    logoutText, versionText, orderCountText, bannerLayout, followLayout, ivEdit,
                    ivSign, tvGoRecharge, ivShare, ivCallUse, ivCallRecharge, nicknameText,
                    toolLayout, vipLayout, headerLayout, orderLayout, couponLayout, fansLayout,
                    middleSpace, collectLayout, bottomSpace, topSpace, tvVipTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, of the form package:id/entry, so the message says which id failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound instance; no
        // view has been changed by the time it is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
