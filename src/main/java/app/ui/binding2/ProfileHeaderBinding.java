/*
 * Binds profile_header: inflate builds the tree under a FrameLayout root, and bind looks up
 * fifteen required children by id in a fixed order. The first absent id aborts with a
 * NullPointerException that names it. On success, the constructor stores each view in a final
 * field. It also copies onlineView into onlineBadge and secondImage into topImage, so those two
 * pairs are the same objects. Callers may use either name of a pair.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.AppResources;
import com.app.base.business.widget.OnLineView;
import com.app.base.business.widget.tui.TUIImageView2;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.base.business.widget.tui.TUITextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by the banner_image id. It is the first lookup, so its absence is reported before any
   * other child.
   */
  @NonNull
  public final TUIImageView2 bannerImage;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView bioLabel;

  @NonNull
  public final TUILinearLayout actionLayout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TUITextView cityView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TUILinearLayout footerLayout;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TUILinearLayout infoLayout;

  /**
   * Found by the second_image id. The topImage field holds this same view.
   */
  @NonNull
  public final TUIImageView2 secondImage;

  /**
   * Found by the online_view id. The onlineBadge field holds this same view.
   */
  @NonNull
  public final OnLineView onlineView;

  @NonNull
  public final TUITextView nicknameView;

  @NonNull
  public final TextView ageLabel;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @NonNull
  public final OnLineView onlineBadge;
  @NonNull
  public final TUIImageView2 topImage;

  /**
   * The parameters follow bind's lookup order rather than the field order. A caller building this
   * by hand must keep that order, since several neighbouring parameters share a type and a swap
   * would still compile.
   */
  public ProfileHeaderBinding(@NonNull FrameLayout rootView, @NonNull TUIImageView2 bannerImage,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TUIImageView2 secondImage,
      @NonNull TUILinearLayout infoLayout, @NonNull TUILinearLayout actionLayout,
      @NonNull TUILinearLayout footerLayout, @NonNull OnLineView onlineView,
      @NonNull RoundedImageView avatar, @NonNull TextView nameLabel,
      @NonNull TUITextView nicknameView, @NonNull TextView ageLabel,
      @NonNull TUITextView cityView, @NonNull TextView bioLabel, @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.avatar = avatar;
    this.leftIcon = leftIcon;
    this.bioLabel = bioLabel;
    this.actionLayout = actionLayout;
    this.nameLabel = nameLabel;
    this.cityView = cityView;
    this.rightIcon = rightIcon;
    this.footerLayout = footerLayout;
    this.statusLabel = statusLabel;
    this.infoLayout = infoLayout;
    this.secondImage = secondImage;
    this.onlineView = onlineView;
    this.nicknameView = nicknameView;
    this.ageLabel = ageLabel;
    // Both aliases are set from the parameters, not from separate lookups, so they can never point
    // to different views than onlineView and secondImage.
    this.onlineBadge = onlineView;
    this.topImage = secondImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout parameters. attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(AppResources.LayoutIds.profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Fifteen lookups run in the constructor's parameter order. id is reassigned before each
    // lookup, so after a break it names the one that returned null.
    missingId: {
      id = AppResources.ViewIds.banner_image;
      TUIImageView2 bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.second_image;
      TUIImageView2 secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.info_layout;
      TUILinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.action_layout;
      TUILinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.footer_layout;
      TUILinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The result feeds both onlineView and onlineBadge.
      id = AppResources.ViewIds.online_view;
      OnLineView onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The view with id name_label becomes nameLabel.
      id = AppResources.ViewIds.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nickname_view;
      TUITextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.age_label;
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.city_view;
      TUITextView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bio_label;
      TextView bioLabel = ViewBindings.findChildViewById(rootView, id);
      if (bioLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ProfileHeaderBinding((FrameLayout) rootView, bannerImage, leftIcon, rightIcon,
          secondImage, infoLayout, actionLayout, footerLayout, onlineView, avatar, nameLabel,
          nicknameView, ageLabel, cityView, bioLabel, statusLabel);
    }
    // For example, a layout lacking only status_label passes fourteen lookups, and the message
    // names status_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
