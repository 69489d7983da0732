/*
 * Binds the seek_bar_panel layout, a LinearLayout root holding a discrete seek bar, an image, a
 * view with id split, an action layout, a RecyclerView and a title text. Both inflate overloads
 * end in bind, which looks the children up by id one at a time and throws naming the first it
 * cannot find. The root is cast and stored as both rootView and container.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.faceunity.ui.seekbar.DiscreteSeekBar;

import app.beauty3.AppResource;

public final class SeekBarPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final View split;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order matches the order bind resolves the views, with seekBar right after the root,
   * and differs from field order. The two LinearLayout slots would accept each other's argument
   * without a compile error.
   */
  public SeekBarPanelBinding(@NonNull LinearLayout rootView, @NonNull DiscreteSeekBar seekBar,
      @NonNull LinearLayout container, @NonNull ImageView imageView, @NonNull View split,
      @NonNull LinearLayout actionLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.container = container;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.split = split;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the new root rather than the parent.
    View root = inflater.inflate(AppResource.layout.seek_bar_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResource.id.seek_bar;
      DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // This cast sits after the seek_bar lookup, so a missing seek bar is reported even when the
      // root is not a LinearLayout. Otherwise a wrong root type throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = AppResource.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResource.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = AppResource.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = AppResource.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResource.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in container, so both
      // fields refer to one view.
      return new SeekBarPanelBinding((LinearLayout) rootView, seekBar, container, imageView, split,
          actionLayout, recyclerView, titleText);
    }
    // id still holds the lookup that failed: with seek_bar, image and split found but
    // action_layout missing, the message names action_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
