/*
 * Binds the face_beauty_options layout to one final field per view. The layout is a LinearLayout
 * root holding three check boxes, a check group, a discrete seek bar with its container, foot
 * layouts, image, text and button views and a RecyclerView. Both inflate overloads end in bind,
 * which looks the views up by id in a fixed order and either builds the binding or throws an
 * exception naming the first id it could not find. The root is stored twice, as rootView and as
 * container.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.faceunity.ui.checkbox.CheckBoxCompat;
import com.belvafen.faceunity.ui.checkbox.CheckGroup;
import com.belvafen.faceunity.ui.seekbar.DiscreteSeekBar;
import com.belvafen.faceunity.ui.widget.TouchStateImageView;

import app.beauty3.AppResource;

public final class FaceBeautyOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBoxCompat checkBox1;

  @NonNull
  public final CheckBoxCompat checkBox2;

  @NonNull
  public final CheckBoxCompat checkBox3;

  @NonNull
  public final CheckGroup checkGroup;

  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final LinearLayout seekContainer;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout footLayout;

  @NonNull
  public final LinearLayout footLeftLayout;

  /**
   * Not found by id: bind fills it with the root cast to LinearLayout, so for bindings made by
   * bind it equals rootView.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Holds the view with id action_layout.
   */
  @NonNull
  public final LinearLayout footRightLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View split;

  /**
   * textView1 is the view with id title_text and textView2 the one with id tip_text, so the field
   * names do not follow the ids.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * titleText is the view with id label_text, not title_text; valueText is the one with id
   * value_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TouchStateImageView touchImageView;

  /**
   * Parameters follow the order in which bind finds the views, not the field order. Many share a
   * type, so a swapped argument still compiles and only shows up as the wrong view.
   */
  public FaceBeautyOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxCompat checkBox1, @NonNull CheckBoxCompat checkBox2,
      @NonNull CheckGroup checkGroup, @NonNull CheckBoxCompat checkBox3,
      @NonNull DiscreteSeekBar seekBar, @NonNull LinearLayout seekContainer,
      @NonNull ImageView imageView, @NonNull TouchStateImageView touchImageView,
      @NonNull View split, @NonNull Button button, @NonNull LinearLayout footLayout,
      @NonNull LinearLayout footLeftLayout, @NonNull LinearLayout container,
      @NonNull LinearLayout footRightLayout, @NonNull TextView titleText,
      @NonNull TextView valueText, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkGroup = checkGroup;
    this.seekBar = seekBar;
    this.seekContainer = seekContainer;
    this.button = button;
    this.footLayout = footLayout;
    this.footLeftLayout = footLeftLayout;
    this.container = container;
    this.footRightLayout = footRightLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.split = split;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.titleText = titleText;
    this.valueText = valueText;
    this.touchImageView = touchImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceBeautyOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceBeautyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, which bind needs. The parent only
    // supplies layout params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(AppResource.layout.face_beauty_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceBeautyOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the view that
    // was absent. For example, if the first two check boxes are found but check_group is not, the
    // block exits with id set to check_group and the exception names it. Lookups search the root's
    // descendants, so the root itself never satisfies an id.
    missingId: {
      id = AppResource.id.first_check_box;
      CheckBoxCompat checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = AppResource.id.second_check_box;
      CheckBoxCompat checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = AppResource.id.check_group;
      CheckGroup checkGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkGroup == null) {
        break missingId;
      }

      id = AppResource.id.third_check_box;
      CheckBoxCompat checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = AppResource.id.seek_bar;
      DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = AppResource.id.seek_container;
      LinearLayout seekContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekContainer == null) {
        break missingId;
      }

      id = AppResource.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResource.id.touch_image;
      TouchStateImageView touchImageView = ViewBindings.findChildViewById(rootView, id);
      if (touchImageView == null) {
        break missingId;
      }

      id = AppResource.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = AppResource.id.action_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = AppResource.id.foot_layout;
      LinearLayout footLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayout == null) {
        break missingId;
      }

      id = AppResource.id.foot_left_layout;
      LinearLayout footLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLeftLayout == null) {
        break missingId;
      }

      // The root is cast without any id check, so a root that is not a LinearLayout throws
      // ClassCastException here, but only after the twelve lookups above succeed.
      LinearLayout container = (LinearLayout) rootView;

      id = AppResource.id.action_layout;
      LinearLayout footRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (footRightLayout == null) {
        break missingId;
      }

      id = AppResource.id.label_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResource.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = AppResource.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResource.id.title_text;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = AppResource.id.tip_text;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // container goes in twice, as the root and as the container argument.
      return new FaceBeautyOptionsBinding(container, checkBox1, checkBox2, checkGroup, checkBox3,
          seekBar, seekContainer, imageView, touchImageView, split, button, footLayout,
          footLeftLayout, container, footRightLayout, titleText, valueText, recyclerView,
          textView1, textView2);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
