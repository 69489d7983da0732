/*
 * View binding for the conversation_header_layout, exposing a divider view and a horizontal
 * RecyclerView under a ConstraintLayout root. inflate creates the tree without attaching it, adds
 * it to the parent only when asked, and then calls bind. bind finds both children in order and
 * fails on the first missing one with a NullPointerException naming its resource.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.conversationkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationHeaderLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View horizontalLine;

  @NonNull public final RecyclerView horizontalRecyclerView;

  private ConversationHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalLine, @NonNull RecyclerView horizontalRecyclerView) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.horizontalRecyclerView = horizontalRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.conversation_header_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If horizontalLine is found but horizontalRecyclerView is not, id is
    // R.id.horizontalRecyclerView at the break, and that name goes into the exception.
    missingId: {
      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.horizontalRecyclerView;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout.
      return new ConversationHeaderLayoutBinding((ConstraintLayout) rootView, horizontalLine,
          horizontalRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
