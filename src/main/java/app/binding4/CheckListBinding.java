/*
 * Inflates or wraps the check-list layout and holds its LinearLayout root, two CheckBoxCompat
 * views, a RecyclerView and a CheckGroup. Both inflate overloads route through bind, which
 * resolves the children by resource ID in a fixed order and builds the binding only when all four
 * lookups succeed. The container field is the root itself rather than a looked-up child.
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

import com.belvafen.faceunity.ui.checkbox.CheckBoxCompat;
import com.belvafen.faceunity.ui.checkbox.CheckGroup;

import app.beauty3.AppResource;

public final class CheckListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBoxCompat firstCheckBox;

  @NonNull
  public final CheckBoxCompat secondCheckBox;

  /**
   * Refers to the same object as rootView, since bind fills it from the cast root rather than from
   * a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CheckGroup checkGroup;

  public CheckListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxCompat firstCheckBox, @NonNull CheckBoxCompat secondCheckBox,
      @NonNull LinearLayout container, @NonNull RecyclerView list,
      @NonNull CheckGroup checkGroup) {
    this.rootView = rootView;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.container = container;
    this.list = list;
    this.checkGroup = checkGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater here; the view joins parent through
    // addView when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(AppResource.LayoutId.checkList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order firstCheckBox, secondCheckBox, firstList, listCheckGroup; if the
    // first two are found but the list is not, id holds firstList when the block breaks and the
    // exception names that ID.
    missingId: {
      id = AppResource.ViewId.firstCheckBox;
      CheckBoxCompat firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = AppResource.ViewId.secondCheckBox;
      CheckBoxCompat secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = AppResource.ViewId.firstList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = AppResource.ViewId.listCheckGroup;
      CheckGroup checkGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkGroup == null) {
        break missingId;
      }

      return new CheckListBinding((LinearLayout) rootView, firstCheckBox, secondCheckBox, container,
          list, checkGroup);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
