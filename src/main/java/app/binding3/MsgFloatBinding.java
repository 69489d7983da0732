/*
 * Binds layout R.layout.f2, a FrameLayout root containing a BlurView and a MsgFloatView, to two
 * typed fields. inflate produces the tree and forwards its root to bind, which looks up the
 * BlurView and then the MsgFloatView, and throws on the first one that is absent.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.business.base.module.R;
import com.app.business.base.module.utils.floatmsgdialog.MsgFloatView;

import eightbitlab.com.blurview.BlurView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MsgFloatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final MsgFloatView messageView;

  public MsgFloatBinding(@NonNull FrameLayout rootView, @NonNull BlurView blurView,
      @NonNull MsgFloatView messageView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFloatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the error: if both ids are absent, the message names R.id.o2, because
      // the block exits before the second search.
      id = R.id.o2;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.Zi;
      MsgFloatView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout fails with
      // ClassCastException after both children are found.
      return new MsgFloatBinding((FrameLayout) rootView, blurView, messageView);
    }
    // Reached only by a break, with id still holding the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
