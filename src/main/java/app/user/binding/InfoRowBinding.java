/*
 * Binds a LinearLayout row of two TextViews, label and value, and exposes them again as
 * totalCountText and litCountText. inflate builds R.layout.p5 and passes the root to bind. bind
 * finds label under id sx and then value under dy, stops at the first miss, and builds the
 * binding.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.user.R;

public final class InfoRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @NonNull
  public final TextView totalCountText;
  @NonNull
  public final TextView litCountText;

  /**
   * The constructor receives two TextViews, so the binding holds two text views even though it has
   * four TextView fields.
   */
  public InfoRowBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
    // Because the aliases are the same objects, text set through totalCountText shows in label,
    // and text set through litCountText shows in value.
    this.totalCountText = label;
    this.litCountText = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params and is never attached by the inflater; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.p5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // label is looked up first, so a layout missing both views reports sx.
      id = R.id.sx;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.dy;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both lookups; any other root type throws
      // ClassCastException.
      return new InfoRowBinding((LinearLayout) rootView, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
