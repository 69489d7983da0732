/*
 * Binds a layout rooted in a TUILinearLayout with two icons, a text and a FrameLayout named
 * flVoice. inflate creates the layout detached, adds it to a parent if asked, and hands it to
 * bind. bind casts the root first, then looks up four IDs in order and throws with the first
 * missing one's name. rootLayout and contentLayout hold the same view; every other field is found
 * by its own ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUILinearLayout;

public final class LinearImagesBinding implements ViewBinding {
  @NonNull
  public final TUILinearLayout rootLayout;

  @NonNull
  public final TUILinearLayout contentLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView textView;

  // The names below are the ones callers read. Each is either its own view, bound below,
  // or the same view as the field the constructor assigns it from.
  @NonNull
  public final FrameLayout flVoice;

  public LinearImagesBinding(@NonNull TUILinearLayout rootLayout,
      @NonNull TUILinearLayout contentLayout, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull TextView textView, @NonNull FrameLayout flVoice) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.textView = textView;
    // flVoice is a separate FrameLayout found by its own ID, unlike contentLayout, which is the
    // root itself.
    this.flVoice = flVoice;
  }

  @Override
  @NonNull
  public TUILinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LinearImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(com.app.base.business.AppResources.LayoutIds.linearImages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before every lookup, so a root of another type throws ClassCastException
      // before any ID is checked.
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

      // textId is shared with LinearIconBinding and LinearImageTextsBinding, which bind it as
      // labelView and secondText.
      id = com.app.base.business.AppResources.ViewIds.textId;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // flVoice is checked last, so its absence is reported only after both icons and the text
      // were found.
      id = com.app.base.business.AppResources.ViewIds.flVoiceId;
      FrameLayout flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }

      // linearLayout is passed for both rootLayout and contentLayout.
      return new LinearImagesBinding(linearLayout, linearLayout, firstIcon, secondIcon, textView, flVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
