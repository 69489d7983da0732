/*
 * Holds the message field and send view of the input_bar layout, whose root is a TUILinearLayout.
 * inflate creates the layout and passes the root to bind, which looks up ed_message and then
 * tv_send, throwing an error that names the first one missing.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUIEditText;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.user.R;

public final class InputBarBinding implements ViewBinding {
  @NonNull
  public final TUILinearLayout rootView;

  @NonNull
  public final TUIEditText edMessage;

  @NonNull
  public final TUITextView tvSend;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @NonNull
  public final TUIEditText inputField;
  @NonNull
  public final TUITextView sendButton;

  /**
   * inputField and sendButton are set to the same objects as edMessage and tvSend, so they are
   * second names for those two views, not extra views.
   */
  public InputBarBinding(@NonNull TUILinearLayout rootView, @NonNull TUIEditText edMessage,
      @NonNull TUITextView tvSend) {
    this.rootView = rootView;
    this.edMessage = edMessage;
    this.tvSend = tvSend;
    this.inputField = edMessage;
    this.sendButton = tvSend;
  }

  @Override
  @NonNull
  public TUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, and attaching happens below.
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.input_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ed_message;
      TUIEditText edMessage = ViewBindings.findChildViewById(rootView, id);
      if (edMessage == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TUITextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Both children were found, but the root must also be a TUILinearLayout, or this cast throws
      // ClassCastException.
      return new InputBarBinding((TUILinearLayout) rootView, edMessage, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
