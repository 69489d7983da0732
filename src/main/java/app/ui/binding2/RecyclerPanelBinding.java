/*
 * Binds recycler_panel: a FrameLayout root with an ImageView found by left_icon and stored as
 * icon, a RecyclerView, a TextView stored as emptyLabel, and a second ImageView found by
 * trailing_icon. bind checks these in that order. The first missing id makes it throw a
 * NullPointerException carrying the id's resource name, and the constructor receives the views in
 * the same order.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.AppResources;

public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final ImageView trailingIcon;

  public RecyclerPanelBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyLabel,
      @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.emptyLabel = emptyLabel;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only layout parameters. addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.recycler_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Before each lookup id takes the next id, so the error after a break names the view that was
    // not found.
    missingId: {
      // The left_icon id fills the field named icon.
      id = AppResources.ViewIds.left_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_label;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trailing_icon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // Reached only with all four views present. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new RecyclerPanelBinding((FrameLayout) rootView, icon, recyclerView, emptyLabel,
          trailingIcon);
    }
    // For example, if recycler_view is absent, emptyLabel and trailingIcon are never looked up,
    // and the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
