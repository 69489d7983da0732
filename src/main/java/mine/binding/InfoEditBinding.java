/*
 * Binds an inflated LinearLayout-rooted layout holding an EditText, a LinearLayout and two text
 * views. inflate passes the built tree to bind, which finds the four children by id and hands them
 * to the constructor. The constructor stores each child twice, once under its lookup name and once
 * under the name callers read. As a result, container, input, hint and title are the same objects
 * as llInfoEdit, etContent, tvTotal and tvTitle.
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

public final class InfoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llInfoEdit;

  @NonNull
  public final TUITextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final EditText input;
  @NonNull
  public final TextView hint;
  @NonNull
  public final TUITextView title;

  public InfoEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llInfoEdit, @NonNull TUITextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llInfoEdit = llInfoEdit;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    // These are copied from the same parameters as the primary fields, so input == etContent
    // holds. A text watcher added through input is therefore on the view that etContent names.
    this.container = llInfoEdit;
    this.input = etContent;
    this.hint = tvTotal;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the LinearLayout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.Y8;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.qi;
      LinearLayout llInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (llInfoEdit == null) {
        break missingId;
      }

      id = R.id.Zx;
      TUITextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.fy;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here.
      return new InfoEditBinding((LinearLayout) rootView, etContent, llInfoEdit, tvTitle, tvTotal);
    }
    // id holds the first id not found. For example, it is Zx when Y8 and qi were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
