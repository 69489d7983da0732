/*
 * Holds typed references to the views of the edit_form layout so callers avoid repeated lookups.
 * Either inflate overload builds the layout and hands its root to bind. bind finds the four
 * required children and only then calls the constructor; if a child is missing it throws a
 * NullPointerException naming that child's resource. etInput is the same EditText object as
 * inputField, so both names read and change one view.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.business.widget.tui.TUITextView;

import com.pelleria.happy.mine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TUITextView titleView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView hintText;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @NonNull
  public final EditText etInput;

  /**
   * Stores the views as given and does no lookup or check of its own, so a caller using it
   * directly must pass the children of one edit_form layout.
   */
  public EditFormBinding(@NonNull LinearLayout rootView, @NonNull EditText inputField,
      @NonNull TUITextView titleView, @NonNull LinearLayout contentLayout,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
    this.etInput = inputField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater still uses parent to build the root's layout params but
    // returns the layout root itself. With true it would return parent, and bind would search the
    // wrong view. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed. For
    // example, if input_field is found but edit_title is not, the message names edit_title and the
    // two later lookups never run.
    missingId: {
      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TUITextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new EditFormBinding((LinearLayout) rootView, inputField, titleView, contentLayout,
          hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
