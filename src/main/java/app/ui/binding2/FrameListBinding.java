/*
 * Binds the frame list layout: inflate creates it detached, adds it to a parent if asked, and
 * passes the root to bind. bind checks six child IDs in order and then builds the binding, or
 * throws naming the first ID it could not find. Several fields are aliases rather than separate
 * views: contentFrame is the root itself, closeImage is imageA and aliPayLayout is layoutA, so
 * whatever view one name holds, its partner holds too.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUILinearLayout;

public final class FrameListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * contentFrame is never looked up by ID. bind fills it with the same cast root as root, so
   * contentFrame == root.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final TUILinearLayout layoutA;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TUILinearLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @NonNull
  public final ImageView closeImage;
  @NonNull
  public final TUILinearLayout aliPayLayout;

  public FrameListBinding(@NonNull FrameLayout root, @NonNull FrameLayout contentFrame,
      @NonNull ImageView imageA, @NonNull ImageView imageB, @NonNull TUILinearLayout layoutA,
      @NonNull LinearLayout headerLayout, @NonNull TUILinearLayout footerLayout,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.contentFrame = contentFrame;
    this.imageA = imageA;
    this.imageB = imageB;
    this.layoutA = layoutA;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    // The aliases are copied from constructor arguments, not passed separately. Any caller
    // building this binding directly therefore gets closeImage == imageA and aliPayLayout ==
    // layoutA.
    this.closeImage = imageA;
    this.aliPayLayout = layoutA;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root and not parent. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(com.app.base.business.AppResources.LayoutIds.frameList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the root cast comes first, so a root that is not a FrameLayout throws
      // ClassCastException before any missing-ID check runs.
      FrameLayout frameLayout = (FrameLayout) rootView;
      id = com.app.base.business.AppResources.ViewIds.imageAId;
      ImageView imageA = ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.imageBId;
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.layoutAId;
      TUILinearLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.headerLayoutId;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // footerLayoutId is also the ID DetailBinding reads into layoutB, and both expect a
      // TUILinearLayout.
      id = com.app.base.business.AppResources.ViewIds.footerLayoutId;
      TUILinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.recyclerViewId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // frameLayout is passed twice, filling both root and contentFrame.
      return new FrameListBinding(frameLayout, frameLayout, imageA, imageB, layoutA, headerLayout,
          footerLayout, recyclerView);
    }
    // Reached only by a break. Example: if headerLayoutId alone is absent, the three earlier
    // lookups succeeded, id still equals headerLayoutId, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
