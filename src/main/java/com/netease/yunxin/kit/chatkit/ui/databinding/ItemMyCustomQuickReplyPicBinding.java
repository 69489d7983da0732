/*
 * Gives typed, final references to the views of the item_my_custom_quick_reply_pic layout, whose
 * root is a LinearLayout. The inflate overloads create the tree and route it through bind, which
 * finds five required children by ID beneath the root and builds the instance only when all are
 * present; any absence ends in an exception naming the missing ID.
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

public final class ItemMyCustomQuickReplyPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TUIFrameLayout flImg;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPreviewImg;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TUITextView tvExamine;

  private ItemMyCustomQuickReplyPicBinding(@NonNull LinearLayout rootView,
      @NonNull TUIFrameLayout flImg, @NonNull ImageView ivDel, @NonNull ImageView ivPreviewImg,
      @NonNull RoundedImageView rivImg, @NonNull TUITextView tvExamine) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.ivDel = ivDel;
    this.ivPreviewImg = ivPreviewImg;
    this.rivImg = rivImg;
    this.tvExamine = tvExamine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCustomQuickReplyPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCustomQuickReplyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root even when
    // parent is given; attaching, if asked, is done on the next line with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_custom_quick_reply_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCustomQuickReplyPicBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block so its ID can be reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding that lookup's ID; the five lookups run in field order, from fl_img to tv_examine.
    missingId: {
      id = R.id.fl_img;
      TUIFrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_preview_img;
      ImageView ivPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImg == null) {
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

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemMyCustomQuickReplyPicBinding((LinearLayout) rootView, flImg, ivDel,
          ivPreviewImg, rivImg, tvExamine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
