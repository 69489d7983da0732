/*
 * Binds the button_panel layout: inflate builds the view tree, bind finds four required children
 * under the root by id, and the constructor keeps them in final fields so callers need no further
 * lookups. The root must be a TUILinearLayout. If a child is missing, binding stops with a
 * NullPointerException that names the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.AppResources;
import com.app.base.business.widget.tui.TUILinearLayout;

public final class ButtonPanelBinding implements ViewBinding {
  @NonNull
  public final TUILinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button confirmButton;

  public ButtonPanelBinding(@NonNull TUILinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public TUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters come only from the layout, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // from it. Attaching is done below, only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.LayoutIds.button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order cancel, confirm, title, subtitle. Each step sets id before its
    // lookup, so id always names the view that failed when the block is left by break.
    missingId: {
      id = AppResources.ViewIds.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // All four lookups succeeded here. The cast throws ClassCastException if the root is not a
      // TUILinearLayout.
      return new ButtonPanelBinding((TUILinearLayout) rootView, cancelButton, confirmButton,
          titleView, subtitleView);
    }
    // This is reached only through break. For example, a layout without confirm_button leaves id
    // at confirm_button, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
