/*
 * Gives typed access to fifteen child views of a layout rooted in a TUILinearLayout, including a
 * switch, two seek bars and a sound-type selector. The inflate overloads inflate the layout
 * detached, optionally add it to a parent and pass the root to bind. bind looks up every child by
 * id, stops at the first that is missing and throws with its resource name. The caller-facing
 * names ivAll, ivFemale, ivMale, tvClear and btnSubmit are each a distinct view bound from its own
 * id, not a second name for another field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.SoundTypeSelectView;
import com.app.base.business.widget.SwitchButton;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.widget.BubbleSeekBar;

import com.pelleria.happy.home.ResourceIds;

public final class SoundSettingsBinding implements ViewBinding {
  @NonNull
  public final TUILinearLayout rootView;

  @NonNull
  public final TUITextView titleView;

  @NonNull
  public final TUITextView subtitleView;

  @NonNull
  public final TUITextView valueView;

  @NonNull
  public final TUITextView summaryView;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * minSeekBar and maxSeekBar are two separate views bound from different ids; nothing in this
   * binding links their values.
   */
  @NonNull
  public final BubbleSeekBar minSeekBar;

  @NonNull
  public final BubbleSeekBar maxSeekBar;

  @NonNull
  public final SoundTypeSelectView soundTypeSelect;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView hintView;

  // The names below are the ones callers read. Each is either its own view, bound below,
  // or the same view as the field the constructor assigns it from.
  @NonNull
  public final TUITextView ivAll;
  @NonNull
  public final TUITextView ivFemale;
  @NonNull
  public final TUITextView ivMale;
  @NonNull
  public final TextView tvClear;
  @NonNull
  public final TUITextView btnSubmit;

  public SoundSettingsBinding(@NonNull TUILinearLayout rootView, @NonNull TUITextView titleView,
      @NonNull TUITextView subtitleView, @NonNull TUITextView valueView,
      @NonNull TUITextView summaryView, @NonNull SwitchButton switchButton,
      @NonNull BubbleSeekBar minSeekBar, @NonNull BubbleSeekBar maxSeekBar,
      @NonNull SoundTypeSelectView soundTypeSelect, @NonNull TextView labelView,
      @NonNull TextView hintView,
      @NonNull TUITextView ivAll,
      @NonNull TUITextView ivFemale,
      @NonNull TUITextView ivMale,
      @NonNull TextView tvClear,
      @NonNull TUITextView btnSubmit) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.summaryView = summaryView;
    this.switchButton = switchButton;
    this.minSeekBar = minSeekBar;
    this.maxSeekBar = maxSeekBar;
    this.soundTypeSelect = soundTypeSelect;
    this.labelView = labelView;
    this.hintView = hintView;
    // Each of these five names gets its own constructor argument, so none shares a view with an
    // earlier field, unlike the aliases in the other bindings.
    this.ivAll = ivAll;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.tvClear = tvClear;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public TUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.LayoutId.soundSettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Fifteen lookups run in field order, and id is set before each so that a break leaves it
    // naming the first child not found. Example: if only iv_male and btn_submit are missing, the
    // message names iv_male.
    missingId: {
      id = ResourceIds.ViewId.titleView;
      TUITextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.subtitleView;
      TUITextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.valueView;
      TUITextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.summaryView;
      TUITextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.minSeekBar;
      BubbleSeekBar minSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (minSeekBar == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.maxSeekBar;
      BubbleSeekBar maxSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (maxSeekBar == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.soundTypeSelect;
      SoundTypeSelectView soundTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (soundTypeSelect == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.hintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // The last five lookups use the ids behind the caller-facing names; a missing one fails only
      // after all ten earlier views were found.
      id = ResourceIds.ViewId.iv_all;
      TUITextView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_female;
      TUITextView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_male;
      TUITextView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.btn_submit;
      TUITextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root must be a TUILinearLayout; any other root type throws ClassCastException here
      // rather than the missing-view exception.
      return new SoundSettingsBinding((TUILinearLayout) rootView, titleView, subtitleView,
          valueView, summaryView, switchButton, minSeekBar, maxSeekBar, soundTypeSelect, labelView,
          hintView,
          ivAll, ivFemale, ivMale, tvClear,
          btnSubmit);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name, and throws itself if the resources do not know that id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
