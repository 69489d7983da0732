package com.netease.yunxin.kit.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.netease.yunxin.kit.common.ui.R;

import g.o0_2;
import g.q0_2;

import t4.c_2;
import t4.d_2;

public final class ContentPopListViewWithShadowBinding implements c_2 {
  @o0_2
  private final FrameLayout rootView;

  @o0_2
  public final CardView cardView;

  @o0_2
  public final LinearLayout llGroup;

  private ContentPopListViewWithShadowBinding(@o0_2 FrameLayout rootView,
      @o0_2 CardView cardView, @o0_2 LinearLayout llGroup) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llGroup = llGroup;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ContentPopListViewWithShadowBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ContentPopListViewWithShadowBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_pop_list_view_with_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ContentPopListViewWithShadowBinding bind(@o0_2 View rootView) {
    int id;
    // Lookups run cardView then llGroup; id is set before each, so the exception names the first
    // missing view.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) d_2.a(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = (LinearLayout) d_2.a(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new ContentPopListViewWithShadowBinding((FrameLayout) rootView, cardView, llGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
