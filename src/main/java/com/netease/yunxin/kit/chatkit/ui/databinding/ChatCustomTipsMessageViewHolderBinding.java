/*
 * Binds the chat_custom_tips_message_view_holder layout, whose root is a TUILinearLayout, to a
 * binding that exposes its one text child, tvContent. Both inflate overloads inflate the layout
 * and defer to bind, which needs no labeled block because it makes just one lookup.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.base.business.widget.tui.TUILinearLayout;
import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatCustomTipsMessageViewHolderBinding implements ViewBinding {
  @NonNull
  private final TUILinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ChatCustomTipsMessageViewHolderBinding(@NonNull TUILinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCustomTipsMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCustomTipsMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is manual, so bind receives the
    // inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_custom_tips_message_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCustomTipsMessageViewHolderBinding bind(@NonNull View rootView) {
    // The only required child: if it is absent, the exception names its resource as
    // package:id/tvContent instead of returning a binding with a null field.
    int id = R.id.tvContent;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any other type than TUILinearLayout fails this cast with ClassCastException.
    return new ChatCustomTipsMessageViewHolderBinding((TUILinearLayout) rootView, tvContent);
  }
}
