/*
 * Binds the shared collection item frame: avatar, user name, conversation name, time, more-action
 * button, divider, and the message body and long-clickable container that hold item-specific
 * content. inflate creates the tree from collection_base_view_holder and passes it to bind. bind
 * checks the eight children in sequence and stops at the first missing one, naming it in a
 * NullPointerException. The ConstraintLayout root is stored as both rootView and fileBaseRoot, so
 * the two names refer to one view. Fields are final and fixed once bind returns.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectionBaseViewHolderBinding implements ViewBinding {
  /**
   * Same instance as fileBaseRoot; getRoot() returns it.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView conversationNameTv;

  @NonNull public final View dividerLine;

  @NonNull public final ConstraintLayout fileBaseRoot;

  @NonNull public final ImageView ivMoreAction;

  @NonNull public final ContactAvatarView messageAvatar;

  @NonNull public final LinearLayout messageBody;

  @NonNull public final LongClickableFrameLayout messageContainer;

  @NonNull public final TextView timeTv;

  @NonNull public final TextView userNameTv;

  private CollectionBaseViewHolderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView conversationNameTv,
      @NonNull View dividerLine,
      @NonNull ConstraintLayout fileBaseRoot,
      @NonNull ImageView ivMoreAction,
      @NonNull ContactAvatarView messageAvatar,
      @NonNull LinearLayout messageBody,
      @NonNull LongClickableFrameLayout messageContainer,
      @NonNull TextView timeTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.conversationNameTv = conversationNameTv;
    this.dividerLine = dividerLine;
    this.fileBaseRoot = fileBaseRoot;
    this.ivMoreAction = ivMoreAction;
    this.messageAvatar = messageAvatar;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionBaseViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are ignored, so the caller must set layout
    // params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionBaseViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve LayoutParams. Attaching waits so that the returned view
    // is the item root that bind expects.
    View root = inflater.inflate(R.layout.collection_base_view_holder, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionBaseViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break below jumps past the return to the error path, with id holding the lookup that
    // came back null.
    missingId: {
      id = R.id.conversationNameTv;
      TextView conversationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationNameTv == null) {
        break missingId;
      }

      // The layout ids mix snake_case (divider_line, iv_more_action) with camelCase, while the
      // fields are all camelCase. Search the layout by the R.id name, not the field name.
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, so it is cast directly; a root of another
      // type throws ClassCastException.
      ConstraintLayout fileBaseRoot = (ConstraintLayout) rootView;

      id = R.id.iv_more_action;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.messageAvatar;
      ContactAvatarView messageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.messageBody;
      LinearLayout messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LongClickableFrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // fileBaseRoot is passed twice because it fills both the rootView and fileBaseRoot
      // parameters.
      return new CollectionBaseViewHolderBinding(fileBaseRoot, conversationNameTv, dividerLine,
          fileBaseRoot, ivMoreAction, messageAvatar, messageBody, messageContainer, timeTv,
          userNameTv);
    }
    // Example: if timeTv is missing, id equals R.id.timeTv, and the exception text carries that
    // entry's full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
