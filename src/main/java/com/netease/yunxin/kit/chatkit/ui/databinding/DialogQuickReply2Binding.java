/*
 * Resolves the views of the second quick-reply dialog layout into final fields of one object: an
 * add-button frame, an empty-state layout, a recycler list and the refresh layout. inflate
 * produces the root and passes it to bind, which fetches the four children in declaration order.
 * bind throws a NullPointerException naming the first id it cannot find, so a returned instance
 * never holds a null view.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.business.widget.tui.TUIFrameLayout;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogQuickReply2Binding implements ViewBinding {
  @NonNull private final TUILinearLayout rootView;

  @NonNull public final TUIFrameLayout flAdd;

  @NonNull public final LinearLayout llEmpty;

  @NonNull public final RecyclerView rvContent;

  @NonNull public final SmartRefreshLayout smRefresh;

  private DialogQuickReply2Binding(@NonNull TUILinearLayout rootView, @NonNull TUIFrameLayout flAdd,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smRefresh) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.llEmpty = llEmpty;
    this.rvContent = rvContent;
    this.smRefresh = smRefresh;
  }

  @Override
  @NonNull
  public TUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickReply2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickReply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from it. The
    // addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_quick_reply2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickReply2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_add;
      // findChildViewById searches the root's descendants, not the root itself, so this id must
      // sit on a child of the layout.
      TUIFrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sm_refresh;
      SmartRefreshLayout smRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smRefresh == null) {
        break missingId;
      }

      // A root that is not a TUILinearLayout makes this cast throw instead of the missing-view
      // exception.
      return new DialogQuickReply2Binding((TUILinearLayout) rootView, flAdd, llEmpty, rvContent,
          smRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
