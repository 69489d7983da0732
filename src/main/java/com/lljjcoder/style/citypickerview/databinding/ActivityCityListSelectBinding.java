/*
 * Holds typed references to the views of the activity_city_list_select layout, whose root is a
 * LinearLayout, so callers need no findViewById calls of their own. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root to bind directly. bind looks up all nine child views in a fixed order and builds
 * the holder only when every one is found. Otherwise it throws and names the first missing id. The
 * fields are final and set once in the private constructor, so a binding never changes after it is
 * created.
 */
package com.lljjcoder.style.citypickerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.style.citylist.sortlistview.SideBar;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.lljjcoder.style.citypickerview.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCityListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanableEditView cityInputText;

  @NonNull
  public final ListView countryLvcountry;

  @NonNull
  public final TextView currentCity;

  @NonNull
  public final TextView currentCityTag;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView localCity;

  @NonNull
  public final TextView localCityTag;

  @NonNull
  public final SideBar sidrbar;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivityCityListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditView cityInputText, @NonNull ListView countryLvcountry,
      @NonNull TextView currentCity, @NonNull TextView currentCityTag, @NonNull TextView dialog,
      @NonNull ImageView imgBack, @NonNull TextView localCity, @NonNull TextView localCityTag,
      @NonNull SideBar sidrbar) {
    this.rootView = rootView;
    this.cityInputText = cityInputText;
    this.countryLvcountry = countryLvcountry;
    this.currentCity = currentCity;
    this.currentCityTag = currentCityTag;
    this.dialog = dialog;
    this.imgBack = imgBack;
    this.localCity = localCity;
    this.localCityTag = localCityTag;
    this.sidrbar = sidrbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root and not
    // parent; bind needs that root so it can cast it and search beneath it. Attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_city_list_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so after a break id still holds the id of the
    // view that was not found. Once an earlier view is missing, no later view is looked up.
    missingId: {
      id = R.id.cityInputText;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no descendant has the id.
      CleanableEditView cityInputText = ViewBindings.findChildViewById(rootView, id);
      if (cityInputText == null) {
        break missingId;
      }

      id = R.id.country_lvcountry;
      ListView countryLvcountry = ViewBindings.findChildViewById(rootView, id);
      if (countryLvcountry == null) {
        break missingId;
      }

      id = R.id.currentCity;
      TextView currentCity = ViewBindings.findChildViewById(rootView, id);
      if (currentCity == null) {
        break missingId;
      }

      id = R.id.currentCityTag;
      TextView currentCityTag = ViewBindings.findChildViewById(rootView, id);
      if (currentCityTag == null) {
        break missingId;
      }

      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.localCity;
      TextView localCity = ViewBindings.findChildViewById(rootView, id);
      if (localCity == null) {
        break missingId;
      }

      id = R.id.localCityTag;
      TextView localCityTag = ViewBindings.findChildViewById(rootView, id);
      if (localCityTag == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = ViewBindings.findChildViewById(rootView, id);
      if (sidrbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityCityListSelectBinding((LinearLayout) rootView, cityInputText,
          countryLvcountry, currentCity, currentCityTag, dialog, imgBack, localCity, localCityTag,
          sidrbar);
    }
    // This line is reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so a missing localCity gives a message ending in :id/localCity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
