/*
 * Binds a panel layout rooted in a FrameLayout with a badge, subtitle, description, action row,
 * and confirm and cancel buttons. inflate builds the tree and passes it to bind. bind resolves six
 * children by id in a fixed order and throws NullPointerException naming the first missing one.
 * confirmBtn and cancelBtn are separate views found by their own ids, not aliases of other fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.AppResources;
import com.app.base.business.widget.tui.TUITextView;

public final class TextPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * badge and confirmBtn are both TUITextView, so the layout must use that type at both ids or the
   * cast on assignment in bind fails.
   */
  @NonNull
  public final TUITextView badge;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout actions;

  // The names below are the ones callers read. Each is either its own view, bound below,
  // or the same view as the field the constructor assigns it from.
  @NonNull
  public final TUITextView confirmBtn;
  @NonNull
  public final TextView cancelBtn;

  public TextPanelBinding(@NonNull FrameLayout root, @NonNull TUITextView badge,
      @NonNull TextView subtitle, @NonNull TextView description, @NonNull LinearLayout actions,
      @NonNull TUITextView confirmBtn,
      @NonNull TextView cancelBtn) {
    this.root = root;
    this.badge = badge;
    this.subtitle = subtitle;
    this.description = description;
    this.actions = actions;
    // The constructor does no checking of its own; bind is what ensures each reference it passes
    // is non-null.
    this.confirmBtn = confirmBtn;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching by hand below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.textPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is badge, subtitle, description, actions, confirm_btn, cancel_btn, and id holds
      // whichever was tried last. With only the two buttons missing, the message names
      // confirm_btn.
      id = AppResources.ViewIds.textPanelBadge;
      TUITextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textPanelSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textPanelDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textPanelActions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = AppResources.ViewIds.confirm_btn;
      TUITextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all six lookups succeed.
      return new TextPanelBinding((FrameLayout) rootView, badge, subtitle, description, actions,
              confirmBtn, cancelBtn);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // recognised.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
