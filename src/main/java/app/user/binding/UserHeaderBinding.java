/*
 * Holds the views of a user header laid out in a LinearLayout: a CharmView, a rounded avatar, an
 * info LinearLayout, name, level, id and sign texts, a VipFlagView and a WealthView. inflate
 * builds R.layout.s4 and passes the root to bind. bind resolves the nine children in field order
 * and hands them to the constructor, or throws naming the first id it can't find. Callers read the
 * public final fields, and the binding keeps no other state.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.CharmView;
import com.app.base.business.widget.VipFlagView;
import com.app.base.business.widget.WealthView;
import com.pelleria.happy.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * CharmView, VipFlagView and WealthView are only located by id here; the binding doesn't
   * configure them.
   */
  @NonNull
  public final CharmView charmView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * infoLayout is its own LinearLayout child. The text views are searched for from rootView, not
   * from infoLayout.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final VipFlagView vipFlag;

  @NonNull
  public final WealthView wealthView;

  /**
   * Assigns the ten views as given with no checks; bind is the caller that ensures none is null.
   */
  public UserHeaderBinding(@NonNull LinearLayout rootView, @NonNull CharmView charmView,
      @NonNull RoundedImageView avatar, @NonNull LinearLayout infoLayout,
      @NonNull TextView nameText, @NonNull TextView levelText, @NonNull TextView idText,
      @NonNull TextView signText, @NonNull VipFlagView vipFlag, @NonNull WealthView wealthView) {
    this.rootView = rootView;
    this.charmView = charmView;
    this.avatar = avatar;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.levelText = levelText;
    this.idText = idText;
    this.signText = signText;
    this.vipFlag = vipFlag;
    this.wealthView = wealthView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives this layout's root; with attachToParent
    // true, a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.s4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHeaderBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id, which is reported below.
    int id;
    // The nine lookups run in field order, from charmView to wealthView. The first miss breaks out
    // with id set to that child, so a layout missing avatar and wealthView reports yd.
    missingId: {
      id = R.id.s3;
      // The variable's declared type fixes what findChildViewById returns, so a view of another
      // class under s3 throws ClassCastException here and not the missing-view error.
      CharmView charmView = ViewBindings.findChildViewById(rootView, id);
      if (charmView == null) {
        break missingId;
      }

      id = R.id.yd;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.Th;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.qv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.Bv;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.ew;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.lw;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.Hz;
      VipFlagView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      id = R.id.bA;
      WealthView wealthView = ViewBindings.findChildViewById(rootView, id);
      if (wealthView == null) {
        break missingId;
      }

      // Only after all nine children were found is the root cast to LinearLayout; a root of
      // another type throws ClassCastException.
      return new UserHeaderBinding((LinearLayout) rootView, charmView, avatar, infoLayout, nameText,
          levelText, idText, signText, vipFlag, wealthView);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that guard against a mismatched layout must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
