package com.netease.yunxin.kit.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.common.ui.R;

import g.o0_2;
import g.q0_2;

import t4.c_2;
import t4.d_2;

public final class CommonTopPopupWindowLayoutBinding implements c_2 {
  @o0_2
  private final ConstraintLayout rootView;

  @o0_2
  public final TextView commonPopContent;

  @o0_2
  public final TextView commonPopTitle;

  private CommonTopPopupWindowLayoutBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 TextView commonPopContent, @o0_2 TextView commonPopTitle) {
    this.rootView = rootView;
    this.commonPopContent = commonPopContent;
    this.commonPopTitle = commonPopTitle;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static CommonTopPopupWindowLayoutBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static CommonTopPopupWindowLayoutBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the root is added below only when asked. Passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_top_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static CommonTopPopupWindowLayoutBinding bind(@o0_2 View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's ID, so the exception names
    // the first view found missing.
    missingId: {
      id = R.id.commonPopContent;
      TextView commonPopContent = (TextView) d_2.a(rootView, id);
      if (commonPopContent == null) {
        break missingId;
      }

      id = R.id.commonPopTitle;
      TextView commonPopTitle = (TextView) d_2.a(rootView, id);
      if (commonPopTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CommonTopPopupWindowLayoutBinding((ConstraintLayout) rootView, commonPopContent,
          commonPopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
