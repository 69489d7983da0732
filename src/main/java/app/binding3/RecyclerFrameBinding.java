package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.business.base.module.R;

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;

/**
 * Binds layout o8. An instance exists only after its one child view was found, so no field is
 * null.
 */
public final class RecyclerFrameBinding implements c_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final RecyclerView recyclerView;

  public RecyclerFrameBinding(@o0_2 FrameLayout rootView, @o0_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static RecyclerFrameBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static RecyclerFrameBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view is what gets bound, while a non-null parent
    // still supplies layout params. Attaching is done below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.o8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static RecyclerFrameBinding bind(@o0_2 View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.eo;
      RecyclerView recyclerView = d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new RecyclerFrameBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
