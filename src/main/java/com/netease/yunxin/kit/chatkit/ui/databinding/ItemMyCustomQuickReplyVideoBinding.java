/*
 * Gives typed, final references to the views of the item_my_custom_quick_reply_video layout,
 * rooted in a LinearLayout. Both inflate overloads end in bind, which checks five children by ID
 * in the order fl_video, iv_del, iv_preview_video, riv_img, tv_examine and passes them with the
 * root to the private constructor. A returned instance therefore always holds all five; otherwise
 * bind throws naming the first absent ID.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.base.business.widget.tui.TUIFrameLayout;
import com.app.base.business.widget.tui.TUITextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyCustomQuickReplyVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TUIFrameLayout flVideo;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPreviewVideo;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TUITextView tvExamine;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded.
   */
  private ItemMyCustomQuickReplyVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TUIFrameLayout flVideo, @NonNull ImageView ivDel,
      @NonNull ImageView ivPreviewVideo, @NonNull RoundedImageView rivImg,
      @NonNull TUITextView tvExamine) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivDel = ivDel;
    this.ivPreviewVideo = ivPreviewVideo;
    this.rivImg = rivImg;
    this.tvExamine = tvExamine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCustomQuickReplyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: layout params from a parent are not applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCustomQuickReplyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; attachment with addView
    // follows only when requested and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_custom_quick_reply_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCustomQuickReplyVideoBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each null result breaks out of this block with id set to the ID just searched; for example,
    // if riv_img is absent, flVideo, ivDel and ivPreviewVideo are found first and the error names
    // riv_img.
    missingId: {
      id = R.id.fl_video;
      TUIFrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_preview_video;
      ImageView ivPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewVideo == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TUITextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      return new ItemMyCustomQuickReplyVideoBinding((LinearLayout) rootView, flVideo, ivDel,
          ivPreviewVideo, rivImg, tvExamine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
