/*
 * Wraps the activity_citylist layout in a holder with one final field per view. The layout has a
 * LinearLayout root that holds a RecyclerView, a name TextView and an ImageView. Both inflate
 * methods lead into bind, which resolves the three views in order and throws at the first one that
 * is absent.
 */
package com.lljjcoder.style.citypickerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lljjcoder.style.citypickerview.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCitylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityRecyclerview;

  @NonNull
  public final TextView citynameTv;

  @NonNull
  public final ImageView imgLeft;

  private ActivityCitylistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityRecyclerview, @NonNull TextView citynameTv,
      @NonNull ImageView imgLeft) {
    this.rootView = rootView;
    this.cityRecyclerview = cityRecyclerview;
    this.citynameTv = citynameTv;
    this.imgLeft = imgLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated LinearLayout, which bind
    // casts. With true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_citylist, parent, false);
    // Manual attach; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitylistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Suppose city_recyclerview and cityname_tv resolve but img_left does not. The block then
    // exits with id equal to R.id.img_left, and the exception below names that id.
    missingId: {
      id = R.id.city_recyclerview;
      RecyclerView cityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerview == null) {
        break missingId;
      }

      id = R.id.cityname_tv;
      TextView citynameTv = ViewBindings.findChildViewById(rootView, id);
      if (citynameTv == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, since it is cast without a check.
      return new ActivityCitylistBinding((LinearLayout) rootView, cityRecyclerview, citynameTv,
          imgLeft);
    }
    // Runs only after a break. It turns the remembered int id into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
