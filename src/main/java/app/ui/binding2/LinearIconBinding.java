/*
 * Binds a layout whose root is a TUILinearLayout holding an icon and a text label. inflate creates
 * it detached and adds it to a parent if asked, then bind checks both IDs. The root doubles as
 * containerLayout, so getRoot and containerLayout return the same view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUILinearLayout;

public final class LinearIconBinding implements ViewBinding {
  @NonNull
  public final TUILinearLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TUILinearLayout containerLayout;

  @NonNull
  public final TextView labelView;

  public LinearIconBinding(@NonNull TUILinearLayout root, @NonNull ImageView iconView,
      @NonNull TUILinearLayout containerLayout, @NonNull TextView labelView) {
    this.root = root;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public TUILinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinearIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout itself. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(com.app.base.business.AppResources.LayoutIds.linearIcon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.app.base.business.AppResources.ViewIds.iconId;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A missing icon is reported before a wrong root
      // type is noticed, but a wrong root type throws ClassCastException before the label is
      // checked.
      TUILinearLayout linearLayout = (TUILinearLayout) rootView;
      // textId is also the ID that LinearImageTextsBinding binds as secondText and
      // LinearImagesBinding binds as textView.
      id = com.app.base.business.AppResources.ViewIds.textId;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // linearLayout fills both root and containerLayout.
      return new LinearIconBinding(linearLayout, iconView, linearLayout, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
