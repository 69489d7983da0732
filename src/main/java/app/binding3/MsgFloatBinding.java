package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.business.base.module.R;
import com.app.business.base.module.utils.floatmsgdialog.MsgFloatView;

import eightbitlab.com.blurview.BlurView;

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;

/**
 * Binds layout f2. blurView here is a child found by id, not the root; the root is a FrameLayout.
 */
public final class MsgFloatBinding implements c_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final BlurView blurView;

  @o0_2
  public final MsgFloatView messageView;

  public MsgFloatBinding(@o0_2 FrameLayout rootView, @o0_2 BlurView blurView,
      @o0_2 MsgFloatView messageView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.messageView = messageView;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static MsgFloatBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static MsgFloatBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view is bound while parent, if given, supplies
    // layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.f2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static MsgFloatBinding bind(@o0_2 View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // The blur view is looked up before the message view. If both are missing, only the blur
      // view's id appears in the exception.
      id = R.id.o2;
      BlurView blurView = d_2.a(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.Zi;
      MsgFloatView messageView = d_2.a(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new MsgFloatBinding((FrameLayout) rootView, blurView, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
