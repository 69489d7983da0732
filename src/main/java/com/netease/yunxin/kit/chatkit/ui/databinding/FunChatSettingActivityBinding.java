/*
 * Binds the LinearLayout root of fun_chat_setting_activity and thirteen of its descendants to
 * public final fields, including three SwitchCompat widgets, three RelativeLayouts and a
 * BackTitleBar. Both inflate overloads build the view tree and pass it to bind. bind looks the
 * views up one by one in a fixed order, and on the first failure it throws an exception that names
 * the id. The private constructor is reached only with every view present, so after bind returns
 * no field can be null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class FunChatSettingActivityBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout, matching the cast performed in bind.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView addIv;

  /**
   * Typed as plain View, so callers get only View methods from this field without a cast.
   */
  @NonNull public final View aiPinDivider;

  @NonNull public final FrameLayout aiPinLayout;

  /**
   * aiPinSC, notifySC and stickTopSC are all SwitchCompat, so each lookup for them must find that
   * class or a subclass.
   */
  @NonNull public final SwitchCompat aiPinSC;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final TextView nameTv;

  @NonNull public final TextView noTeamNameTv;

  @NonNull public final RelativeLayout notifyLayout;

  @NonNull public final SwitchCompat notifySC;

  @NonNull public final RelativeLayout pinLayout;

  @NonNull public final RelativeLayout stickTopLayout;

  @NonNull public final SwitchCompat stickTopSC;

  @NonNull public final BackTitleBar titleBarView;

  /**
   * The constructor takes its fourteen arguments in the same order as the lookups in bind. Adding
   * a view means changing the field list, this parameter list and bind together.
   */
  private FunChatSettingActivityBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView addIv,
      @NonNull View aiPinDivider,
      @NonNull FrameLayout aiPinLayout,
      @NonNull SwitchCompat aiPinSC,
      @NonNull ContactAvatarView avatarView,
      @NonNull TextView nameTv,
      @NonNull TextView noTeamNameTv,
      @NonNull RelativeLayout notifyLayout,
      @NonNull SwitchCompat notifySC,
      @NonNull RelativeLayout pinLayout,
      @NonNull RelativeLayout stickTopLayout,
      @NonNull SwitchCompat stickTopSC,
      @NonNull BackTitleBar titleBarView) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.aiPinDivider = aiPinDivider;
    this.aiPinLayout = aiPinLayout;
    this.aiPinSC = aiPinSC;
    this.avatarView = avatarView;
    this.nameTv = nameTv;
    this.noTeamNameTv = noTeamNameTv;
    this.notifyLayout = notifyLayout;
    this.notifySC = notifySC;
    this.pinLayout = pinLayout;
    this.stickTopLayout = stickTopLayout;
    this.stickTopSC = stickTopSC;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatSettingActivityBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its id below.
    int id;
    // The thirteen lookups run from addIv to titleBarView. If notifyLayout is the first absent
    // view, the eight before it succeed, id holds R.id.notifyLayout at the break, and the views
    // after it are never searched.
    missingId: {
      id = R.id.addIv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.aiPinDivider;
      View aiPinDivider = ViewBindings.findChildViewById(rootView, id);
      if (aiPinDivider == null) {
        break missingId;
      }

      id = R.id.aiPinLayout;
      FrameLayout aiPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiPinLayout == null) {
        break missingId;
      }

      id = R.id.aiPinSC;
      SwitchCompat aiPinSC = ViewBindings.findChildViewById(rootView, id);
      if (aiPinSC == null) {
        break missingId;
      }

      // The avatarView id is also looked up by other bindings, but this search only covers the
      // descendants of the root passed in, so another tree is not consulted.
      id = R.id.avatarView;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.noTeamNameTv;
      TextView noTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (noTeamNameTv == null) {
        break missingId;
      }

      id = R.id.notifyLayout;
      RelativeLayout notifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.notifySC;
      SwitchCompat notifySC = ViewBindings.findChildViewById(rootView, id);
      if (notifySC == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      RelativeLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.stickTopLayout;
      RelativeLayout stickTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickTopLayout == null) {
        break missingId;
      }

      id = R.id.stickTopSC;
      SwitchCompat stickTopSC = ViewBindings.findChildViewById(rootView, id);
      if (stickTopSC == null) {
        break missingId;
      }

      // BackTitleBar is the last required view. Only after it is found does control fall through
      // to construction.
      id = R.id.titleBarView;
      BackTitleBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast throws ClassCastException if
      // the tree was not built with a LinearLayout at the top.
      return new FunChatSettingActivityBinding((LinearLayout) rootView, addIv, aiPinDivider,
          aiPinLayout, aiPinSC, avatarView, nameTv, noTeamNameTv, notifyLayout, notifySC, pinLayout,
          stickTopLayout, stickTopSC, titleBarView);
    }
    // getResourceName turns the stored integer id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FunChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that bind receives this layout's own root
    // rather than the parent. The manual addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fun_chat_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
