/*
 * Binds the chat_forward_base_act layout, a LinearLayout root holding a BackTitleBar and a
 * RecyclerView. bind treats the root itself as forwardPageRoot and looks up the other two views by
 * id, throwing on the first one that is missing. The inflate overloads only create the tree and
 * delegate to bind.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatForwardBaseActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(): bind casts the root and does not search for it.
   */
  @NonNull
  public final LinearLayout forwardPageRoot;

  @NonNull
  public final BackTitleBar forwardPageTitle;

  @NonNull
  public final RecyclerView messageView;

  private ChatForwardBaseActBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout forwardPageRoot, @NonNull BackTitleBar forwardPageTitle,
      @NonNull RecyclerView messageView) {
    this.rootView = rootView;
    this.forwardPageRoot = forwardPageRoot;
    this.forwardPageTitle = forwardPageTitle;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatForwardBaseActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatForwardBaseActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not the parent, goes to bind; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.chat_forward_base_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatForwardBaseActBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of the wrong type fails with ClassCastException even when
    // both children are present.
    LinearLayout forwardPageRoot = (LinearLayout) rootView;

    int id = R.id.forwardPageTitle;
    BackTitleBar forwardPageTitle = ViewBindings.findChildViewById(rootView, id);
    // Each lookup throws on its own instead of breaking out of a labeled block; the message has
    // the same form and names the resource of the absent id.
    if (forwardPageTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.messageView;
    RecyclerView messageView = ViewBindings.findChildViewById(rootView, id);
    if (messageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChatForwardBaseActBinding((LinearLayout) rootView, forwardPageRoot,
        forwardPageTitle, messageView);
  }
}
