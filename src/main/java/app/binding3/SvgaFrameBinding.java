package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.business.base.module.R;
import com.opensource.svgaplayer.SVGAImageView;

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;

/**
 * Binds layout c2. bind only builds an instance once its single child view is found, so neither
 * field is null.
 */
public final class SvgaFrameBinding implements c_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final SVGAImageView svgaView;

  public SvgaFrameBinding(@o0_2 FrameLayout rootView, @o0_2 SVGAImageView svgaView) {
    this.rootView = rootView;
    this.svgaView = svgaView;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static SvgaFrameBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static SvgaFrameBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
                                         boolean attachToParent) {
    // Passing parent with attachToRoot false lets a non-null parent supply the root's layout
    // params without adding it. The inflated view, not parent, is bound. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.c2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static SvgaFrameBinding bind(@o0_2 View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.yq;
      SVGAImageView svgaView = d_2.a(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new SvgaFrameBinding((FrameLayout) rootView, svgaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
