/*
 * Wraps an inflated layout of any view type and exposes its root under two names. inflate builds
 * the view and calls bind. bind only rejects null and never looks up children or casts, so no
 * missing-id error can arise.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.base.business.AppResources;

public final class ViewPairBinding implements ViewBinding {
  @NonNull
  public final View root;

  /**
   * 与根View为同一个View
   */
  @NonNull
  public final View content;

  public ViewPairBinding(@NonNull View root, @NonNull View content) {
    this.root = root;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(AppResources.LayoutIds.viewPair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPairBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View content = rootView;

    return new ViewPairBinding(rootView, content);
  }
}
