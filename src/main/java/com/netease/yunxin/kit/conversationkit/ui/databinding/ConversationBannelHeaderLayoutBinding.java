/*
 * View binding for the conversation_bannel_header_layout. It exposes the banner, the close icon
 * and the llGoSetBackWorking row under a LinearLayout root. inflate builds the tree unattached,
 * adds it to the parent only when asked, then hands it to bind. bind resolves the three views in
 * order and stops at the first one that is absent, throwing a NullPointerException with that
 * view's resource name.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.base.business.widget.tui.TUILinearLayout;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationBannelHeaderLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final Banner banner;

  @NonNull public final ImageView ivClose;

  @NonNull public final TUILinearLayout llGoSetBackWorking;

  private ConversationBannelHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull ImageView ivClose,
      @NonNull TUILinearLayout llGoSetBackWorking) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivClose = ivClose;
    this.llGoSetBackWorking = llGoSetBackWorking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationBannelHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationBannelHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_bannel_header_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationBannelHeaderLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found. For
    // example, if banner and ivClose resolve but llGoSetBackWorking does not, the message names
    // ll_go_set_back_working.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_go_set_back_working;
      TUILinearLayout llGoSetBackWorking = ViewBindings.findChildViewById(rootView, id);
      if (llGoSetBackWorking == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout. Any other type
      // fails with a ClassCastException.
      return new ConversationBannelHeaderLayoutBinding((LinearLayout) rootView, banner, ivClose,
          llGoSetBackWorking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
