/*
 * Wraps the tip view-holder layout, whose root is itself the single TextView, so bind needs no
 * child lookup. It casts the root and uses that same object for both getRoot and messageTipText.
 * inflate builds R.layout.fun_chat_message_tip_view_holder, adds it to the parent only when asked,
 * then calls bind.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FunChatMessageTipViewHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView messageTipText;

  private FunChatMessageTipViewHolderBinding(@NonNull TextView rootView,
      @NonNull TextView messageTipText) {
    this.rootView = rootView;
    this.messageTipText = messageTipText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageTipViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageTipViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_chat_message_tip_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageTipViewHolderBinding bind(@NonNull View rootView) {
    // The only check is on the root itself, since no child is looked up. A root that is not a
    // TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView messageTipText = (TextView) rootView;

    return new FunChatMessageTipViewHolderBinding((TextView) rootView, messageTipText);
  }
}
