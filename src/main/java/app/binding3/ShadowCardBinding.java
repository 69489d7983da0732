package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.business.base.module.R;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;

/**
 * Binds layout X3. The root is a ConstraintLayout, and an instance is built only when all four
 * children were found.
 */
public final class ShadowCardBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final RoundedImageView avatarView;

  @o0_2
  public final ShadowLayout shadowLayout;

  @o0_2
  public final TextView titleText;

  @o0_2
  public final TextView subtitleText;

  public ShadowCardBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 RoundedImageView avatarView, @o0_2 ShadowLayout shadowLayout,
      @o0_2 TextView titleText, @o0_2 TextView subtitleText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.shadowLayout = shadowLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ShadowCardBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ShadowCardBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done below. This keeps the inflated
    // view as the bound root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ShadowCardBinding bind(@o0_2 View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run avatar, shadow, title, subtitle. The first null result ends the block, so only
      // that id is named in the exception.
      id = R.id.jn;
      RoundedImageView avatarView = d_2.a(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.hp;
      ShadowLayout shadowLayout = d_2.a(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.ru;
      TextView titleText = d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Ts;
      TextView subtitleText = d_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ShadowCardBinding((ConstraintLayout) rootView, avatarView, shadowLayout,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
