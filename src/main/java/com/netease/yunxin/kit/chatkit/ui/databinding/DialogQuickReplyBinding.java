/*
 * Wraps the quick-reply dialog layout, whose tab bar, edit text view and view pager are looked up
 * once and exposed as final fields. Either inflate overload ends in bind, which checks the three
 * ids in order and returns an instance only when all of them exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing view.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.base.business.widget.tui.TUITextView;
import com.google.android.material.tabs.TabLayout;
import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogQuickReplyBinding implements ViewBinding {
  @NonNull private final TUILinearLayout rootView;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final TUITextView tvEdit;

  @NonNull public final ViewPager vpContent;

  private DialogQuickReplyBinding(@NonNull TUILinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TUITextView tvEdit, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvEdit = tvEdit;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public TUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quick_reply, parent, false);
    // Reached only when attachToParent is true, and the parent must then be non-null or this call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TUITextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast to TUILinearLayout, so bind accepts only a view of that type as root.
      return new DialogQuickReplyBinding((TUILinearLayout) rootView, tabLayout, tvEdit, vpContent);
    }
    // Example: a layout lacking vp_content passes the first two checks and leaves the block with
    // id set to R.id.vp_content, so the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
