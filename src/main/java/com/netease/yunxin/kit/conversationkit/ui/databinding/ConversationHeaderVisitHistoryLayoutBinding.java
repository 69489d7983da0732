/*
 * Holds typed references to the views of the conversation_header_visit_history_layout resource, so
 * callers can reach them without repeated lookups. Callers use one of the two inflate methods, or
 * call bind on a view they already have; inflate always ends in bind. bind looks up each required
 * child by ID in a fixed order. It either builds the binding with all eight children or throws, so
 * an instance never holds a null view. The instance keeps no state beyond these final references
 * into the view tree it was built from.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

public final class ConversationHeaderVisitHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ContactAvatarView visibleAvatarView;

  @NonNull
  public final TextView visibleMessageTv;

  @NonNull
  public final TextView visibleNameTv;

  @NonNull
  public final TextView visibleTimeTv;

  @NonNull
  public final TextView visibleUnreadTv;

  private ConversationHeaderVisitHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull FrameLayout contentLayout,
      @NonNull FrameLayout rootLayout, @NonNull ContactAvatarView visibleAvatarView,
      @NonNull TextView visibleMessageTv, @NonNull TextView visibleNameTv,
      @NonNull TextView visibleTimeTv, @NonNull TextView visibleUnreadTv) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.visibleAvatarView = visibleAvatarView;
    this.visibleMessageTv = visibleMessageTv;
    this.visibleNameTv = visibleNameTv;
    this.visibleTimeTv = visibleTimeTv;
    this.visibleUnreadTv = visibleUnreadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationHeaderVisitHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationHeaderVisitHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below makes attaching a separate step; when
    // attachToParent is true, parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.conversation_header_visit_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationHeaderVisitHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking, so breaking out of this block leaves id at
    // the first missing view. For example, if visibleNameTv is absent, the five earlier lookups
    // pass and the exception names visibleNameTv.
    missingId: {
      id = R.id.avatarLayout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.visibleAvatarView;
      ContactAvatarView visibleAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (visibleAvatarView == null) {
        break missingId;
      }

      id = R.id.visibleMessageTv;
      TextView visibleMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (visibleMessageTv == null) {
        break missingId;
      }

      id = R.id.visibleNameTv;
      TextView visibleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (visibleNameTv == null) {
        break missingId;
      }

      id = R.id.visibleTimeTv;
      TextView visibleTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (visibleTimeTv == null) {
        break missingId;
      }

      id = R.id.visibleUnreadTv;
      TextView visibleUnreadTv = ViewBindings.findChildViewById(rootView, id);
      if (visibleUnreadTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ConversationHeaderVisitHistoryLayoutBinding((LinearLayout) rootView, avatarLayout,
          contentLayout, rootLayout, visibleAvatarView, visibleMessageTv, visibleNameTv,
          visibleTimeTv, visibleUnreadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
