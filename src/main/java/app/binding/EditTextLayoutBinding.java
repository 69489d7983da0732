/*
 * Holds typed references to thirteen child views of a layout rooted in a LinearLayout. The inflate
 * overloads inflate it detached, optionally add it to a parent, and pass the root to bind. bind
 * finds every child by id in a fixed order and throws, naming the first missing id. Three of the
 * caller-facing names, etSearch, ivBack and ivDelete, are second names for inputText, icon and
 * clearIcon, while tvSearch is a separate view looked up under its own id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.app.base.business.widget.tui.TUIEditText;

import com.pelleria.happy.home.ResourceIds;

public final class EditTextLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TUIEditText inputText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout tagRow;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TagContainerLayout tagContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView actionText;

  // The names below are the ones callers read. Each is either its own view, bound below,
  // or the same view as the field the constructor assigns it from.
  @NonNull
  public final TUIEditText etSearch;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvSearch;
  @NonNull
  public final ImageView ivDelete;

  public EditTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull TUIEditText inputText,
      @NonNull ImageView icon, @NonNull ImageView clearIcon, @NonNull LinearLayout tagRow,
      @NonNull RelativeLayout header, @NonNull RecyclerView suggestionList,
      @NonNull RecyclerView historyList, @NonNull TagContainerLayout tagContainer,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView hintText,
      @NonNull TextView actionText,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.icon = icon;
    this.clearIcon = clearIcon;
    this.tagRow = tagRow;
    this.header = header;
    this.suggestionList = suggestionList;
    this.historyList = historyList;
    this.tagContainer = tagContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.actionText = actionText;
    // etSearch, ivBack and ivDelete alias inputText, icon and clearIcon, so each pair is one view;
    // only tvSearch comes from its own constructor argument.
    this.etSearch = inputText;
    this.ivBack = icon;
    this.tvSearch = tvSearch;
    this.ivDelete = clearIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the layout file are not turned
    // into LayoutParams and the view is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does, so attachToParent true requires a
    // non-null parent, while a parent alone still provides layout params.
    View root = inflater.inflate(ResourceIds.LayoutId.editTextLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Thirteen lookups run in the order of the fields. id is reassigned before each one, so when
    // the block is left by a break it holds the id of the lookup that failed.
    missingId: {
      id = ResourceIds.ViewId.inputText;
      TUIEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tagRow;
      LinearLayout tagRow = ViewBindings.findChildViewById(rootView, id);
      if (tagRow == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.suggestionList;
      RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tagContainer;
      TagContainerLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // tvSearch is looked up last under its own id and is not one of the aliased views. A layout
      // lacking it fails here only after all twelve earlier views were found.
      id = ResourceIds.ViewId.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException instead of the missing-view exception.
      return new EditTextLayoutBinding((LinearLayout) rootView, inputText, icon, clearIcon, tagRow,
          header, suggestionList, historyList, tagContainer, titleText, subtitleText, hintText,
          actionText,
          tvSearch);
    }
    // Runs only after a break. getResourceName converts the failing id into its full resource name
    // for the message, and itself throws if the id is unknown to the resources.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
