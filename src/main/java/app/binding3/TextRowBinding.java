/*
 * Binds layout R.layout.s2, a LinearLayout root holding an ImageView, two TextViews and three
 * TUITextViews, to typed fields. Both inflate overloads end in bind, which looks up six ids in a
 * fixed order and throws, naming the first one absent. The constructor also exposes three of those
 * views under second names, so each alias and its source field always refer to the same object.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TUITextView firstTuiText;

  @NonNull
  public final TUITextView secondTuiText;

  @NonNull
  public final TUITextView thirdTuiText;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @NonNull
  public final ImageView skipButton;
  @NonNull
  public final TUITextView updateButton;
  @NonNull
  public final TUITextView forceUpdateButton;

  /**
   * Takes six views; skipButton, updateButton and forceUpdateButton are filled from iconImage,
   * firstTuiText and secondTuiText, and thirdTuiText has no second name.
   */
  public TextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull TUITextView firstTuiText, @NonNull TUITextView secondTuiText,
      @NonNull TUITextView thirdTuiText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.firstTuiText = firstTuiText;
    this.secondTuiText = secondTuiText;
    this.thirdTuiText = thirdTuiText;
    this.skipButton = iconImage;
    this.updateButton = firstTuiText;
    this.forceUpdateButton = secondTuiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root: null parent, no attach and no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; attachToParent is applied by the addView below, so the
    // root joins the parent once.
    View root = inflater.inflate(R.layout.s2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order fixes which id the error names: an absent ImageView is reported before any of
      // the text views are searched.
      id = R.id.zb;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Zt;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.Us;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.cv;
      TUITextView firstTuiText = ViewBindings.findChildViewById(rootView, id);
      if (firstTuiText == null) {
        break missingId;
      }

      id = R.id.sv;
      TUITextView secondTuiText = ViewBindings.findChildViewById(rootView, id);
      if (secondTuiText == null) {
        break missingId;
      }

      id = R.id.tv;
      TUITextView thirdTuiText = ViewBindings.findChildViewById(rootView, id);
      if (thirdTuiText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups succeed, and throws
      // ClassCastException for any other root type.
      return new TextRowBinding((LinearLayout) rootView, iconImage, labelText, valueText,
          firstTuiText, secondTuiText, thirdTuiText);
    }
    // id still holds the failed lookup's value; for example, it is R.id.sv when only the second
    // TUITextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
