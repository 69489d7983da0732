/*
 * Inflates or wraps the button-row layout and holds its RelativeLayout root, Button and TextView
 * as final fields. Both inflate overloads end in bind, which finds each required child by resource
 * ID and throws if any is absent.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.beauty3.AppResource;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView label;

  public ButtonRowBinding(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for root, while false leaves attaching
    // to the explicit addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(AppResource.LayoutId.buttonRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first missing view; id still holds that view's ID,
    // so the message after the block names exactly it.
    missingId: {
      id = AppResource.ViewId.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = AppResource.ViewId.labelText;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the root view passed in to be a RelativeLayout.
      return new ButtonRowBinding((RelativeLayout) rootView, actionButton, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
