/*
 * Binds image_three_text: a TUILinearLayout root, also exposed as contentLayout, with one
 * ImageView and three TextViews. firstText comes from row_first_text, secondText from row_title
 * and thirdText from row_subtitle. bind checks row_icon first, then those three in that order, and
 * throws a NullPointerException naming the first absent id.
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

public final class ImageThreeTextBinding implements ViewBinding {
  @NonNull
  public final TUILinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TUILinearLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView thirdText;

  public ImageThreeTextBinding(@NonNull TUILinearLayout rootView,
      @NonNull TUILinearLayout contentLayout, @NonNull ImageView iconView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public TUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageThreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Adding to it below requires it to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.image_three_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageThreeTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast makes a wrongly typed root fail before any child lookup.
      TUILinearLayout contentLayout = (TUILinearLayout) rootView;

      id = AppResources.ViewIds.row_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.row_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The row_title id fills secondText, and the row_subtitle id below fills thirdText.
      id = AppResources.ViewIds.row_title;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.row_subtitle;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order (layouts, icon, then texts), not the
      // field order.
      return new ImageThreeTextBinding((TUILinearLayout) rootView, contentLayout, iconView,
          firstText, secondText, thirdText);
    }
    // id still holds the last lookup tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
