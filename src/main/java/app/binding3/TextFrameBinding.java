package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.R;

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;

/**
 * Binds layout H2. The single TUITextView child must be found, so neither field is null after
 * bind.
 */
public final class TextFrameBinding implements c_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final TUITextView textView;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @o0_2
  public final TUITextView btnDelete;

  public TextFrameBinding(@o0_2 FrameLayout rootView, @o0_2 TUITextView textView) {
    this.rootView = rootView;
    this.textView = textView;
    this.btnDelete = textView;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static TextFrameBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static TextFrameBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching, so the inflated view is bound.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.H2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static TextFrameBinding bind(@o0_2 View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.D2;
      TUITextView textView = d_2.a(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; other types throw ClassCastException.
      return new TextFrameBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
