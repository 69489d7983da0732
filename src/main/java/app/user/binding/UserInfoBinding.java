/*
 * Wraps the user_info layout, a FrameLayout root holding a head image, a name text and two
 * TUITextViews, for direct field access. inflate creates the layout and passes its root to bind.
 * bind finds the four children in order and throws a NullPointerException naming the first id it
 * cannot find. Each of the four children is also exposed under a second field name that holds the
 * same object.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final TUITextView rl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TUITextView tvRank;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @NonNull
  public final RoundedImageView photoView;
  @NonNull
  public final TUITextView labelView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TUITextView valueView;

  /**
   * photoView, labelView, nameView and valueView are set to imgHead, rl, tvName and tvRank, so
   * writes through either name reach the same view.
   */
  public UserInfoBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView imgHead,
      @NonNull TUITextView rl, @NonNull TextView tvName, @NonNull TUITextView tvRank) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.rl = rl;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.photoView = imgHead;
    this.labelView = rl;
    this.nameView = tvName;
    this.valueView = tvRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, and attaching happens below.
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      // The field imgHead is filled from img_user_head, so a change to that id in the layout must
      // be matched on this line.
      id = R.id.img_user_head;
      RoundedImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.rl;
      TUITextView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // Likewise, tvName is filled from tv_user_name, not from an id matching the field name.
      id = R.id.tv_user_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TUITextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new UserInfoBinding((FrameLayout) rootView, imgHead, rl, tvName, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
