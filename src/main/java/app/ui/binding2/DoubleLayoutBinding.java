/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes that one view under three
 * names. Both inflate overloads end in bind, which null-checks and casts the root and builds the
 * holder. No child lookups happen, so any layout with a LinearLayout root binds.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.base.business.AppResources;

/**
 * 根布局与content为同一个LinearLayout
 */
public final class DoubleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout content;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @NonNull
  public final LinearLayout popupLayout;

  public DoubleLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout content) {
    this.root = root;
    this.content = content;
    // popupLayout takes content, and bind sets content to the root, so root, content and
    // popupLayout all reference the same object.
    this.popupLayout = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DoubleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can use its layout params without attaching.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(AppResources.LayoutIds.doubleLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout content = (LinearLayout) rootView;

    return new DoubleLayoutBinding((LinearLayout) rootView, content);
  }
}
