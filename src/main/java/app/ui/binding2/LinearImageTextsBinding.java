/*
 * Binds a layout rooted in a TUILinearLayout with two icons and two texts. inflate creates the
 * layout detached, adds it to a parent if asked, and passes it to bind. bind casts the root first,
 * then checks four IDs in order, throwing with the first missing ID's name. rootLayout and
 * contentLayout hold the same view, because bind passes the cast root for both.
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

public final class LinearImageTextsBinding implements ViewBinding {
  @NonNull
  public final TUILinearLayout rootLayout;

  @NonNull
  public final TUILinearLayout contentLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public LinearImageTextsBinding(@NonNull TUILinearLayout rootLayout,
      @NonNull TUILinearLayout contentLayout, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public TUILinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LinearImageTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearImageTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's top view and not parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(com.app.base.business.AppResources.LayoutIds.linearImageTexts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearImageTextsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException rather than a missing-ID message.
      TUILinearLayout linearLayout = (TUILinearLayout) rootView;
      id = com.app.base.business.AppResources.ViewIds.firstIconId;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.secondIconId;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.firstTextId;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // secondText is read from textId, the same ID that LinearIconBinding stores as labelView.
      id = com.app.base.business.AppResources.ViewIds.textId;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // firstText and secondText are both TextView, so swapping them here would still compile and
      // bind the wrong views.
      return new LinearImageTextsBinding(linearLayout, linearLayout, firstIcon, secondIcon,
          firstText, secondText);
    }
    // Example: if firstIconId and secondIconId resolve but firstTextId does not, id equals
    // firstTextId and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
