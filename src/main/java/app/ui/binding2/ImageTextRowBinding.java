/*
 * Binds image_text_row: bind looks up two ImageViews and two TextViews under a TUILinearLayout
 * root and hands them to the constructor. contentLayout is the root itself, not a child, so
 * contentLayout and rootView are one view. Lookups run in the order row_icon, row_icon_right,
 * row_title, row_subtitle. The first missing id ends binding with a NullPointerException that
 * names it.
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

import com.app.base.business.AppResources;
import com.app.base.business.widget.tui.TUILinearLayout;

public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  public final TUILinearLayout rootView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TUILinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconRight;

  /**
   * Parameter order differs from field order. Callers pass both layouts first, then the left and
   * right icons, then the title and subtitle.
   */
  public ImageTextRowBinding(@NonNull TUILinearLayout rootView,
      @NonNull TUILinearLayout contentLayout, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.subtitleView = subtitleView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.iconRight = iconRight;
  }

  @Override
  @NonNull
  public TUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. It is added to below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.image_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as contentLayout. If the root has another type, this cast throws
      // ClassCastException before any lookup runs.
      TUILinearLayout contentLayout = (TUILinearLayout) rootView;

      id = AppResources.ViewIds.row_icon;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = AppResources.ViewIds.row_icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = AppResources.ViewIds.row_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.row_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new ImageTextRowBinding((TUILinearLayout) rootView, contentLayout, iconLeft,
          iconRight, titleView, subtitleView);
    }
    // id holds the lookup that failed. For example, with both icons present but no row_title, id
    // is row_title when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
