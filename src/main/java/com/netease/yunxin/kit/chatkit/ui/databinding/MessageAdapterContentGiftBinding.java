/*
 * Gives typed, final references to the views of the message_adapter_content_gift layout, rooted in
 * a FrameLayout. The inflate overloads create the tree and pass its root to bind, which looks up
 * five required children beneath it: fl_left, fl_right, iv_gift_left_img, iv_gift_right_img and
 * tv_desc. The instance is built only when all are found; otherwise bind throws naming the first
 * missing ID.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterContentGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivGiftLeftImg;

  @NonNull
  public final ImageView ivGiftRightImg;

  @NonNull
  public final TextView tvDesc;

  private MessageAdapterContentGiftBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLeft, @NonNull FrameLayout flRight, @NonNull ImageView ivGiftLeftImg,
      @NonNull ImageView ivGiftRightImg, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.ivGiftLeftImg = ivGiftLeftImg;
    this.ivGiftRightImg = ivGiftRightImg;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself, which is what bind
    // must receive; the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_content_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentGiftBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block so its ID can be reported.
    int id;
    // A null lookup breaks out with id on the view just searched; for example, a layout that has
    // both frames but lacks iv_gift_left_img fails there, and the later lookups are not run.
    missingId: {
      id = R.id.fl_left;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.iv_gift_left_img;
      ImageView ivGiftLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftLeftImg == null) {
        break missingId;
      }

      id = R.id.iv_gift_right_img;
      ImageView ivGiftRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRightImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new MessageAdapterContentGiftBinding((FrameLayout) rootView, flLeft, flRight,
          ivGiftLeftImg, ivGiftRightImg, tvDesc);
    }
    // getResourceName renders id as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
