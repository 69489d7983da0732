/*
 * Binds an inflated layout to sixteen typed child fields. The layout is rooted at a RelativeLayout
 * and holds a camera preview, a blur view, a CountTimeProgressView, image and text views, and
 * three view stubs. inflate builds the tree and passes it to bind, which looks up every child by
 * id in a fixed order and calls the constructor only after all are found. The constructor stores
 * the views as given, so one instance describes exactly one inflated tree.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.pelleria.happy.mine.R;
import com.pelleria.happy.mine.widget.CountTimeProgressView;
import com.netease.nis.alivedetected.NISCameraPreview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FaceDetectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView paintEye;

  @NonNull
  public final ImageView paintHand;

  @NonNull
  public final ImageView paintMouth;

  @NonNull
  public final CountTimeProgressView progressBar;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final NISCameraPreview surfaceView;

  @NonNull
  public final TextView tvLitigant;

  @NonNull
  public final TextView tvLitigantTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout vLayout;

  /**
   * These fields hold the ViewStub placeholders themselves. The view a stub turns into is what its
   * inflate call returns, and these fields keep pointing at the stub afterwards.
   */
  @NonNull
  public final ViewStub vsBottom;

  @NonNull
  public final ViewStub vsMiddle;

  @NonNull
  public final ViewStub vsTop;

  /**
   * Stores each argument as given, with no checks. Calling it directly skips the missing-view
   * checks that bind performs.
   */
  public FaceDetectBinding(@NonNull RelativeLayout rootView, @NonNull RealtimeBlurView blurView,
      @NonNull FrameLayout container, @NonNull ImageView ivFace, @NonNull ImageView paintEye,
      @NonNull ImageView paintHand, @NonNull ImageView paintMouth,
      @NonNull CountTimeProgressView progressBar, @NonNull RelativeLayout rlBottomLayout,
      @NonNull NISCameraPreview surfaceView, @NonNull TextView tvLitigant,
      @NonNull TextView tvLitigantTitle, @NonNull TextView tvTime,
      @NonNull RelativeLayout vLayout, @NonNull ViewStub vsBottom, @NonNull ViewStub vsMiddle,
      @NonNull ViewStub vsTop) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.container = container;
    this.ivFace = ivFace;
    this.paintEye = paintEye;
    this.paintHand = paintHand;
    this.paintMouth = paintMouth;
    this.progressBar = progressBar;
    this.rlBottomLayout = rlBottomLayout;
    this.surfaceView = surfaceView;
    this.tvLitigant = tvLitigant;
    this.tvLitigantTitle = tvLitigantTitle;
    this.tvTime = tvTime;
    this.vLayout = vLayout;
    this.vsBottom = vsBottom;
    this.vsMiddle = vsMiddle;
    this.vsTop = vsTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is built standalone and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root itself, which bind
    // needs. When attachToParent is true, the root is then added by hand, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceDetectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block sends every failed lookup to the throw below and past the constructor, so
    // a binding is never built with a null child.
    missingId: {
      id = R.id.p2;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.Z2;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.da;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ub;
      ImageView paintEye = ViewBindings.findChildViewById(rootView, id);
      if (paintEye == null) {
        break missingId;
      }

      id = R.id.fc;
      ImageView paintHand = ViewBindings.findChildViewById(rootView, id);
      if (paintHand == null) {
        break missingId;
      }

      id = R.id.cg;
      ImageView paintMouth = ViewBindings.findChildViewById(rootView, id);
      if (paintMouth == null) {
        break missingId;
      }

      id = R.id.Gn;
      CountTimeProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.xp;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.ts;
      NISCameraPreview surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.Xw;
      TextView tvLitigant = ViewBindings.findChildViewById(rootView, id);
      if (tvLitigant == null) {
        break missingId;
      }

      id = R.id.Ux;
      TextView tvLitigantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLitigantTitle == null) {
        break missingId;
      }

      id = R.id.jy;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.Fz;
      RelativeLayout vLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLayout == null) {
        break missingId;
      }

      // A ViewStub leaves its parent when it is inflated. These three lookups therefore only find
      // the stubs in a tree whose stubs have not been inflated yet.
      id = R.id.Wz;
      ViewStub vsBottom = ViewBindings.findChildViewById(rootView, id);
      if (vsBottom == null) {
        break missingId;
      }

      id = R.id.Xz;
      ViewStub vsMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vsMiddle == null) {
        break missingId;
      }

      id = R.id.Yz;
      ViewStub vsTop = ViewBindings.findChildViewById(rootView, id);
      if (vsTop == null) {
        break missingId;
      }

      // The cast fixes the root type to RelativeLayout. A layout with another root type throws
      // ClassCastException here, even after all sixteen lookups have passed.
      return new FaceDetectBinding((RelativeLayout) rootView, blurView, container, ivFace,
          paintEye, paintHand, paintMouth, progressBar, rlBottomLayout, surfaceView, tvLitigant,
          tvLitigantTitle, tvTime, vLayout, vsBottom, vsMiddle, vsTop);
    }
    // This point is reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message; for example, if tvLitigant was the first view
    // missing, the name ends in id/Xw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
