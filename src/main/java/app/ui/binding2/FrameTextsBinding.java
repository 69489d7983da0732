/*
 * Binds a FrameLayout-rooted layout with five required text views: a title, a subtitle, a plain
 * TextView label and the TUITextView fields ivProtocol and ivProtocolPress. inflate creates the
 * layout detached, adds it to a parent if asked, and calls bind. bind looks up each ID in order
 * and either builds the binding or throws naming the first missing one. Every field is set once
 * from bind's results and never reassigned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUITextView;

public final class FrameTextsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TUITextView titleView;

  @NonNull
  public final TUITextView subtitleView;

  @NonNull
  public final TextView labelView;

  // The names below are the ones callers read. Each is either its own view, bound below,
  // or the same view as the field the constructor assigns it from.
  @NonNull
  public final TUITextView ivProtocol;
  @NonNull
  public final TUITextView ivProtocolPress;

  public FrameTextsBinding(@NonNull FrameLayout root, @NonNull TUITextView titleView,
      @NonNull TUITextView subtitleView, @NonNull TextView labelView,
      @NonNull TUITextView ivProtocol,
      @NonNull TUITextView ivProtocolPress) {
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.labelView = labelView;
    // ivProtocol and ivProtocolPress come from their own IDs in bind and are stored like the other
    // views. They share the TUITextView type with titleView and subtitleView, so only argument
    // order separates them.
    this.ivProtocol = ivProtocol;
    this.ivProtocolPress = ivProtocolPress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrameTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(com.app.base.business.AppResources.LayoutIds.frameTexts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTextsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = com.app.base.business.AppResources.ViewIds.titleId;
      TUITextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.subtitleId;
      TUITextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.labelId;
      // labelView is the only lookup here typed as a plain TextView; the other four are assigned
      // to TUITextView.
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // These two lookups run last, so a layout missing one of them fails only after title,
      // subtitle and label have all been found. The message then names iv_protocol or
      // iv_protocol_press.
      id = com.app.base.business.AppResources.ViewIds.iv_protocol;
      TUITextView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.iv_protocol_press;
      TUITextView ivProtocolPress = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocolPress == null) {
        break missingId;
      }

      // The FrameLayout cast happens only once every lookup has passed.
      return new FrameTextsBinding((FrameLayout) rootView, titleView, subtitleView, labelView,
              ivProtocol, ivProtocolPress);
    }
    // Reached only through a break, with id holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
