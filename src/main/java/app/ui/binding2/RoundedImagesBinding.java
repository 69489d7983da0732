/*
 * Binds a layout with a ConstraintLayout root holding two RoundedImageView children. inflate
 * builds the view tree and calls bind. bind finds the primary and then the secondary image by id,
 * and throws NullPointerException naming the first one it cannot find. The root is cast only once
 * both are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.AppResources;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedImagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView primaryImage;

  @NonNull
  public final RoundedImageView secondaryImage;

  public RoundedImagesBinding(@NonNull ConstraintLayout root,
      @NonNull RoundedImageView primaryImage, @NonNull RoundedImageView secondaryImage) {
    this.root = root;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoundedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is attached afterwards,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.roundedImages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // primaryImage is checked first, so when both images are missing the message names
      // primaryImage's id. id keeps the last attempted value across the break.
      id = AppResources.ViewIds.primaryImage;
      // The lookup's result is cast to RoundedImageView on assignment, so a view with the right id
      // but another type fails here with ClassCastException.
      RoundedImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.secondaryImage;
      RoundedImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      return new RoundedImagesBinding((ConstraintLayout) rootView, primaryImage, secondaryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
