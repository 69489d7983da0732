/*
 * Holds typed references into the collection audio item: an animation image, a duration text, and
 * the RelativeLayout root, which is also exposed as container. inflate builds the tree and
 * delegates to bind. bind looks up each child by id and throws with the missing view's resource
 * name, so a returned binding has every field set.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectionAudioViewHolderBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView animation;

  @NonNull public final TextView audioTimeTv;

  @NonNull public final RelativeLayout container;

  private CollectionAudioViewHolderBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView animation,
      @NonNull TextView audioTimeTv,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.animation = animation;
    this.audioTimeTv = audioTimeTv;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes stay unresolved until the view is
    // added somewhere with explicit params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionAudioViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_audio_view_holder, parent, false);
    // A true attachToParent needs a non-null parent. The root is added only after inflating
    // without attaching, so bind gets the item root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionAudioViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id left on that lookup, which skips the return.
    missingId: {
      id = R.id.animation;
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.audioTimeTv;
      TextView audioTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTv == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so container is the root taken by a
      // cast. rootView and container are therefore the same object.
      RelativeLayout container = (RelativeLayout) rootView;

      return new CollectionAudioViewHolderBinding(
          (RelativeLayout) rootView, animation, audioTimeTv, container);
    }
    // Turns the failing id into its resource name for the message; for example, a missing
    // audioTimeTv is reported under its own entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
