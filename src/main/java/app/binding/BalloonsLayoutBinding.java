/*
 * Binds a layout whose root is a LinearLayout to typed fields for its five child views, so callers
 * reach them without repeated lookups. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and hand the root to bind. bind looks up each child by id and
 * fails with the resource name of the first id it cannot find. flCancel is a second name for the
 * frame view, not a separate child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.business.base.module.widget.FloatingBalloonsView;

import com.pelleria.happy.home.ResourceIds;

public final class BalloonsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FloatingBalloonsView balloons;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @NonNull
  public final FrameLayout flCancel;

  public BalloonsLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull FloatingBalloonsView balloons, @NonNull ImageView image,
      @NonNull LinearLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.frame = frame;
    this.balloons = balloons;
    this.image = image;
    this.container = container;
    this.title = title;
    // flCancel and frame hold the same FrameLayout, so a change made through either name shows in
    // both.
    this.flCancel = frame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does the attaching instead, so
    // attachToParent true needs a non-null parent. A given parent still supplies layout params for
    // the root.
    View root = inflater.inflate(ResourceIds.LayoutId.balloonsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The ids are checked in a fixed order and id is updated before each lookup. If frame and
    // title are both absent, the exception names frame, the first one checked.
    missingId: {
      id = ResourceIds.ViewId.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.balloons;
      FloatingBalloonsView balloons = ViewBindings.findChildViewById(rootView, id);
      if (balloons == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException after all five children were found.
      return new BalloonsLayoutBinding((LinearLayout) rootView, frame, balloons, image, container,
          title);
    }
    // Reached only by a break, with id holding the missing child's id; getResourceName turns it
    // into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
