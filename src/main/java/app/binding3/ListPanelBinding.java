package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.business.base.module.R;

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;

/**
 * Binds layout g2. An instance is built only when all five children were found, so every field is
 * non-null.
 */
public final class ListPanelBinding implements c_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final ConstraintLayout constraintPanel;

  @o0_2
  public final ImageView iconImage;

  @o0_2
  public final LinearLayout linearPanel;

  @o0_2
  public final RecyclerView recyclerView;

  @o0_2
  public final TextView titleText;

  public ListPanelBinding(@o0_2 FrameLayout rootView,
      @o0_2 ConstraintLayout constraintPanel, @o0_2 ImageView iconImage,
      @o0_2 LinearLayout linearPanel, @o0_2 RecyclerView recyclerView,
      @o0_2 TextView titleText) {
    this.rootView = rootView;
    this.constraintPanel = constraintPanel;
    this.iconImage = iconImage;
    this.linearPanel = linearPanel;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ListPanelBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ListPanelBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. The
    // inflated view is then bound, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.g2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ListPanelBinding bind(@o0_2 View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters for the error: the first lookup returning null ends the block, and only its
      // id is named. Later views go unchecked.
      id = R.id.J4;
      ConstraintLayout constraintPanel = d_2.a(rootView, id);
      if (constraintPanel == null) {
        break missingId;
      }

      id = R.id.ee;
      ImageView iconImage = d_2.a(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Hg;
      LinearLayout linearPanel = d_2.a(rootView, id);
      if (linearPanel == null) {
        break missingId;
      }

      id = R.id.ko;
      RecyclerView recyclerView = d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ou;
      TextView titleText = d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new ListPanelBinding((FrameLayout) rootView, constraintPanel, iconImage, linearPanel,
          recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
