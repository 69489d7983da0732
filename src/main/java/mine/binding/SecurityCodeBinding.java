package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.business.widget.SecurityCodeView;

import com.pelleria.happy.mine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the security_code views. The constructor only runs once all four children were
 * found.
 */
public final class SecurityCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SecurityCodeView codeView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  public final SecurityCodeView editSecurityCode;

  public SecurityCodeBinding(@NonNull LinearLayout rootView, @NonNull SecurityCodeView codeView,
      @NonNull LinearLayout contentLayout, @NonNull TextView captionText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.contentLayout = contentLayout;
    this.captionText = captionText;
    this.footerText = footerText;
    this.editSecurityCode = codeView15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching here would make inflate return parent, not the
    // root that bind needs.
    View root = inflater.inflate(R.layout.security_code, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.code_view;
      SecurityCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws ClassCastException.
      return new SecurityCodeBinding((LinearLayout) rootView, codeView, contentLayout, captionText,
          footerText);
    }
    // id holds whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
