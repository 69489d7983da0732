/*
 * Binds the ConstraintLayout root of fun_chat_search_view_holder and four child views, one
 * ContactAvatarView and three TextViews, to public final fields. The inflate overloads create the
 * tree and always end in bind. bind resolves every id in order and throws on the first one it
 * cannot find, so the private constructor only ever receives non-null views.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class FunChatSearchViewHolderBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with the same ConstraintLayout type that bind casts to.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * A ContactAvatarView, so any lookup must return that class or a subclass of it.
   */
  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final TextView tvMessage;

  @NonNull public final TextView tvNickName;

  @NonNull public final TextView tvTime;

  private FunChatSearchViewHolderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView avatarView,
      @NonNull TextView tvMessage,
      @NonNull TextView tvNickName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.tvMessage = tvMessage;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatSearchViewHolderBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its id below.
    int id;
    // The lookup order is avatarView, tv_message, tv_nick_name, tv_time. If only tv_time is
    // absent, the first three succeed and id is left at R.id.tv_time for the error message.
    missingId: {
      id = R.id.avatarView;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The resource ids use underscores while the fields are camel case. A renamed id in the
      // layout must be renamed here too, or this lookup returns null.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all four views were found. A root of another class throws
      // ClassCastException here.
      return new FunChatSearchViewHolderBinding((ConstraintLayout) rootView, avatarView, tvMessage,
          tvNickName, tvTime);
    }
    // The failing id is turned into its resource name so the NullPointerException names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FunChatSearchViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatSearchViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching happens by hand below. A true flag
    // with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.fun_chat_search_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
