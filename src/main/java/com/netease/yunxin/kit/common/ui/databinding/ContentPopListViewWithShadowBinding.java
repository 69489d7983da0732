/*
 * Binds the shadowed popup list layout, which has a frame layout root, a card view and a linear
 * layout group inside it. Inflating with or without a parent leads to bind, which resolves both
 * children by id and stops at the first one absent.
 */
package com.netease.yunxin.kit.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.netease.yunxin.kit.common.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentPopListViewWithShadowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llGroup;

  private ContentPopListViewWithShadowBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llGroup) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llGroup = llGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPopListViewWithShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPopListViewWithShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachment is left off, so the inflated view
    // itself becomes the root passed to bind.
    View root = inflater.inflate(R.layout.content_pop_list_view_with_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPopListViewWithShadowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, card first then group; a break here leaves id naming the first child
    // that was not found, and that id is turned into a resource name in the exception.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout.
      return new ContentPopListViewWithShadowBinding((FrameLayout) rootView, cardView, llGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
