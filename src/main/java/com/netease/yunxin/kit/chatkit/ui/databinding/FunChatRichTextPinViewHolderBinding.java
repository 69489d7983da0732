/*
 * Binds the LinearLayout root of the fun_chat_rich_text_pin_view_holder layout and three of its
 * child views to public final fields. Either inflate overload builds the view tree and passes it
 * straight to bind. bind looks up each child by id and calls the private constructor only when all
 * three are found, so a binding always describes one complete tree.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class FunChatRichTextPinViewHolderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower LinearLayout type, which matches the
   * cast that bind applies to its argument.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView messageContent;

  @NonNull public final TextView messageTitle;

  @NonNull public final Placeholder placeHolder;

  private FunChatRichTextPinViewHolderBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView messageContent,
      @NonNull TextView messageTitle,
      @NonNull Placeholder placeHolder) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatRichTextPinViewHolderBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its id below.
    int id;
    // The ids are checked in the order content, title, placeholder. If messageContent exists but
    // messageTitle does not, id still equals R.id.messageTitle when the block is left, so the
    // exception names that view.
    missingId: {
      id = R.id.messageContent;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.place_holder;
      Placeholder placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The cast throws ClassCastException
      // if the given root is not a LinearLayout.
      return new FunChatRichTextPinViewHolderBinding(
          (LinearLayout) rootView, messageContent, messageTitle, placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FunChatRichTextPinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root stays detached and its layout parameters are not built
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatRichTextPinViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters can be generated from it, and attaching
    // is always done by hand below. Because of that, attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fun_chat_rich_text_pin_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
