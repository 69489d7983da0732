/*
 * Wraps the face_beauty_control layout, whose root view is itself a FaceBeautyControlView, so the
 * binding holds just that one view. Both inflate overloads end in bind, which rejects null and
 * casts the root. The one-argument form inflates with no parent and never attaches.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvafen.faceunity.ui.control.FaceBeautyControlView;

import app.beauty3.AppResource;

public final class FaceBeautyControlBinding implements ViewBinding {
  @NonNull
  public final FaceBeautyControlView rootView;

  public FaceBeautyControlBinding(@NonNull FaceBeautyControlView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FaceBeautyControlView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceBeautyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceBeautyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent. The
    // parent only supplies layout params, and attaching is done by hand below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(AppResource.layout.face_beauty_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceBeautyControlBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FaceBeautyControlBinding((FaceBeautyControlView) rootView);
  }
}
