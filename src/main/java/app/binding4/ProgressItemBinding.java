/*
 * Inflates or wraps the progress-item layout and holds its RelativeLayout root, a
 * CircleNumberProgressBar and two TextViews. Both inflate overloads feed bind, which looks up the
 * three children by resource ID in order and either returns a complete binding or throws naming
 * the first ID it could not find.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.faceunity.ui.dialog.CircleNumberProgressBar;

import app.beauty3.AppResource;

public final class ProgressItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleNumberProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * Filled by the view with the labelText ID, the same ID ButtonRowBinding reads for its label.
   */
  @NonNull
  public final TextView countText;

  public ProgressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleNumberProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is attached only by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResource.LayoutId.progressItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching so a break leaves id at the missing view; with the
    // progress bar and title present but no labelText view, the exception names labelText.
    missingId: {
      id = AppResource.ViewId.progressBar;
      CircleNumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResource.ViewId.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResource.ViewId.labelText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new ProgressItemBinding((RelativeLayout) rootView, progressBar, titleText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
