/*
 * Binds the tab_pager layout: a LinearLayout root holding a tab image, a view with id tab_split,
 * two plain LinearLayouts, a material TabLayout and a ViewPager. Both inflate overloads end in
 * bind, which finds the six children by id in order and either builds the binding or throws naming
 * the first id not found.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.beauty3.AppResource;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View split;

  /**
   * Despite its name this field is a LinearLayout, the view with id tab_layout; the material
   * TabLayout is held in tabs.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabRightLayout;

  /**
   * Written with its full package name, but it is the same TabLayout class the constructor
   * imports.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  public TabPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull View split, @NonNull LinearLayout tabLayout, @NonNull LinearLayout tabRightLayout,
      @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.split = split;
    this.tabLayout = tabLayout;
    this.tabRightLayout = tabRightLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand so bind still gets the new
    // root, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(AppResource.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it on the view that was absent: with
    // tab_image and tab_split found but tab_layout missing, the exception names tab_layout.
    missingId: {
      id = AppResource.id.tab_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResource.id.tab_split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = AppResource.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResource.id.tab_right_layout;
      LinearLayout tabRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabRightLayout == null) {
        break missingId;
      }

      id = AppResource.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = AppResource.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a non-LinearLayout root could throw ClassCastException.
      return new TabPagerBinding((LinearLayout) rootView, imageView, split, tabLayout, tabRightLayout,
          tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
