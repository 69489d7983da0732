/*
 * Binds views inflated from R.layout.q8 directly into a caller's parent, so the root field is the
 * parent itself rather than a view created here. inflate attaches the layout's views to parent,
 * then bind searches parent's descendants for nine ids in a fixed order and throws, naming the
 * first one missing. Three extra fields give caller-facing names: ivVoiceStart aliases iconImage,
 * while tvVoiceAgain and tvVoiceFinish are separate views looked up by their own ids.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.business.base.module.R;
import com.app.common.widget.progress.CircularProgressView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressCardBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any view; after inflate it is the parent ViewGroup.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView actionText;

  // The names below are the ones callers read. Each is either its own view, bound below,
  // or the same view as the field the constructor assigns it from.
  @NonNull
  public final ImageView ivVoiceStart;
  @NonNull
  public final TextView tvVoiceAgain;
  @NonNull
  public final TextView tvVoiceFinish;

  /**
   * Takes no ivVoiceStart parameter; that field is filled from iconImage.
   */
  public ProgressCardBinding(@NonNull View rootView, @NonNull CircularProgressView progressView,
      @NonNull ImageView iconImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText,
      @NonNull TextView actionText,
      @NonNull TextView tvVoiceAgain,
      @NonNull TextView tvVoiceFinish) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.actionText = actionText;
    this.ivVoiceStart = iconImage;
    this.tvVoiceAgain = tvVoiceAgain;
    this.tvVoiceFinish = tvVoiceFinish;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists because the layout's views always go into a parent; there is no
   * detached form.
   */
  @NonNull
  public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the new views
    // become parent's children and the returned view is not needed.
    inflater.inflate(R.layout.q8, parent);
    // bind receives parent, so lookups run across all of parent's descendants, including any views
    // it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ProgressCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.k6;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.Md;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Dn;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.xt;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Ft;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Gt;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.It;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // These two ids are looked up last, so a layout missing both them and an earlier view
      // reports the earlier id.
      id = R.id.tv_voice_again;
      TextView tvVoiceAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceAgain == null) {
        break missingId;
      }

      id = R.id.tv_voice_finish;
      TextView tvVoiceFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceFinish == null) {
        break missingId;
      }

      // rootView is passed uncast, so bind imposes no type on the root.
      return new ProgressCardBinding(rootView, progressView, iconImage, contentLayout, titleText,
          subtitleText, detailText, actionText,
          tvVoiceAgain, tvVoiceFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
