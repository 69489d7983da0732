/*
 * Binds price_row: under a TUILinearLayout root, bind finds two TUITextViews by primary_view and
 * secondary_view, and one TextView by name_label, which it stores as valueLabel. The constructor
 * takes them in that order. Lookup stops at the first missing id and throws a NullPointerException
 * carrying that id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.AppResources;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.base.business.widget.tui.TUITextView;

public final class PriceRowBinding implements ViewBinding {
  @NonNull
  public final TUILinearLayout rootView;

  @NonNull
  public final TUITextView primaryView;

  @NonNull
  public final TUITextView secondaryView;

  @NonNull
  public final TextView valueLabel;

  public PriceRowBinding(@NonNull TUILinearLayout rootView, @NonNull TUITextView primaryView,
      @NonNull TUITextView secondaryView, @NonNull TextView valueLabel) {
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public TUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching below requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run primary, secondary, then name_label, and id is set before each lookup so the
    // error names the right view.
    missingId: {
      id = AppResources.ViewIds.primary_view;
      TUITextView primaryView = ViewBindings.findChildViewById(rootView, id);
      if (primaryView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.secondary_view;
      TUITextView secondaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryView == null) {
        break missingId;
      }

      // The view with id name_label is what the valueLabel field holds.
      id = AppResources.ViewIds.name_label;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a TUILinearLayout throws
      // ClassCastException here.
      return new PriceRowBinding((TUILinearLayout) rootView, primaryView, secondaryView,
          valueLabel);
    }
    // id is the failed lookup. For example, if only secondary_view is missing, the lookup of
    // name_label never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
