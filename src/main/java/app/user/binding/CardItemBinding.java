/*
 * Binds a card-style item laid out under a RelativeLayout root: an icon, a badge container with
 * its own icon, and title, detail and count texts. inflate builds R.layout.g7 and passes the root
 * to bind. bind looks up the six children in field order and constructs the binding, or throws
 * naming the first one it can't find.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.user.R;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * badgeContainer is a RelativeLayout distinct from the root. badgeIcon is searched for from
   * rootView, not from this container.
   */
  @NonNull
  public final RelativeLayout badgeContainer;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView countText;

  /**
   * Stores the views without checking them; only bind confirms that each one was found.
   */
  public CardItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout badgeContainer, @NonNull ImageView badgeIcon,
      @NonNull TextView titleText, @NonNull TextView detailText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.icon = icon;
    this.badgeContainer = badgeContainer;
    this.badgeIcon = badgeIcon;
    this.titleText = titleText;
    this.detailText = detailText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the card itself and not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.g7, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id, which is reported below.
    int id;
    // The six lookups run from a5 to f5 and the first miss breaks out with id set to it. For
    // example, a layout lacking both badgeIcon and countText reports c5.
    missingId: {
      id = R.id.a5;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.b5;
      RelativeLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.c5;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.d5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.e5;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.f5;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all children were found; any other root type
      // throws ClassCastException.
      return new CardItemBinding((RelativeLayout) rootView, icon, badgeContainer, badgeIcon,
          titleText, detailText, countText);
    }
    // The message carries the full resource name of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
