/*
 * Binds the field_group layout: a title, two text inputs, three containers, four labels and a next
 * view, each held as a final field. The inflate overloads create the layout and pass its root to
 * bind. bind looks up eleven children in a fixed order and builds the binding only when all of
 * them are present. etPhone, etCode and tvGetCode are other names for inputFieldOne, inputFieldTwo
 * and labelTwo, while btnNext is a separate view.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.base.business.widget.tui.TUIRelativeLayout;
import com.app.base.business.widget.tui.TUITextView;

import com.pelleria.happy.mine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FieldGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TUITextView titleView;

  @NonNull
  public final EditText inputFieldOne;

  @NonNull
  public final EditText inputFieldTwo;

  @NonNull
  public final TUILinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TUIRelativeLayout footerLayout;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  // The names below are the ones callers read. Each is either its own view, bound below,
  // or the same view as the field the constructor assigns it from.
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etCode;
  /**
   * tvGetCode is the labelTwo object, found under second_label, not a separate TextView; setting
   * text through either name changes the one label.
   */
  @NonNull
  public final TextView tvGetCode;
  /**
   * Unlike the aliases above it, btnNext comes in as its own constructor argument, found under
   * btn_next.
   */
  @NonNull
  public final TUITextView btnNext;

  /**
   * Twelve arguments fill fifteen fields, because etPhone, etCode and tvGetCode reuse three of the
   * arguments and do not get views of their own.
   */
  public FieldGroupBinding(@NonNull LinearLayout rootView, @NonNull TUITextView titleView,
      @NonNull EditText inputFieldOne, @NonNull EditText inputFieldTwo,
      @NonNull TUILinearLayout toolbarLayout, @NonNull LinearLayout contentLayout,
      @NonNull TUIRelativeLayout footerLayout, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull TUITextView btnNext) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.inputFieldOne = inputFieldOne;
    this.inputFieldTwo = inputFieldTwo;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.etPhone = inputFieldOne;
    this.etCode = inputFieldTwo;
    this.tvGetCode = labelTwo;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and returns the layout root. Passing true
    // instead would make it return parent, which bind could not use as the root.
    View root = inflater.inflate(R.layout.field_group, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of the lookups decides which ID is reported when several are missing. If both
    // extra_input and btn_next are absent, the break happens at extra_input and btn_next is never
    // searched.
    missingId: {
      id = R.id.title_view;
      TUITextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.first_input;
      EditText inputFieldOne = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldOne == null) {
        break missingId;
      }

      id = R.id.extra_input;
      EditText inputFieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldTwo == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      TUILinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      TUIRelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      // labelFour is filled from the ID status_text, so here the field name and the layout ID
      // differ.
      id = R.id.status_text;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TUITextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all eleven
      // lookups have succeeded.
      return new FieldGroupBinding((LinearLayout) rootView, titleView, inputFieldOne, inputFieldTwo,
          toolbarLayout, contentLayout, footerLayout, labelOne, labelTwo, labelThree, labelFour,
          btnNext);
    }
    // This point is reached only through a break, so id is the single lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
