/*
 * Binds the chat_collection_activity layout's nine named child views to public final fields; the
 * outer LinearLayout is kept privately and exposed through getRoot. The inflate overloads build
 * the tree and pass its root to bind. bind looks up every child by id and fails fast if any is
 * absent, so a returned binding never holds a null field. The children include a RecyclerView, a
 * BackTitleBar, an image and text pair, and a separate error text view, all inside the same tree.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatCollectionActivityBinding implements ViewBinding {
  /**
   * Not found by id: it is the view passed to bind, cast to LinearLayout, and callers get it only
   * through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectionBodyLayout;

  @NonNull
  public final LinearLayout collectionEmptyView;

  @NonNull
  public final TextView collectionNetworkErrorTv;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  @NonNull
  public final View collectionSplitLine;

  @NonNull
  public final BackTitleBar collectionTitleBar;

  @NonNull
  public final LinearLayout collectionTopLayout;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  private ChatCollectionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectionBodyLayout, @NonNull LinearLayout collectionEmptyView,
      @NonNull TextView collectionNetworkErrorTv, @NonNull RecyclerView collectionRecyclerView,
      @NonNull View collectionSplitLine, @NonNull BackTitleBar collectionTitleBar,
      @NonNull LinearLayout collectionTopLayout, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.collectionBodyLayout = collectionBodyLayout;
    this.collectionEmptyView = collectionEmptyView;
    this.collectionNetworkErrorTv = collectionNetworkErrorTv;
    this.collectionRecyclerView = collectionRecyclerView;
    this.collectionSplitLine = collectionSplitLine;
    this.collectionTitleBar = collectionTitleBar;
    this.collectionTopLayout = collectionTopLayout;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes yield no layout parameters, and the result is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are generated for it; attach stays false so
    // the inflated root, not the parent, reaches bind. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_collection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCollectionActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in field order and the block is left at the first null: with
    // collection_recycler_view and empty_tv both absent, the exception names only
    // collection_recycler_view.
    missingId: {
      id = R.id.collection_body_layout;
      LinearLayout collectionBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionBodyLayout == null) {
        break missingId;
      }

      id = R.id.collection_empty_view;
      LinearLayout collectionEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (collectionEmptyView == null) {
        break missingId;
      }

      id = R.id.collection_network_error_tv;
      TextView collectionNetworkErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionNetworkErrorTv == null) {
        break missingId;
      }

      id = R.id.collection_recycler_view;
      RecyclerView collectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.collection_split_line;
      View collectionSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (collectionSplitLine == null) {
        break missingId;
      }

      id = R.id.collection_title_bar;
      BackTitleBar collectionTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitleBar == null) {
        break missingId;
      }

      id = R.id.collection_top_layout;
      LinearLayout collectionTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionTopLayout == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a root of the wrong type
      // surfaces as a ClassCastException here and not as a missing-view message.
      return new ChatCollectionActivityBinding((LinearLayout) rootView, collectionBodyLayout,
          collectionEmptyView, collectionNetworkErrorTv, collectionRecyclerView, collectionSplitLine,
          collectionTitleBar, collectionTopLayout, emptyIv, emptyTv);
    }
    // Only a break reaches this point; id is the lookup that failed, and its resource name in
    // package:id/name form makes up the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
