/*
 * Binds the relative_header layout, whose root is a RelativeLayout, to a title, a content
 * container, a text line and an open button. inflate creates the layout and passes its root to
 * bind. bind looks up the four children in order and builds the binding only when all of them
 * exist. btnOpen is a view of its own, not another name for an earlier field.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.base.business.widget.tui.TUITextView;

import com.pelleria.happy.mine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TUITextView titleView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * subtitleText is filled from the ID footer_text, so here the field name and the layout ID
   * differ.
   */
  @NonNull
  public final TextView subtitleText;

  // The names below are the ones callers read. Each is either its own view, bound below,
  // or the same view as the field the constructor assigns it from.
  @NonNull
  public final TUITextView btnOpen;

  /**
   * Assigns each argument to its field and checks nothing; bind is the path that ensures all four
   * children were found.
   */
  public RelativeHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TUITextView titleView,
      @NonNull LinearLayout contentLayout, @NonNull TextView subtitleText,
      @NonNull TUITextView btnOpen) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.btnOpen = btnOpen;
  }

  /**
   * Declares RelativeLayout instead of the View that ViewBinding.getRoot returns, so callers get
   * the root's real type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the layout root; attaching, if
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.relative_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id holding that ID. For example, a layout with header_title
    // and content_layout but no footer_text fails at footer_text, and btn_open is never searched.
    missingId: {
      id = R.id.header_title;
      TUITextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.btn_open;
      TUITextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout; a root of any other type makes this cast throw
      // ClassCastException.
      return new RelativeHeaderBinding((RelativeLayout) rootView, titleView, contentLayout,
          subtitleText,
          btnOpen);
    }
    // Reached only through a break, so id names the one child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
