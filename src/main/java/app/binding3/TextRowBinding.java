package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.R;

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;

/**
 * Binds layout s2. It holds an icon, two plain TextViews and three TUITextViews, and is built only
 * when all six were found.
 */
public final class TextRowBinding implements c_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final ImageView iconImage;

  @o0_2
  public final TextView labelText;

  @o0_2
  public final TextView valueText;

  @o0_2
  public final TUITextView firstTuiText;

  @o0_2
  public final TUITextView secondTuiText;

  @o0_2
  public final TUITextView thirdTuiText;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @o0_2
  public final ImageView skipButton;
  @o0_2
  public final TUITextView updateButton;
  @o0_2
  public final TUITextView forceUpdateButton;

  public TextRowBinding(@o0_2 LinearLayout rootView, @o0_2 ImageView iconImage,
      @o0_2 TextView labelText, @o0_2 TextView valueText,
      @o0_2 TUITextView firstTuiText, @o0_2 TUITextView secondTuiText,
      @o0_2 TUITextView thirdTuiText) {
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
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static TextRowBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static TextRowBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root its layout params. The view is then added by
    // hand, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.s2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static TextRowBinding bind(@o0_2 View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Children are looked up in field order, and the first null result ends the block. Only that
      // id is named in the exception, and the rest stay unchecked.
      id = R.id.zb;
      ImageView iconImage = d_2.a(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Zt;
      TextView labelText = d_2.a(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.Us;
      TextView valueText = d_2.a(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The three TUITextViews are checked last. A missing one is reported only if the icon and
      // both TextViews were found.
      id = R.id.cv;
      TUITextView firstTuiText = d_2.a(rootView, id);
      if (firstTuiText == null) {
        break missingId;
      }

      id = R.id.sv;
      TUITextView secondTuiText = d_2.a(rootView, id);
      if (secondTuiText == null) {
        break missingId;
      }

      id = R.id.tv;
      TUITextView thirdTuiText = d_2.a(rootView, id);
      if (thirdTuiText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TextRowBinding((LinearLayout) rootView, iconImage, labelText, valueText,
          firstTuiText, secondTuiText, thirdTuiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
