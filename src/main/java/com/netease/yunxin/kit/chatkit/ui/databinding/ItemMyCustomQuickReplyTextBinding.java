/*
 * Gives typed, final references to the views of the item_my_custom_quick_reply_text layout. Its
 * root is a FrameLayout that doubles as flText, and bind looks up three required children beneath
 * it: iv_del, tv_examine and tv_text. The inflate overloads create the tree and pass its root to
 * bind.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.base.business.widget.tui.TUITextView;
import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyCustomQuickReplyTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind assigns both from the one root view.
   */
  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TUITextView tvExamine;

  @NonNull
  public final TUITextView tvText;

  private ItemMyCustomQuickReplyTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flText, @NonNull ImageView ivDel, @NonNull TUITextView tvExamine,
      @NonNull TUITextView tvText) {
    this.rootView = rootView;
    this.flText = flText;
    this.ivDel = ivDel;
    this.tvExamine = tvExamine;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCustomQuickReplyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCustomQuickReplyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; if
    // attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_custom_quick_reply_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCustomQuickReplyTextBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // flText needs no lookup and can never be the missing view; the cast throws
      // ClassCastException if the root is not a FrameLayout, before any child is searched.
      FrameLayout flText = (FrameLayout) rootView;

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TUITextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TUITextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemMyCustomQuickReplyTextBinding((FrameLayout) rootView, flText, ivDel,
          tvExamine, tvText);
    }
    // id still holds the lookup that failed, for example R.id.tv_examine if only that view is
    // absent, and getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
