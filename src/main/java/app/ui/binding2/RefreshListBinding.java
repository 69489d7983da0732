/*
 * Binds a refresh-list layout with a RelativeLayout root. The root holds a header, content,
 * placeholder, image, bottom bar, RecyclerView, footer and a SmartRefreshLayout. inflate builds
 * the tree and defers to bind, which looks up all eight children in a fixed order. bind stops at
 * the first missing child and throws NullPointerException with its resource name. The RecyclerView
 * is exposed under three field names that all hold one object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout placeholder;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout footer;

  /**
   * Found by id under the root like the other children; it is not the root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  // The names below are the ones callers read. Each is either its own view, bound below,
  // or the same view as the field the constructor assigns it from.
  @NonNull
  public final RecyclerView listRv;
  @NonNull
  public final RecyclerView recyclerView;

  public RefreshListBinding(@NonNull RelativeLayout root, @NonNull LinearLayout header,
      @NonNull LinearLayout content, @NonNull FrameLayout placeholder, @NonNull ImageView image,
      @NonNull LinearLayout bottomBar, @NonNull RecyclerView recycler, @NonNull LinearLayout footer,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.header = header;
    this.content = content;
    this.placeholder = placeholder;
    this.image = image;
    this.bottomBar = bottomBar;
    this.recycler = recycler;
    this.footer = footer;
    this.refreshLayout = refreshLayout;
    // listRv and recyclerView are not separate views. Both take the recycler argument, so all
    // three names reach the same RecyclerView.
    this.listRv = recycler;
    this.recyclerView = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(AppResources.LayoutIds.refreshList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves the failing id behind. The sequence
      // runs header, content, placeholder, image, bottomBar, recycler, footer, refreshLayout. If
      // only footer and refreshLayout are absent, the error names footer.
      id = AppResources.ViewIds.refreshListHeader;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refreshListContent;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refreshListPlaceholder;
      FrameLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refreshListImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refreshListBottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refreshListRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refreshListFooter;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refreshListRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrong root type shows up only after all eight
      // lookups pass.
      return new RefreshListBinding((RelativeLayout) rootView, header, content, placeholder, image,
          bottomBar, recycler, footer, refreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
