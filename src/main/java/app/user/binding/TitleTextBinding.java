/*
 * Binds a layout whose root is itself a TUITextView, so there are no children to look up. inflate
 * builds R.layout.u4 and passes the root to bind, which casts it and stores the same view as both
 * rootView and primaryText.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.user.R;

public final class TitleTextBinding implements ViewBinding {
  @NonNull
  public final TUITextView rootView;

  @NonNull
  public final TUITextView primaryText;

  public TitleTextBinding(@NonNull TUITextView rootView, @NonNull TUITextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TUITextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the cast in bind sees the text view and not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.u4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTextBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null root would be stored in both
    // fields. The check fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the only text view of this layout.
    TUITextView view = (TUITextView) rootView;

    // A root that is not a TUITextView has already failed with ClassCastException at the cast, and
    // passing view twice makes primaryText == rootView by reference.
    return new TitleTextBinding(view, view);
  }
}
