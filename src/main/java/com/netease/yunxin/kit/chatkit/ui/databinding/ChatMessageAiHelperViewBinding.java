/*
 * Wraps the AI helper message layout and exposes its thirteen required child views as final
 * fields, so callers can reach them without looking them up again. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind finds every child by ID
 * in a fixed order and builds the object only once all of them are present. If a child is absent,
 * bind throws with that child's resource name, so it never returns a binding with null fields.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatMessageAiHelperViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LottieAnimationView aiLoadingLv;

  @NonNull public final TextView errorButton;

  @NonNull public final LinearLayout errorContainer;

  @NonNull public final TextView errorText;

  @NonNull public final ImageView firstEditIv;

  @NonNull public final ConstraintLayout firstRow;

  @NonNull public final ImageView leftIcon;

  @NonNull public final TextView leftText;

  @NonNull public final LinearLayout loadingContainer;

  @NonNull public final ImageView rightIcon;

  @NonNull public final LinearLayout rowsContainer;

  @NonNull public final RecyclerView rowsContainerRecycler;

  @NonNull public final ImageView secondEditIv;

  private ChatMessageAiHelperViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aiLoadingLv, @NonNull TextView errorButton,
      @NonNull LinearLayout errorContainer, @NonNull TextView errorText,
      @NonNull ImageView firstEditIv, @NonNull ConstraintLayout firstRow,
      @NonNull ImageView leftIcon, @NonNull TextView leftText,
      @NonNull LinearLayout loadingContainer, @NonNull ImageView rightIcon,
      @NonNull LinearLayout rowsContainer, @NonNull RecyclerView rowsContainerRecycler,
      @NonNull ImageView secondEditIv) {
    this.rootView = rootView;
    this.aiLoadingLv = aiLoadingLv;
    this.errorButton = errorButton;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.firstEditIv = firstEditIv;
    this.firstRow = firstRow;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.loadingContainer = loadingContainer;
    this.rightIcon = rightIcon;
    this.rowsContainer = rowsContainer;
    this.rowsContainerRecycler = rowsContainerRecycler;
    this.secondEditIv = secondEditIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageAiHelperViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout parameters from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageAiHelperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply the root's layout
    // parameters while keeping the attach step separate; asking to attach with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_message_ai_helper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under the root in a fixed order, and that order decides which ID
   * is reported when several are missing; if both error_text and left_icon are absent, the message
   * names error_text because its lookup comes fourth and left_icon's comes seventh.
   */
  @NonNull
  public static ChatMessageAiHelperViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID of the view that was
      // not found.
      id = R.id.aiLoadingLv;
      LottieAnimationView aiLoadingLv = ViewBindings.findChildViewById(rootView, id);
      if (aiLoadingLv == null) {
        break missingId;
      }

      id = R.id.error_button;
      TextView errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.firstEditIv;
      ImageView firstEditIv = ViewBindings.findChildViewById(rootView, id);
      if (firstEditIv == null) {
        break missingId;
      }

      id = R.id.first_row;
      ConstraintLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rows_container;
      LinearLayout rowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowsContainer == null) {
        break missingId;
      }

      id = R.id.rowsContainerRecycler;
      RecyclerView rowsContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rowsContainerRecycler == null) {
        break missingId;
      }

      id = R.id.secondEditIv;
      ImageView secondEditIv = ViewBindings.findChildViewById(rootView, id);
      if (secondEditIv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ChatMessageAiHelperViewBinding((ConstraintLayout) rootView, aiLoadingLv,
          errorButton, errorContainer, errorText, firstEditIv, firstRow, leftIcon, leftText,
          loadingContainer, rightIcon, rowsContainer, rowsContainerRecycler, secondEditIv);
    }
    // Turns the numeric ID into its package:type/name resource name, so the message shows the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means every public field of a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
