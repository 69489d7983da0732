/*
 * Binds layout R.layout.e2, whose root is a BlurView, to typed fields for a FrameLayout, two
 * LinearLayouts, a RoundedImageView and two TextViews inside it. inflate creates the view tree and
 * hands its root to bind. bind looks up the six children in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The rootView and blurView fields refer
 * to the same object.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.business.base.module.R;
import com.makeramen.roundedimageview.RoundedImageView;

import eightbitlab.com.blurview.BlurView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlurPanelBinding implements ViewBinding {
  @NonNull
  public final BlurView rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout leftBox;

  @NonNull
  public final LinearLayout rightBox;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public BlurPanelBinding(@NonNull BlurView rootView, @NonNull BlurView blurView,
      @NonNull FrameLayout frame, @NonNull LinearLayout leftBox, @NonNull LinearLayout rightBox,
      @NonNull RoundedImageView avatar, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.frame = frame;
    this.leftBox = leftBox;
    this.rightBox = rightBox;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlurPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlurPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToParent is applied by the addView below
    // instead of by the inflater.
    View root = inflater.inflate(R.layout.e2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlurPanelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a BlurView throws
      // ClassCastException rather than the missing-view error.
      BlurView blurView = (BlurView) rootView;
      id = R.id.qa;
      // findChildViewById searches the root's descendants, not the root itself, so each of these
      // ids must sit below the BlurView.
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.Gg;
      LinearLayout leftBox = ViewBindings.findChildViewById(rootView, id);
      if (leftBox == null) {
        break missingId;
      }

      id = R.id.Pg;
      LinearLayout rightBox = ViewBindings.findChildViewById(rootView, id);
      if (rightBox == null) {
        break missingId;
      }

      id = R.id.pn;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ns;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Ju;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new BlurPanelBinding((BlurView) rootView, blurView, frame, leftBox, rightBox, avatar,
          titleText, subtitleText);
    }
    // getResourceName turns the failing int id into its package:type/name form for the message;
    // for example, a missing avatar reports the name of R.id.pn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
