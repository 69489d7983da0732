/*
 * Wraps the item_quick_reply_list layout, whose root is itself a TUITextView. There are no
 * children to look up, so tvContent and getRoot() refer to the same view.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.base.business.widget.tui.TUITextView;
import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemQuickReplyListBinding implements ViewBinding {
  @NonNull
  private final TUITextView rootView;

  @NonNull
  public final TUITextView tvContent;

  private ItemQuickReplyListBinding(@NonNull TUITextView rootView, @NonNull TUITextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TUITextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the TUITextView root rather than parent.
    View root = inflater.inflate(R.layout.item_quick_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickReplyListBinding bind(@NonNull View rootView) {
    // With no lookups, this check and the cast below are the only ways bind fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TUITextView.
    TUITextView tvContent = (TUITextView) rootView;
    return new ItemQuickReplyListBinding((TUITextView) rootView, tvContent);
  }
}
