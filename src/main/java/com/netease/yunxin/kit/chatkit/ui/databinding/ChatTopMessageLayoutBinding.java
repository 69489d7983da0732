/*
 * Wraps the top-message bar layout so callers get typed references to its close, thumbnail and
 * video images, its nickname and content texts, and the thumbnail container, without repeated
 * lookups. Both inflate overloads build the view tree from chat_top_message_layout and hand the
 * root to bind. bind resolves each child by id and stops at the first one that is absent, throwing
 * with that id's resource name. The LinearLayout root is exposed twice, through getRoot() and as
 * llyTopMessage, because bind takes llyTopMessage from the root itself. All fields are final, so a
 * binding never changes after bind returns.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatTopMessageLayoutBinding implements ViewBinding {
  /**
   * Same object as llyTopMessage; kept as its own field so getRoot() can return the concrete
   * LinearLayout type.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivTopClose;

  @NonNull public final ImageView ivTopThumb;

  @NonNull public final ImageView ivTopVideo;

  @NonNull public final LinearLayout llyTopMessage;

  @NonNull public final RelativeLayout rlyTopThumb;

  @NonNull public final TextView tvNickname;

  @NonNull public final TextView tvTopContent;

  private ChatTopMessageLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView ivTopClose,
      @NonNull ImageView ivTopThumb,
      @NonNull ImageView ivTopVideo,
      @NonNull LinearLayout llyTopMessage,
      @NonNull RelativeLayout rlyTopThumb,
      @NonNull TextView tvNickname,
      @NonNull TextView tvTopContent) {
    this.rootView = rootView;
    this.ivTopClose = ivTopClose;
    this.ivTopThumb = ivTopThumb;
    this.ivTopVideo = ivTopVideo;
    this.llyTopMessage = llyTopMessage;
    this.rlyTopThumb = rlyTopThumb;
    this.tvNickname = tvNickname;
    this.tvTopContent = tvTopContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTopMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against, so whoever
    // adds the view later must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTopMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams for that parent type, but attaching is
    // deferred. Inflating with attach set to true would return the parent rather than the item
    // root, and bind needs the item root.
    View root = inflater.inflate(R.layout.chat_top_message_layout, parent, false);
    // Passing attachToParent as true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTopMessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.ivTopClose;
      ImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.ivTopThumb;
      ImageView ivTopThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivTopThumb == null) {
        break missingId;
      }

      id = R.id.ivTopVideo;
      ImageView ivTopVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopVideo == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root is taken by a cast instead; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llyTopMessage = (LinearLayout) rootView;

      id = R.id.rlyTopThumb;
      RelativeLayout rlyTopThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlyTopThumb == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTopContent;
      TextView tvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      // llyTopMessage fills both the rootView and the llyTopMessage parameters.
      return new ChatTopMessageLayoutBinding(llyTopMessage, ivTopClose, ivTopThumb, ivTopVideo,
          llyTopMessage, rlyTopThumb, tvNickname, tvTopContent);
    }
    // Example: if tvNickname is absent, id still equals R.id.tvNickname, and the message ends with
    // that entry's full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
