/*
 * Binds the one-to-one user card layout, a FrameLayout holding four required children, to typed
 * fields. inflate builds R.layout.fun_chat_p2p_user_card and passes the root to bind. bind
 * resolves ll_go_home, on_line_view, riv_avatar and tv_sign in that order and constructs the
 * binding only once all four are non-null. If any lookup fails, bind throws a NullPointerException
 * naming that id instead of returning.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.base.business.widget.OnLineView;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FunChatP2pUserCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TUILinearLayout llGoHome;

  @NonNull
  public final OnLineView onLineView;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvSign;

  private FunChatP2pUserCardBinding(@NonNull FrameLayout rootView,
      @NonNull TUILinearLayout llGoHome, @NonNull OnLineView onLineView,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.llGoHome = llGoHome;
    this.onLineView = onLineView;
    this.rivAvatar = rivAvatar;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatP2pUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatP2pUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: the parent only supplies layout
    // params to the inflater. addView then attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_chat_p2p_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatP2pUserCardBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that failed to resolve.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found. For example, a missing riv_avatar leaves id as
    // R.id.riv_avatar.
    missingId: {
      id = R.id.ll_go_home;
      TUILinearLayout llGoHome = ViewBindings.findChildViewById(rootView, id);
      if (llGoHome == null) {
        break missingId;
      }

      id = R.id.on_line_view;
      OnLineView onLineView = ViewBindings.findChildViewById(rootView, id);
      if (onLineView == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FunChatP2pUserCardBinding((FrameLayout) rootView, llGoHome, onLineView, rivAvatar,
          tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
