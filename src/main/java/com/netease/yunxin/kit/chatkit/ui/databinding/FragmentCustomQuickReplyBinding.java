/*
 * Gives typed access to the custom quick-reply fragment layout: an empty-state layout, the content
 * list, its refresh layout and the add-message text view. inflate reads the layout and hands the
 * root to bind. bind resolves the four children one after another and stops at the first id not
 * found, then reads that id's resource name and throws a NullPointerException with it. Callers get
 * either every view or an exception, never a partial object.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.business.widget.tui.TUITextView;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCustomQuickReplyBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout llEmptyView;

  @NonNull public final RecyclerView rvContent;

  @NonNull public final SmartRefreshLayout smRefresh;

  @NonNull public final TUITextView tvAddCustomMsg;

  private FragmentCustomQuickReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smRefresh, @NonNull TUITextView tvAddCustomMsg) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.rvContent = rvContent;
    this.smRefresh = smRefresh;
    this.tvAddCustomMsg = tvAddCustomMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is left to the check below, so a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_custom_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomQuickReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_empty_view;
      // Each lookup runs only if the previous one succeeded. Example: with ll_empty_view missing,
      // none of the other three ids is searched and the exception names ll_empty_view.
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sm_refresh;
      SmartRefreshLayout smRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smRefresh == null) {
        break missingId;
      }

      id = R.id.tv_add_custom_msg;
      TUITextView tvAddCustomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomMsg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentCustomQuickReplyBinding((LinearLayout) rootView, llEmptyView, rvContent,
          smRefresh, tvAddCustomMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
