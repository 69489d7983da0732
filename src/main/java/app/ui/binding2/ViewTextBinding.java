/*
 * Binds a text view and a badge view that are inflated straight into a caller-supplied parent,
 * which then serves as the binding's root. bind can also be called on any existing view that
 * contains both IDs.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUIView;

public final class ViewTextBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TUIView badgeView;

  public ViewTextBinding(@NonNull View root, @NonNull TextView textView,
      @NonNull TUIView badgeView) {
    this.root = root;
    this.textView = textView;
    this.badgeView = badgeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates the layout into {@code parent} and binds {@code parent} as the root.
   */
  @NonNull
  public static ViewTextBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because @NonNull is not enforced at runtime. It fails at once with the
    // message "parent" instead of later inside inflate or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent whenever parent is non-null. The new views
    // become parent's children, and the returned view is not needed.
    inflater.inflate(com.app.base.business.AppResources.LayoutIds.viewText, parent);
    // bind receives parent, not the inflated view, so getRoot returns the caller's ViewGroup and
    // the lookups search everything under parent.
    return bind(parent);
  }

  @NonNull
  public static ViewTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.app.base.business.AppResources.ViewIds.textViewId;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.badgeId;
      TUIView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // rootView is stored as the plain View it was given, with no cast, so any view type can
      // serve as the root.
      return new ViewTextBinding(rootView, textView, badgeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
