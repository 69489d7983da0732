/*
 * Gives typed, final references to the views of the item_custom_msg_group layout, so callers reach
 * each child without their own lookups. Either inflate overload builds the tree and passes its
 * root to bind, which also accepts a tree inflated elsewhere. bind requires six children beneath a
 * FrameLayout root and throws if any is absent, so a returned instance always has every field set.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.business.widget.MomentListVoiceView;
import com.app.base.business.widget.tui.TUIImageView2;
import com.app.base.business.widget.tui.TUITextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomMsgGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TUITextView ivAvatarAuthState;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TUIImageView2 ivSend;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final MomentListVoiceView voiceView;

  private ItemCustomMsgGroupBinding(@NonNull FrameLayout rootView,
      @NonNull TUITextView ivAvatarAuthState, @NonNull ImageView ivDel, @NonNull TUIImageView2 ivSend,
      @NonNull RoundedImageView rivImg, @NonNull TextView tvText,
      @NonNull MomentListVoiceView voiceView) {
    this.rootView = rootView;
    this.ivAvatarAuthState = ivAvatarAuthState;
    this.ivDel = ivDel;
    this.ivSend = ivSend;
    this.rivImg = rivImg;
    this.tvText = tvText;
    this.voiceView = voiceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMsgGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomMsgGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root rather than
    // parent, which is the view bind needs; parent is still used to build layout params for that
    // root.
    View root = inflater.inflate(R.layout.item_custom_msg_group, parent, false);
    // Attaching is done here by hand; passing true with a null parent calls addView on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMsgGroupBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first ID that was not
    // found; lookups run in field order, so if both ivDel and voiceView are absent the message
    // names ivDel.
    missingId: {
      id = R.id.iv_avatar_auth_state;
      TUITextView ivAvatarAuthState = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAuthState == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivSend;
      TUIImageView2 ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.rivImg;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.voiceView;
      MomentListVoiceView voiceView = ViewBindings.findChildViewById(rootView, id);
      if (voiceView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ItemCustomMsgGroupBinding((FrameLayout) rootView, ivAvatarAuthState, ivDel,
          ivSend, rivImg, tvText, voiceView);
    }
    // getResourceName gives the full package:type/entry form, which points at the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
