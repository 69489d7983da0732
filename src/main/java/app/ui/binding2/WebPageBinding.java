/*
 * Binds a web page layout whose LinearLayout root holds an image, a progress bar, an overlay, a
 * text view, a separator and a WebView. inflate builds the tree and calls bind, which looks up the
 * six children in order. bind throws NullPointerException naming the first one missing. Three more
 * fields alias text, overlay and separator under other names.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.AppResources;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final TextView text;

  /**
   * Typed as plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final WebView webView;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @NonNull
  public final TextView tvLeftTitle;
  @NonNull
  public final RelativeLayout titleBar;
  @NonNull
  public final View titleLine;

  public WebPageBinding(@NonNull LinearLayout root, @NonNull ImageView image,
      @NonNull LinearLayout container, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout overlay, @NonNull TextView text, @NonNull View separator,
      @NonNull WebView webView) {
    this.root = root;
    this.image = image;
    this.container = container;
    this.progressBar = progressBar;
    this.overlay = overlay;
    this.text = text;
    this.separator = separator;
    this.webView = webView;
    // tvLeftTitle, titleBar and titleLine reuse text, overlay and separator, and no further lookup
    // backs them.
    this.tvLeftTitle = text;
    this.titleBar = overlay;
    this.titleLine = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows only the parent's layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(AppResources.LayoutIds.webPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is image, progressBar, overlay, text, separator, webView, and id holds the last
      // one tried. If overlay and webView are both absent, the message names overlay.
      id = AppResources.ViewIds.webPageImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // container is the root itself, taken by cast rather than lookup. The cast runs after the
      // image check, so a missing image is reported before a wrong root type.
      LinearLayout container = (LinearLayout) rootView;

      id = AppResources.ViewIds.webPageProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.webPageOverlay;
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.webPageText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = AppResources.ViewIds.webPageSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.webPageWebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast again and passed as root, so root and container are the same object.
      return new WebPageBinding((LinearLayout) rootView, image, container, progressBar, overlay,
          text, separator, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
