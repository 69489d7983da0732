/*
 * Binds layout R.layout.h2, a FrameLayout root with one TUITextView, to typed fields. inflate
 * creates the tree and hands the root to bind, which finds the TUITextView by id or throws. The
 * constructor then stores that view under two names, textView and btnDelete.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TUITextView textView;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @NonNull
  public final TUITextView btnDelete;

  /**
   * Takes only two arguments: btnDelete is not passed in but set to the same TUITextView as
   * textView, so changes made through either field affect one view.
   */
  public TextFrameBinding(@NonNull FrameLayout rootView, @NonNull TUITextView textView) {
    this.rootView = rootView;
    this.textView = textView;
    this.btnDelete = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; when requested, attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.h2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFrameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.D2;
      TUITextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the lookup has
      // succeeded.
      return new TextFrameBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
