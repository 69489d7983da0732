/*
 * Inflates or wraps the settings-panel layout and holds its LinearLayout root plus nineteen
 * required child views of several widget types. Both inflate overloads pass the new root to bind,
 * which looks up the children one by one by resource ID. The binding is built only if all nineteen
 * lookups succeed; the first failure stops the search and raises an exception naming that ID.
 */
package app.binding4;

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

import com.belvafen.faceunity.ui.checkbox.CheckBoxCompat;
import com.belvafen.faceunity.ui.checkbox.CheckGroup;
import com.belvafen.faceunity.ui.circle.RingCircleView;
import com.belvafen.faceunity.ui.seekbar.DiscreteSeekBar;

import app.beauty3.AppResource;

public final class SettingsPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckGroup checkGroup;

  @NonNull
  public final CheckBoxCompat checkBoxA;

  @NonNull
  public final CheckBoxCompat checkBoxB;

  /**
   * Typed as plain View, so any widget type carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * The three ring views, like the layout, list and panel triples below, are filled from IDs named
   * first, second and third in that order.
   */
  @NonNull
  public final RingCircleView ringView1;

  @NonNull
  public final RingCircleView ringView2;

  @NonNull
  public final RingCircleView ringView3;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final LinearLayout layoutC;

  /**
   * listA is found by the firstList ID, the same ID CheckListBinding and SwitchListBinding use for
   * their lists.
   */
  @NonNull
  public final RecyclerView listA;

  @NonNull
  public final RecyclerView listB;

  @NonNull
  public final RecyclerView listC;

  @NonNull
  public final RelativeLayout panelA;

  @NonNull
  public final RelativeLayout panelB;

  @NonNull
  public final RelativeLayout panelC;

  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the given views as they are without checks; bind is the path that ensures each argument
   * was found in the layout.
   */
  public SettingsPanelBinding(@NonNull LinearLayout rootView, @NonNull CheckGroup checkGroup,
      @NonNull CheckBoxCompat checkBoxA, @NonNull CheckBoxCompat checkBoxB, @NonNull View divider,
      @NonNull RingCircleView ringView1, @NonNull RingCircleView ringView2,
      @NonNull RingCircleView ringView3, @NonNull ImageView icon, @NonNull LinearLayout layoutA,
      @NonNull LinearLayout layoutB, @NonNull LinearLayout layoutC, @NonNull RecyclerView listA,
      @NonNull RecyclerView listB, @NonNull RecyclerView listC, @NonNull RelativeLayout panelA,
      @NonNull RelativeLayout panelB, @NonNull RelativeLayout panelC,
      @NonNull DiscreteSeekBar seekBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkGroup = checkGroup;
    this.checkBoxA = checkBoxA;
    this.checkBoxB = checkBoxB;
    this.divider = divider;
    this.ringView1 = ringView1;
    this.ringView2 = ringView2;
    this.ringView3 = ringView3;
    this.icon = icon;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.listA = listA;
    this.listB = listB;
    this.listC = listC;
    this.panelA = panelA;
    this.panelB = panelB;
    this.panelC = panelC;
    this.seekBar = seekBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the root is attached solely by the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResource.LayoutId.settingsPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPanelBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups run in the order of the fields. Each writes id before searching, so
    // whichever check breaks out leaves id at the view it failed to find; for example, if
    // everything through firstPanel exists but secondPanel does not, the exception names
    // secondPanel and later IDs are never tried.
    missingId: {
      id = AppResource.ViewId.panelCheckGroup;
      CheckGroup checkGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkGroup == null) {
        break missingId;
      }

      id = AppResource.ViewId.checkBoxA;
      CheckBoxCompat checkBoxA = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxA == null) {
        break missingId;
      }

      id = AppResource.ViewId.checkBoxB;
      CheckBoxCompat checkBoxB = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxB == null) {
        break missingId;
      }

      id = AppResource.ViewId.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResource.ViewId.firstRing;
      RingCircleView ringView1 = ViewBindings.findChildViewById(rootView, id);
      if (ringView1 == null) {
        break missingId;
      }

      id = AppResource.ViewId.secondRing;
      RingCircleView ringView2 = ViewBindings.findChildViewById(rootView, id);
      if (ringView2 == null) {
        break missingId;
      }

      id = AppResource.ViewId.thirdRing;
      RingCircleView ringView3 = ViewBindings.findChildViewById(rootView, id);
      if (ringView3 == null) {
        break missingId;
      }

      id = AppResource.ViewId.panelIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // These three LinearLayout lookups are children distinct from the root, unlike
      // CheckListBinding's container, which is the root itself.
      id = AppResource.ViewId.firstLayout;
      LinearLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = AppResource.ViewId.secondLayout;
      LinearLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = AppResource.ViewId.thirdLayout;
      LinearLayout layoutC = ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      id = AppResource.ViewId.firstList;
      RecyclerView listA = ViewBindings.findChildViewById(rootView, id);
      if (listA == null) {
        break missingId;
      }

      id = AppResource.ViewId.secondList;
      RecyclerView listB = ViewBindings.findChildViewById(rootView, id);
      if (listB == null) {
        break missingId;
      }

      id = AppResource.ViewId.thirdList;
      RecyclerView listC = ViewBindings.findChildViewById(rootView, id);
      if (listC == null) {
        break missingId;
      }

      id = AppResource.ViewId.firstPanel;
      RelativeLayout panelA = ViewBindings.findChildViewById(rootView, id);
      if (panelA == null) {
        break missingId;
      }

      id = AppResource.ViewId.secondPanel;
      RelativeLayout panelB = ViewBindings.findChildViewById(rootView, id);
      if (panelB == null) {
        break missingId;
      }

      id = AppResource.ViewId.thirdPanel;
      RelativeLayout panelC = ViewBindings.findChildViewById(rootView, id);
      if (panelC == null) {
        break missingId;
      }

      // The seek bar and title come last, so they are searched only once every other child has
      // been found.
      id = AppResource.ViewId.seekBar;
      DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = AppResource.ViewId.panelTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; the arguments follow the
      // constructor's parameter order.
      return new SettingsPanelBinding((LinearLayout) rootView, checkGroup, checkBoxA, checkBoxB,
          divider, ringView1, ringView2, ringView3, icon, layoutA, layoutB, layoutC, listA, listB,
          listC, panelA, panelB, panelC, seekBar, titleText);
    }
    // Only the first missing ID is reported because the search stops at it; other absent views
    // stay unreported until that one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
