/*
 * Wraps the item_converstaion_quick_reply_list layout, whose root is itself a TUITextView. The
 * binding's root and its tvContent field are therefore the same view, and bind does no child
 * lookups.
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

public final class ItemConverstaionQuickReplyListBinding implements ViewBinding {
  @NonNull
  private final TUITextView rootView;

  @NonNull
  public final TUITextView tvContent;

  private ItemConverstaionQuickReplyListBinding(@NonNull TUITextView rootView,
      @NonNull TUITextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TUITextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConverstaionQuickReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConverstaionQuickReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_converstaion_quick_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConverstaionQuickReplyListBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, with rootView as the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent is the root cast, not a child; any root that is not a TUITextView throws
    // ClassCastException here.
    TUITextView tvContent = (TUITextView) rootView;

    return new ItemConverstaionQuickReplyListBinding((TUITextView) rootView, tvContent);
  }
}
