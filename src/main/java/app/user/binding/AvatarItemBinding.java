/*
 * Wraps the views of the avatar_item layout in one object, with a field per view, so callers reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind, which looks up eight child views by id and fails on the first one it cannot find. bind can
 * also be called on its own with a root inflated elsewhere. Some public fields are second names
 * for a view already held in another field.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgBubble;

  @NonNull
  public final RoundedImageView imgFrame;

  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenState;

  // The names below are the ones callers read. Each is either its own view, bound below,
  // or the same view as the field the constructor assigns it from.
  @NonNull
  public final ImageView avatarFirst;
  @NonNull
  public final RoundedImageView avatarSecond;
  @NonNull
  public final TextView descView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final ImageView icon;

  /**
   * Stores each view as given. avatarFirst becomes the same object as imgHead and nameView the
   * same as tvName, so a change made through either name shows in both.
   */
  public AvatarItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBubble,
      @NonNull RoundedImageView imgFrame, @NonNull RoundedImageView imgHead,
      @NonNull TextView tvName, @NonNull TextView tvOpenState,
      @NonNull RoundedImageView avatarSecond,
      @NonNull TextView descView,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.imgBubble = imgBubble;
    this.imgFrame = imgFrame;
    this.imgHead = imgHead;
    this.tvName = tvName;
    this.tvOpenState = tvOpenState;
    this.avatarFirst = imgHead;
    this.avatarSecond = avatarSecond;
    this.descView = descView;
    this.nameView = tvName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent, when present, supply the root's layout params while
    // leaving attachment to the next step. When attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    // Each break leaves this block with id still set to the view that was not found, which skips
    // the constructor and falls through to the error below. When every lookup succeeds the block
    // returns, so that error is never reached.
    missingId: {
      id = R.id.img_bubble;
      ImageView imgBubble = ViewBindings.findChildViewById(rootView, id);
      if (imgBubble == null) {
        break missingId;
      }

      id = R.id.img_frame;
      RoundedImageView imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundedImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_state;
      TextView tvOpenState = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenState == null) {
        break missingId;
      }

      id = R.id.avatar_second;
      RoundedImageView avatarSecond = ViewBindings.findChildViewById(rootView, id);
      if (avatarSecond == null) {
        break missingId;
      }

      id = R.id.desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here, even when all
      // the children were found.
      return new AvatarItemBinding((FrameLayout) rootView, imgBubble, imgFrame, imgHead, tvName,
          tvOpenState,
          avatarSecond, descView, icon);
    }
    // getResourceName turns the number in id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
