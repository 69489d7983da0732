/*
 * Binds the LinearLayout root of fun_chat_user_selected_item_layout and two child views, a
 * ContactAvatarView and a TextView, to public final fields. The inflate overloads build the tree
 * and always finish by calling bind. bind finds both views by id or throws a NullPointerException
 * that names the first id it could not find.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class FunChatUserSelectedItemLayoutBinding implements ViewBinding {
  /**
   * Private, and exposed by getRoot as a LinearLayout, the same class that bind casts its argument
   * to.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ContactAvatarView avatar;

  @NonNull public final TextView nickname;

  private FunChatUserSelectedItemLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull ContactAvatarView avatar,
      @NonNull TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatUserSelectedItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its id below.
    int id;
    // avatar is looked up first. If it is absent, id stays R.id.avatar and nickname is never
    // searched. If only nickname is absent, the error names R.id.nickname.
    missingId: {
      id = R.id.avatar;
      ContactAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // Reached only when both views exist. A root of another class throws ClassCastException at
      // this cast.
      return new FunChatUserSelectedItemLayoutBinding((LinearLayout) rootView, avatar, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FunChatUserSelectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatUserSelectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.fun_chat_user_selected_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
