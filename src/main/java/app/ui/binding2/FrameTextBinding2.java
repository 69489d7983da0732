/*
 * Wraps a FrameLayout-rooted layout with one required TUITextView: inflate creates it detached and
 * adds it to a parent if asked, and bind fetches that view or throws.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUITextView;

public final class FrameTextBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TUITextView textView;

  public FrameTextBinding2(@NonNull FrameLayout root, @NonNull TUITextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrameTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout. parent needs to be non-null only when
    // attachToParent is true.
    View root = inflater.inflate(com.app.base.business.AppResources.LayoutIds.frameText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTextBinding2 bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed, and id is the one value the failure message
    // can report.
    int id = com.app.base.business.AppResources.ViewIds.singleTextId;
    TUITextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup, so a missing text view is reported before a wrong root
    // type would throw ClassCastException.
    return new FrameTextBinding2((FrameLayout) rootView, textView);
  }
}
