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

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;

/**
 * Binds layout e2. The root is itself a BlurView, so rootView and blurView always refer to the
 * same object.
 */
public final class BlurPanelBinding implements c_2 {
  @o0_2
  public final BlurView rootView;

  @o0_2
  public final BlurView blurView;

  @o0_2
  public final FrameLayout frame;

  @o0_2
  public final LinearLayout leftBox;

  @o0_2
  public final LinearLayout rightBox;

  @o0_2
  public final RoundedImageView avatar;

  @o0_2
  public final TextView titleText;

  @o0_2
  public final TextView subtitleText;

  public BlurPanelBinding(@o0_2 BlurView rootView, @o0_2 BlurView blurView,
      @o0_2 FrameLayout frame, @o0_2 LinearLayout leftBox, @o0_2 LinearLayout rightBox,
      @o0_2 RoundedImageView avatar, @o0_2 TextView titleText,
      @o0_2 TextView subtitleText) {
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
  @o0_2
  public BlurView getRoot() {
    return rootView;
  }

  @o0_2
  public static BlurPanelBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static BlurPanelBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root layout params without attaching it, so the inflated view is
    // bound. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.e2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static BlurPanelBinding bind(@o0_2 View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      BlurView blurView = (BlurView) rootView;
      // Lookups run in field order, and the first null result ends the block. Only that id is
      // reported, and views after it are not checked.
      id = R.id.qa;
      FrameLayout frame = d_2.a(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.Gg;
      LinearLayout leftBox = d_2.a(rootView, id);
      if (leftBox == null) {
        break missingId;
      }

      id = R.id.Pg;
      LinearLayout rightBox = d_2.a(rootView, id);
      if (rightBox == null) {
        break missingId;
      }

      id = R.id.pn;
      RoundedImageView avatar = d_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ns;
      TextView titleText = d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Ju;
      TextView subtitleText = d_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new BlurPanelBinding((BlurView) rootView, blurView, frame, leftBox, rightBox, avatar,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
