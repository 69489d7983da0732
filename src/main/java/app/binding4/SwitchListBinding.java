/*
 * Inflates or wraps the switch-list layout and holds its LinearLayout root, a SwitchButton and a
 * RecyclerView. Both inflate overloads end in bind, which finds the two children by resource ID
 * and throws naming the first one it cannot find.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;

import app.beauty3.AppResource;

public final class SwitchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Found by the firstList ID, which the check-list and settings-panel bindings also look up in
   * their own layouts.
   */
  @NonNull
  public final RecyclerView list;

  public SwitchListBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchButton, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the addView below does any attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResource.LayoutId.switchList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchListBinding bind(@NonNull View rootView) {
    int id;
    // If switchButton is found but the list is not, id has already been set to firstList, and that
    // is the name reported.
    missingId: {
      id = AppResource.ViewId.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = AppResource.ViewId.firstList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new SwitchListBinding((LinearLayout) rootView, switchButton, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
