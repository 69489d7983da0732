/*
 * Binds the recording dialog layout, a ConstraintLayout root with nine required children, to
 * public final fields. inflate builds R.layout.fun_chat_record_dialog, adds it to the parent only
 * when asked, and passes the root to bind. bind resolves the nine views in a fixed order, from
 * bottomLayout through waveView, and calls the private constructor only once every one is
 * non-null. On the first lookup that fails it throws a NullPointerException naming that id.
 * Callers therefore either get a binding with all fields set or no binding at all.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.base.business.widget.WaveView;
import com.app.base.business.widget.tui.TUIImageView2;
import com.app.base.business.widget.tui.TUITextView;
import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FunChatRecordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TUITextView bottomLayout;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final FrameLayout flTip;

  @NonNull
  public final TUIImageView2 ivHint;

  /**
   * Typed as plain View, so whatever view sits at R.id.recordBg is accepted without any narrower
   * type being required.
   */
  @NonNull
  public final View recordBg;

  @NonNull
  public final LottieAnimationView recordLottieView;

  @NonNull
  public final TextView recordingMaxTimeTv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WaveView waveView;

  /**
   * Argument order matches both the field order and the call at the end of bind. Swapping two
   * same-typed arguments, such as recordingMaxTimeTv and tvTime, would still compile but would
   * bind the wrong views.
   */
  private FunChatRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TUITextView bottomLayout, @NonNull ImageView cancelView,
      @NonNull FrameLayout flTip, @NonNull TUIImageView2 ivHint, @NonNull View recordBg,
      @NonNull LottieAnimationView recordLottieView, @NonNull TextView recordingMaxTimeTv,
      @NonNull TextView tvTime, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelView = cancelView;
    this.flTip = flTip;
    this.ivHint = ivHint;
    this.recordBg = recordBg;
    this.recordLottieView = recordLottieView;
    this.recordingMaxTimeTv = recordingMaxTimeTv;
    this.tvTime = tvTime;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual addView below keeps attachment under the
    // control of attachToParent, and with true it needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_chat_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatRecordDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that failed to resolve.
    int id;
    // Nine lookups run in order, and each stops at null. For instance, if flTip and waveView are
    // both absent, id is left as R.id.flTip and that is the name thrown.
    missingId: {
      id = R.id.bottomLayout;
      TUITextView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelView;
      ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.flTip;
      FrameLayout flTip = ViewBindings.findChildViewById(rootView, id);
      if (flTip == null) {
        break missingId;
      }

      id = R.id.ivHint;
      TUIImageView2 ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.recordBg;
      View recordBg = ViewBindings.findChildViewById(rootView, id);
      if (recordBg == null) {
        break missingId;
      }

      id = R.id.recordLottieView;
      LottieAnimationView recordLottieView = ViewBindings.findChildViewById(rootView, id);
      if (recordLottieView == null) {
        break missingId;
      }

      id = R.id.recordingMaxTimeTv;
      TextView recordingMaxTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingMaxTimeTv == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // waveView is checked last, so reaching the return below means all nine views resolved.
      id = R.id.waveView;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FunChatRecordDialogBinding((ConstraintLayout) rootView, bottomLayout, cancelView,
          flTip, ivHint, recordBg, recordLottieView, recordingMaxTimeTv, tvTime, waveView);
    }
    // getResourceName turns the int id into its resource name so the error shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
