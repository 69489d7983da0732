/*
 * Wraps switch_button, whose root is a SwitchButton. switchButton is not looked up but is the root
 * itself, so both fields refer to one view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.base.business.AppResources;
import com.app.base.business.widget.SwitchButton;

public final class SwitchButtonBinding implements ViewBinding {
  @NonNull
  public final SwitchButton rootView;

  @NonNull
  public final SwitchButton switchButton;

  public SwitchButtonBinding(@NonNull SwitchButton rootView, @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public SwitchButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attaching requires it to be non-null.
    View root = inflater.inflate(AppResources.LayoutIds.switch_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this check is what rejects a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SwitchButton throws ClassCastException here. The same object then fills
    // both constructor arguments.
    SwitchButton switchButton = (SwitchButton) rootView;
    return new SwitchButtonBinding((SwitchButton) rootView, switchButton);
  }
}
