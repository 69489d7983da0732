package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.business.base.module.R;
import com.makeramen.roundedimageview.RoundedImageView;

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;

/**
 * Binds layout k2. It is built only once both the image view and the rounded avatar view were
 * found, so neither field is null.
 */
public final class AvatarFrameBinding2 implements c_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final ImageView imageView;

  @o0_2
  public final RoundedImageView avatarView;

  public AvatarFrameBinding2(@o0_2 FrameLayout rootView, @o0_2 ImageView imageView,
      @o0_2 RoundedImageView avatarView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.avatarView = avatarView;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static AvatarFrameBinding2 inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static AvatarFrameBinding2 inflate(@o0_2 LayoutInflater inflater,
                                            @q0_2 ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Adding to it happens below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.k2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static AvatarFrameBinding2 bind(@o0_2 View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // The plain image view is checked first. When both views are missing, only its id is
      // reported.
      id = R.id.ee;
      ImageView imageView = d_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Ne;
      RoundedImageView avatarView = d_2.a(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new AvatarFrameBinding2((FrameLayout) rootView, imageView, avatarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
