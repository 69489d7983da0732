package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.business.base.module.R;
import com.app.common.widget.progress.CircularProgressView;

import g.o0_2;
import t4.c_2;
import t4.d_2;

/**
 * Binds layout q8. There is no inflate without a parent: the layout is always added into an
 * existing parent, and that parent becomes rootView.
 */
public final class ProgressCardBinding implements c_2 {
  @o0_2
  public final View rootView;

  @o0_2
  public final CircularProgressView progressView;

  @o0_2
  public final ImageView iconImage;

  @o0_2
  public final RelativeLayout contentLayout;

  @o0_2
  public final TextView titleText;

  @o0_2
  public final TextView subtitleText;

  @o0_2
  public final TextView detailText;

  @o0_2
  public final TextView actionText;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @o0_2
  public final ImageView ivVoiceStart;
  @o0_2
  public final TextView tvVoiceAgain;
  @o0_2
  public final TextView tvVoiceFinish;

  public ProgressCardBinding(@o0_2 View rootView, @o0_2 CircularProgressView progressView,
      @o0_2 ImageView iconImage, @o0_2 RelativeLayout contentLayout,
      @o0_2 TextView titleText, @o0_2 TextView subtitleText, @o0_2 TextView detailText,
      @o0_2 TextView actionText) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.actionText = actionText;
    this.ivVoiceStart = iconImage;
    this.tvVoiceAgain = subtitleText;
    this.tvVoiceFinish = detailText;
  }

  @Override
  @o0_2
  public View getRoot() {
    return rootView;
  }

  @o0_2
  public static ProgressCardBinding inflate(@o0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent) {
    // Checked up front so a null parent fails with the name "parent" rather than deeper in
    // inflation or binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the layout's views to parent. The
    // returned view is ignored, and parent itself is bound.
    inflater.inflate(R.layout.q8, parent);
    return bind(parent);
  }

  /**
   * There is no cast: the root is whatever view holds the children. All seven children must be
   * found beneath it, checked in field order.
   */
  @o0_2
  public static ProgressCardBinding bind(@o0_2 View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.k6;
      CircularProgressView progressView = d_2.a(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.Md;
      ImageView iconImage = d_2.a(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Dn;
      RelativeLayout contentLayout = d_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.xt;
      TextView titleText = d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Ft;
      TextView subtitleText = d_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Gt;
      TextView detailText = d_2.a(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.It;
      TextView actionText = d_2.a(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // rootView is the caller's view, so getRoot returns parent, not a view created by this
      // layout.
      return new ProgressCardBinding(rootView, progressView, iconImage, contentLayout, titleText,
          subtitleText, detailText, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
