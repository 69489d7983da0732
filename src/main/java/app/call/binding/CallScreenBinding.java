/*
 * Wraps one inflated call-screen layout and gives typed, final references to its views. The
 * inflate methods inflate the layout and always hand the root to bind. bind looks up each required
 * child by id in a fixed order, builds the binding through the constructor, and throws on the
 * first view it cannot find. The constructor stores every view under a positional name and also
 * under a second, descriptive name that callers read, so many pairs of fields hold the same view
 * object. getRoot returns the root, which is the only view not found by id.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.SexAgeView;
import com.app.base.business.widget.WaveView;
import com.app.base.business.widget.tui.TUIImageView2;
import com.app.base.business.widget.tui.TUITextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.lava.nertc.sdk.video.NERtcTextureView;
import com.belvafen.call.AppResources;
import com.belvafen.call.utils.DraggableFrameLayout;

import eightbitlab.com.blurview.BlurView;

/**
 * Holds one binding per inflated layout; all fields are final, so the views a binding points at
 * cannot change after bind returns.
 */
public final class CallScreenBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind. getRoot returns it, and bind also passes the
   * same object as linearLayout5.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The first view bind looks for, so a layout without it fails before any other lookup; callers
   * also read it as llCalling.
   */
  @NonNull
  public final BlurView blurView;

  /**
   * No second-name field refers to this view, so it is reachable only by this name.
   */
  @NonNull
  public final ConstraintLayout  constraintLayout;

  /**
   * The same view as flDraggableVideo; both fields take the same constructor argument.
   */
  @NonNull
  public final DraggableFrameLayout draggableLayout;

  /**
   * The same view as flMainVideo.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The same view as flSubVideo.
   */
  @NonNull
  public final FrameLayout frameOverlay;

  /**
   * No second-name field refers to this Group; it is only required to exist for bind to succeed.
   */
  @NonNull
  public final Group group;

  /**
   * The same view as ivLocalViolationMask.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The same view as ivRemoteViolationMask.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * The same view as ivLocalAvatarMask.
   */
  @NonNull
  public final ImageView imageView3;

  /**
   * The same view as ivWaitingAvatar.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * The same view as ivRemoteAvatarMask.
   */
  @NonNull
  public final ImageView imageView4;

  /**
   * The same view as ivLocalMuteMask.
   */
  @NonNull
  public final ImageView imageView5;

  /**
   * The same view as ivSwitchCamera.
   */
  @NonNull
  public final TUIImageView2 tuiImageView;

  /**
   * The same view as ivRemoteMuteMask.
   */
  @NonNull
  public final ImageView imageView6;

  /**
   * The same view as ivCallBackground.
   */
  @NonNull
  public final ImageView imageView7;

  /**
   * The same view as ivTalk.
   */
  @NonNull
  public final ImageView imageView8;

  /**
   * The same view as ivGift.
   */
  @NonNull
  public final ImageView imageView9;

  /**
   * The same view as ivCancelDial.
   */
  @NonNull
  public final ImageView imageView10;

  /**
   * The same view as ivWaitingCamera.
   */
  @NonNull
  public final ImageView imageView11;

  /**
   * The same view as ivCamera.
   */
  @NonNull
  public final ImageView imageView12;

  /**
   * The same view as ivBeauty.
   */
  @NonNull
  public final TUIImageView2 tuiImageView2;

  /**
   * The same view as ivCallClose.
   */
  @NonNull
  public final ImageView imageView13;

  /**
   * The same view as ivAnswer.
   */
  @NonNull
  public final ImageView imageView14;

  /**
   * The same view as ivCallSmall.
   */
  @NonNull
  public final ImageView imageView15;

  /**
   * No second-name field refers to this view; bind still requires it.
   */
  @NonNull
  public final TUIImageView2 tuiImageView3;

  /**
   * The same view as tvCallingTips.
   */
  @NonNull
  public final TUITextView tuiTextView;

  /**
   * The same view as ivMicrophone.
   */
  @NonNull
  public final ImageView imageView16;

  /**
   * The same view as ivEarpiece.
   */
  @NonNull
  public final ImageView imageView17;

  /**
   * The same view as llBottomBar.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The same view as llInputContainer.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The same view as llTopBar.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * A nested binding rather than a view, built by EditInputBinding.bind over the included_bar
   * subtree; llInputModule refers to the same binding object.
   */
  @NonNull
  public final EditInputBinding includedBar;

  /**
   * The same view as llSideMenu.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Not looked up by id: bind passes the cast root here, so, for bindings built by bind, this is
   * the same object as rootLayout and getRoot().
   */
  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * The same view as llWaiting.
   */
  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * The same view as vvWaiting.
   */
  @NonNull
  public final NERtcTextureView textureView;

  /**
   * The same view as llWaitingBottom.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The same view as llWaitingCamera.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The same view as localVideoRendering.
   */
  @NonNull
  public final NERtcTextureView textureView2;

  /**
   * The same view as llWaitingAnswerOptions.
   */
  @NonNull
  public final CardView cardView2;

  /**
   * No second-name field refers to this view; it is only required to exist.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * No second-name field refers to this view; it is only required to exist.
   */
  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * No second-name field refers to this view; it is only required to exist.
   */
  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * The same view as rvMsg.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * No second-name field refers to this view; bind still requires it.
   */
  @NonNull
  public final SexAgeView sexAgeView;

  /**
   * The same ViewStub as vsBeautyPanel. A ViewStub removes itself from its parent when inflated,
   * so after that both fields point at a detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * The same view as tvCallMoneyTitle.
   */
  @NonNull
  public final TextView textView;

  /**
   * The same view as tvWaitingCamera.
   */
  @NonNull
  public final TextView textView2;

  /**
   * The same view as tvCallName.
   */
  @NonNull
  public final TextView textView3;

  /**
   * The same view as tvCallTime.
   */
  @NonNull
  public final TextView textView4;

  /**
   * No second-name field refers to this view; bind still requires it.
   */
  @NonNull
  public final TUITextView tuiTextView2;

  /**
   * The same view as tvWaitingAnswerTip.
   */
  @NonNull
  public final TextView textView5;

  /**
   * The same view as tvCallingWaitingTip.
   */
  @NonNull
  public final TextView textView6;
  /**
   * No second-name field refers to this view; bind still requires it.
   */
  @NonNull
  public final TextView textView7;

  /**
   * Typed as plain View; the same object as vMsgListMasking.
   */
  @NonNull
  public final View divider;

  /**
   * No second-name field refers to this view; bind still requires it.
   */
  @NonNull
  public final View divider2;

  /**
   * The same view as remoteVideoRendering.
   */
  @NonNull
  public final NERtcTextureView textureView3;

  /**
   * No second-name field refers to this view; it is the last id bind checks before ll_bottom_menu.
   */
  @NonNull
  public final WaveView waveView;

  // The names below are the ones callers read. Each is either its own view, bound below,
  // or the same view as the field the constructor assigns it from.
  @NonNull
  public final EditInputBinding llInputModule;
  /**
   * Because these second names are final and set from the same arguments as the fields above, each
   * pair stays identical for the binding's life; changing one pair means editing both assignments
   * in the constructor.
   */
  @NonNull
  public final RecyclerView rvMsg;
  @NonNull
  public final TextView tvCallMoneyTitle;
  @NonNull
  public final RoundedImageView ivWaitingAvatar;
  @NonNull
  public final TextView tvWaitingCamera;
  @NonNull
  public final ImageView ivLocalViolationMask;
  @NonNull
  public final ImageView ivRemoteViolationMask;
  @NonNull
  public final ImageView ivLocalAvatarMask;
  @NonNull
  public final ImageView ivRemoteAvatarMask;
  @NonNull
  public final ImageView ivLocalMuteMask;
  @NonNull
  public final ImageView ivRemoteMuteMask;
  @NonNull
  public final ImageView ivCallBackground;
  @NonNull
  public final TextView tvCallName;
  @NonNull
  public final TextView tvCallTime;
  @NonNull
  public final ImageView ivTalk;
  @NonNull
  public final View vMsgListMasking;
  @NonNull
  public final LinearLayout llBottomBar;
  @NonNull
  public final LinearLayout llInputContainer;
  @NonNull
  public final DraggableFrameLayout flDraggableVideo;
  @NonNull
  public final ImageView ivGift;
  @NonNull
  public final ImageView ivCancelDial;
  @NonNull
  public final ImageView ivWaitingCamera;
  @NonNull
  public final NERtcTextureView vvWaiting;
  @NonNull
  public final ImageView ivCamera;
  @NonNull
  public final ImageView ivCallClose;
  @NonNull
  public final ImageView ivAnswer;
  @NonNull
  public final ImageView ivCallSmall;
  @NonNull
  public final ImageView ivMicrophone;
  @NonNull
  public final ImageView ivEarpiece;
  @NonNull
  public final TUIImageView2 ivSwitchCamera;
  @NonNull
  public final NERtcTextureView localVideoRendering;
  @NonNull
  public final NERtcTextureView remoteVideoRendering;
  @NonNull
  public final FrameLayout flMainVideo;
  @NonNull
  public final FrameLayout flSubVideo;
  @NonNull
  public final LinearLayout llTopBar;
  @NonNull
  public final LinearLayout llSideMenu;
  /**
   * Unlike its neighbours this is not a second name: it has its own constructor parameter and is
   * found by its own id, last of all, in bind.
   */
  @NonNull
  public final LinearLayout llBottomMenu;
  @NonNull
  public final LinearLayout llWaiting;
  @NonNull
  public final BlurView llCalling;
  @NonNull
  public final TextView tvWaitingAnswerTip;
  @NonNull
  public final TextView tvCallingWaitingTip;
  @NonNull
  public final CardView llWaitingBottom;
  @NonNull
  public final RelativeLayout llWaitingCamera;
  @NonNull
  public final CardView llWaitingAnswerOptions;
  @NonNull
  public final TUITextView tvCallingTips;
  @NonNull
  public final TUIImageView2 ivBeauty;
  @NonNull
  public final ViewStub vsBeautyPanel;

  public CallScreenBinding(
          @NonNull LinearLayout rootLayout,
          @NonNull BlurView blurView,
          @NonNull ConstraintLayout constraintLayout,
          @NonNull DraggableFrameLayout draggableLayout,
          @NonNull FrameLayout frameContainer,
          @NonNull FrameLayout frameOverlay,
          @NonNull Group group,
          @NonNull ImageView imageView,
          @NonNull ImageView imageView2,
          @NonNull ImageView imageView3,
          @NonNull RoundedImageView avatarImage,
          @NonNull ImageView imageView4,
          @NonNull ImageView imageView5,
          @NonNull TUIImageView2 tuiImageView,
          @NonNull ImageView imageView6,
          @NonNull ImageView imageView7,
          @NonNull ImageView imageView8,
          @NonNull ImageView imageView9,
          @NonNull ImageView imageView10,
          @NonNull ImageView imageView11,
          @NonNull ImageView imageView12,
          @NonNull TUIImageView2 tuiImageView2,
          @NonNull ImageView imageView13,
          @NonNull ImageView imageView14,
          @NonNull ImageView imageView15,
          @NonNull TUIImageView2 tuiImageView3,
          @NonNull TUITextView tuiTextView,
          @NonNull ImageView imageView16,
          @NonNull ImageView imageView17,
          @NonNull LinearLayout linearLayout,
          @NonNull LinearLayout linearLayout2,
          @NonNull LinearLayout linearLayout3,
          @NonNull EditInputBinding includedBar,
          @NonNull LinearLayout linearLayout4,
          @NonNull LinearLayout linearLayout5,
          @NonNull LinearLayout linearLayout6,
          @NonNull NERtcTextureView textureView,
          @NonNull CardView cardView,
          @NonNull RelativeLayout relativeLayout,
          @NonNull NERtcTextureView textureView2,
          @NonNull CardView cardView2,
          @NonNull RelativeLayout relativeLayout2,
          @NonNull RelativeLayout relativeLayout3,
          @NonNull RelativeLayout relativeLayout4,
          @NonNull RecyclerView recyclerView,
          @NonNull SexAgeView sexAgeView,
          @NonNull ViewStub viewStub,
          @NonNull TextView textView,
          @NonNull TextView textView2,
          @NonNull TextView textView3,
          @NonNull TextView textView4,
          @NonNull TUITextView tuiTextView2,
          @NonNull TextView textView5,
          @NonNull TextView textView6,
          @NonNull TextView textView7,
          @NonNull View divider,
          @NonNull View divider2,
          @NonNull NERtcTextureView textureView3,
          @NonNull WaveView waveView,
          @NonNull LinearLayout llBottomMenu) {
    // Positional fields first, one per parameter, in parameter order.
    this.rootLayout = rootLayout;
    this.blurView = blurView;
    this.constraintLayout = constraintLayout;
    this.draggableLayout = draggableLayout;
    this.frameContainer = frameContainer;
    this.frameOverlay = frameOverlay;
    this.group = group;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.avatarImage = avatarImage;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.tuiImageView = tuiImageView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.tuiImageView2 = tuiImageView2;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.tuiImageView3 = tuiImageView3;
    this.tuiTextView = tuiTextView;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.includedBar = includedBar;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.textureView = textureView;
    this.cardView = cardView;
    this.relativeLayout = relativeLayout;
    this.textureView2 = textureView2;
    this.cardView2 = cardView2;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.recyclerView = recyclerView;
    this.sexAgeView = sexAgeView;
    this.viewStub = viewStub;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tuiTextView2 = tuiTextView2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.divider = divider;
    this.divider2 = divider2;
    this.textureView3 = textureView3;
    this.waveView = waveView;
    // From here each descriptive field takes an argument already stored above, except
    // llBottomMenu, so no extra views are created and both names reach one object.
    this.llInputModule = includedBar;
    this.rvMsg = recyclerView;
    this.tvCallMoneyTitle = textView;
    this.ivWaitingAvatar = avatarImage;
    this.tvWaitingCamera = textView2;
    this.ivLocalViolationMask = imageView;
    this.ivRemoteViolationMask = imageView2;
    this.ivLocalAvatarMask = imageView3;
    this.ivRemoteAvatarMask = imageView4;
    this.ivLocalMuteMask = imageView5;
    this.ivRemoteMuteMask = imageView6;
    this.ivCallBackground = imageView7;
    this.tvCallName = textView3;
    this.tvCallTime = textView4;
    this.ivTalk = imageView8;
    this.vMsgListMasking = divider;
    this.llBottomBar = linearLayout;
    this.llInputContainer = linearLayout2;
    this.flDraggableVideo = draggableLayout;
    this.ivGift = imageView9;
    this.ivCancelDial = imageView10;
    this.ivWaitingCamera = imageView11;
    this.vvWaiting = textureView;
    this.ivCamera = imageView12;
    this.ivCallClose = imageView13;
    this.ivAnswer = imageView14;
    this.ivCallSmall = imageView15;
    this.ivMicrophone = imageView16;
    this.ivEarpiece = imageView17;
    this.ivSwitchCamera = tuiImageView;
    this.localVideoRendering = textureView2;
    this.remoteVideoRendering = textureView3;
    this.flMainVideo = frameContainer;
    this.flSubVideo = frameOverlay;
    this.llTopBar = linearLayout3;
    this.llSideMenu = linearLayout4;
    // The one descriptive field with a parameter of its own instead of a shared argument.
    this.llBottomMenu = llBottomMenu;
    this.llWaiting = linearLayout6;
    this.llCalling = blurView;
    this.tvWaitingAnswerTip = textView5;
    this.tvCallingWaitingTip = textView6;
    this.llWaitingBottom = cardView;
    this.llWaitingCamera = relativeLayout;
    this.llWaitingAnswerOptions = cardView2;
    this.tvCallingTips = tuiTextView;
    this.ivBeauty = tuiImageView2;
    this.vsBeautyPanel = viewStub;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind cast from the inflated view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // For bindings built by bind this equals linearLayout5 as well.
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent, LayoutInflater does not apply
   * the root element's layout parameters, so the caller must size the root itself.
   */
  @NonNull
  public static CallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the call-screen layout, optionally adds it to parent, and binds it. When
   * attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static CallScreenBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not parent;
    // parent still supplies layout parameters for the root when it is non-null.
    View root = inflater.inflate(AppResources.layout.call_screen, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the root returned by inflate as the view handed to bind,
      // whichever way attachToParent is set.
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate never returns a partial binding.
    return bind(root);
  }

  /**
   * Looks up every required view by id in a fixed order, each step nested in the success of the
   * one before, and returns a binding only when all are found. It never returns null: it either
   * builds the binding or throws. Example: if blur_view and constraint_layout are found but
   * draggable_layout is not, the third check fails, id still holds draggable_layout's id, and the
   * exception names that resource.
   */
  @NonNull
  public static CallScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is reassigned before each search so that, on
    // failure, it still names the view that was missing.
    int id;
    id = AppResources.id.blur_view;
    // findChildViewById searches beneath rootView and yields null when no child view has the id,
    // which is what each following null check tests.
    BlurView blurView = ViewBindings.findChildViewById(rootView, id);
    // Each nested block runs only if every earlier view was found; the first null skips all
    // remaining lookups and falls through to the throw at the end.
    if (blurView != null) {
      id = AppResources.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout != null) {
        id = AppResources.id.draggable_layout;
        DraggableFrameLayout draggableLayout = ViewBindings.findChildViewById(rootView, id);
        if (draggableLayout != null) {
          id = AppResources.id.frame_container;
          FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
          if (frameContainer != null) {
            id = AppResources.id.frame_overlay;
            FrameLayout frameOverlay = ViewBindings.findChildViewById(rootView, id);
            if (frameOverlay != null) {
              id = AppResources.id.group;
              Group group = ViewBindings.findChildViewById(rootView, id);
              if (group != null) {
                id = AppResources.id.image_view;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                  id = AppResources.id.image_view2;
                  ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
                  if (imageView2 != null) {
                    id = AppResources.id.image_view3;
                    ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
                    if (imageView3 != null) {
                      id = AppResources.id.avatar_image;
                      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                      if (avatarImage != null) {
                        id = AppResources.id.image_view4;
                        ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
                        if (imageView4 != null) {
                          id = AppResources.id.image_view5;
                          ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
                          if (imageView5 != null) {
                            id = AppResources.id.tui_image_view;
                            TUIImageView2 tuiImageView = ViewBindings.findChildViewById(rootView, id);
                            if (tuiImageView != null) {
                              id = AppResources.id.image_view6;
                              ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
                              if (imageView6 != null) {
                                id = AppResources.id.image_view7;
                                ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
                                if (imageView7 != null) {
                                  id = AppResources.id.image_view8;
                                  ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
                                  if (imageView8 != null) {
                                    id = AppResources.id.image_view9;
                                    ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
                                    if (imageView9 != null) {
                                      id = AppResources.id.image_view10;
                                      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
                                      if (imageView10 != null) {
                                        id = AppResources.id.image_view11;
                                        ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
                                        if (imageView11 != null) {
                                          id = AppResources.id.image_view12;
                                          ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
                                          if (imageView12 != null) {
                                            id = AppResources.id.tui_image_view2;
                                            TUIImageView2 tuiImageView2 = ViewBindings.findChildViewById(rootView, id);
                                            if (tuiImageView2 != null) {
                                              id = AppResources.id.image_view13;
                                              ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
                                              if (imageView13 != null) {
                                                id = AppResources.id.image_view14;
                                                ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
                                                if (imageView14 != null) {
                                                  id = AppResources.id.image_view15;
                                                  ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
                                                  if (imageView15 != null) {
                                                    id = AppResources.id.tui_image_view3;
                                                    TUIImageView2 tuiImageView3 = ViewBindings.findChildViewById(rootView, id);
                                                    if (tuiImageView3 != null) {
                                                      id = AppResources.id.tui_text_view;
                                                      TUITextView tuiTextView = ViewBindings.findChildViewById(rootView, id);
                                                      if (tuiTextView != null) {
                                                        id = AppResources.id.image_view16;
                                                        ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
                                                        if (imageView16 != null) {
                                                          id = AppResources.id.image_view17;
                                                          ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
                                                          if (imageView17 != null) {
                                                            id = AppResources.id.linear_layout;
                                                            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (linearLayout != null) {
                                                              id = AppResources.id.linear_layout2;
                                                              LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
                                                              if (linearLayout2 != null) {
                                                                id = AppResources.id.linear_layout3;
                                                                LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
                                                                if (linearLayout3 != null) {
                                                                  id = AppResources.id.included_bar;
                                                                  // Fetched as a plain View because the included
                                                                  // subtree is wrapped by its own binding class, not
                                                                  // by a view type.
                                                                  View includedBarRoot = ViewBindings.findChildViewById(rootView, id);
                                                                  if (includedBarRoot != null) {
                                                                    // Builds the nested binding immediately; any failure
                                                                    // inside EditInputBinding.bind comes from that
                                                                    // class, not from this method's throw.
                                                                    EditInputBinding includedBar = EditInputBinding.bind(includedBarRoot);
                                                                    id = AppResources.id.linear_layout4;
                                                                    LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (linearLayout4 != null) {
                                                                      // The root itself is never searched by id; it is
                                                                      // cast here, after linear_layout4 has been found. A
                                                                      // root that is not a LinearLayout ends bind with a
                                                                      // ClassCastException instead of the missing-view
                                                                      // exception.
                                                                      LinearLayout rootView2 = (LinearLayout) rootView;
                                                                      id = AppResources.id.linear_layout6;
                                                                      // The next id checked is linear_layout6: no lookup
                                                                      // for linear_layout5 occurs, since that slot is
                                                                      // filled by the root cast above.
                                                                      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
                                                                      if (linearLayout6 != null) {
                                                                        id = AppResources.id.texture_view;
                                                                        NERtcTextureView textureView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (textureView != null) {
                                                                          id = AppResources.id.card_view;
                                                                          CardView cardView = ViewBindings.findChildViewById(rootView, id);
                                                                          if (cardView != null) {
                                                                            id = AppResources.id.relative_layout;
                                                                            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
                                                                            if (relativeLayout != null) {
                                                                              id = AppResources.id.texture_view2;
                                                                              NERtcTextureView textureView2 = ViewBindings.findChildViewById(rootView, id);
                                                                              if (textureView2 != null) {
                                                                                id = AppResources.id.card_view2;
                                                                                CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (cardView2 != null) {
                                                                                  id = AppResources.id.relative_layout2;
                                                                                  RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
                                                                                  if (relativeLayout2 != null) {
                                                                                    id = AppResources.id.relative_layout3;
                                                                                    RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (relativeLayout3 != null) {
                                                                                      id = AppResources.id.relative_layout4;
                                                                                      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
                                                                                      if (relativeLayout4 != null) {
                                                                                        id = AppResources.id.recycler_view;
                                                                                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (recyclerView != null) {
                                                                                          id = AppResources.id.sex_age_view;
                                                                                          SexAgeView sexAgeView = ViewBindings.findChildViewById(rootView, id);
                                                                                          if (sexAgeView != null) {
                                                                                            id = AppResources.id.view_stub;
                                                                                            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (viewStub != null) {
                                                                                              id = AppResources.id.text_view;
                                                                                              TextView textView = ViewBindings.findChildViewById(rootView, id);
                                                                                              if (textView != null) {
                                                                                                id = AppResources.id.text_view2;
                                                                                                TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textView2 != null) {
                                                                                                  id = AppResources.id.text_view3;
                                                                                                  TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                  if (textView3 != null) {
                                                                                                    id = AppResources.id.text_view4;
                                                                                                    TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (textView4 != null) {
                                                                                                      id = AppResources.id.tui_text_view2;
                                                                                                      TUITextView tuiTextView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                      if (tuiTextView2 != null) {
                                                                                                        id = AppResources.id.text_view5;
                                                                                                        TextView textView5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (textView5 != null) {
                                                                                                          id = AppResources.id.text_view6;
                                                                                                          TextView textView6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                          if (textView6 != null) {
                                                                                                            id = AppResources.id.text_view7;
                                                                                                            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (textView7 != null) {
                                                                                                              id = AppResources.id.divider;
                                                                                                              View divider = ViewBindings.findChildViewById(rootView, id);
                                                                                                              if (divider != null) {
                                                                                                                id = AppResources.id.divider2;
                                                                                                                View divider2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (divider2 != null) {
                                                                                                                  id = AppResources.id.texture_view3;
                                                                                                                  NERtcTextureView textureView3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                  if (textureView3 != null) {
                                                                                                                    id = AppResources.id.wave_view;
                                                                                                                    WaveView waveView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (waveView != null) {
                                                                                                                      // The last required id; once it is found, every
                                                                                                                      // local used in the constructor call below is
                                                                                                                      // non-null.
                                                                                                                      id = AppResources.id.ll_bottom_menu;
                                                                                                                      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
                                                                                                                      if (llBottomMenu != null) {
                                                                                                                      // rootView2 is passed twice, as rootLayout and as
                                                                                                                      // linearLayout5, so both fields hold the root. The
                                                                                                                      // argument list follows the constructor's parameter
                                                                                                                      // order, not the order of the lookups above.
                                                                                                                      return new CallScreenBinding(rootView2, blurView, constraintLayout, draggableLayout,
                                                                                                                              frameContainer, frameOverlay, group, imageView,
                                                                                                                              imageView2, imageView3, avatarImage, imageView4,
                                                                                                                              imageView5, tuiImageView, imageView6, imageView7,
                                                                                                                              imageView8, imageView9, imageView10, imageView11,
                                                                                                                              imageView12, tuiImageView2, imageView13, imageView14,
                                                                                                                              imageView15, tuiImageView3, tuiTextView, imageView16,
                                                                                                                              imageView17, linearLayout, linearLayout2, linearLayout3,
                                                                                                                              includedBar, linearLayout4, rootView2, linearLayout6,
                                                                                                                              textureView, cardView, relativeLayout, textureView2,
                                                                                                                              cardView2, relativeLayout2, relativeLayout3, relativeLayout4,
                                                                                                                              recyclerView, sexAgeView, viewStub, textView,
                                                                                                                              textView2, textView3, textView4, tuiTextView2,
                                                                                                                              textView5, textView6, textView7, divider,
                                                                                                                              divider2, textureView3, waveView, llBottomMenu);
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
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the id left in id into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view only; after it is restored, later ids in the chain may still
    // be missing and will fail on the next call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
