/*
 * Gives typed, final references to the views of the item_my_custom_quick_reply_voice layout, whose
 * root is a FrameLayout. The inflate overloads build the tree and delegate to bind, which finds
 * four required children by ID beneath the root. It either builds the instance from all of them or
 * throws naming the first one that is absent.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.base.business.widget.QuickReplyVoiceView;
import com.app.base.business.widget.tui.TUITextView;
import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyCustomQuickReplyVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPreviewVoice;

  @NonNull
  public final QuickReplyVoiceView qrvvVoice;

  @NonNull
  public final TUITextView tvExamine;

  private ItemMyCustomQuickReplyVoiceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDel, @NonNull ImageView ivPreviewVoice,
      @NonNull QuickReplyVoiceView qrvvVoice, @NonNull TUITextView tvExamine) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivPreviewVoice = ivPreviewVoice;
    this.qrvvVoice = qrvvVoice;
    this.tvExamine = tvExamine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCustomQuickReplyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCustomQuickReplyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; when attachToParent is true, addView
    // then runs on parent, which must not be null.
    View root = inflater.inflate(R.layout.item_my_custom_quick_reply_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCustomQuickReplyVoiceBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run iv_del, iv_preview_voice, qrvv_voice, tv_examine; a break leaves id on the
    // failed one, so a layout lacking only qrvv_voice reports that ID.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_preview_voice;
      ImageView ivPreviewVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewVoice == null) {
        break missingId;
      }

      id = R.id.qrvv_voice;
      QuickReplyVoiceView qrvvVoice = ViewBindings.findChildViewById(rootView, id);
      if (qrvvVoice == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TUITextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemMyCustomQuickReplyVoiceBinding((FrameLayout) rootView, ivDel, ivPreviewVoice,
          qrvvVoice, tvExamine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
