/*
 * Holds direct references to the views of one avatar-grid layout, so callers don't have to look
 * them up: three FrameLayout slots, twelve RoundedImageView avatars and nine TextView labels under
 * a FrameLayout root. inflate builds R.layout.m8 and hands the root to bind. bind resolves every
 * child id in a fixed order and passes the views to the constructor; callers may also call bind
 * directly on a view that was inflated elsewhere. An instance keeps no state beyond its final view
 * fields, and tvName1 to tvName3 reuse label1 to label3 rather than adding views.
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

import com.pelleria.happy.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarGridBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it receives to
   * FrameLayout to fill this field.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * slotOne to slotThree are the FrameLayout containers found under ids xi, yi and zi, and they
   * are looked up before any avatar.
   */
  @NonNull
  public final FrameLayout slotOne;

  @NonNull
  public final FrameLayout slotTwo;

  @NonNull
  public final FrameLayout slotThree;

  /**
   * avatar1 to avatar12 are looked up in numeric order after the slots, so a layout missing
   * several avatars reports the lowest-numbered one.
   */
  @NonNull
  public final RoundedImageView avatar1;

  @NonNull
  public final RoundedImageView avatar2;

  @NonNull
  public final RoundedImageView avatar3;

  @NonNull
  public final RoundedImageView avatar4;

  @NonNull
  public final RoundedImageView avatar5;

  @NonNull
  public final RoundedImageView avatar6;

  @NonNull
  public final RoundedImageView avatar7;

  @NonNull
  public final RoundedImageView avatar8;

  @NonNull
  public final RoundedImageView avatar9;

  @NonNull
  public final RoundedImageView avatar10;

  @NonNull
  public final RoundedImageView avatar11;

  @NonNull
  public final RoundedImageView avatar12;

  /**
   * label1 to label9 are looked up last, so a missing label is reported only when every slot and
   * avatar was found.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  // The names below are the ones callers read. Each is the same view as the field the
  // constructor assigns it from.
  @NonNull
  public final TextView tvName1;
  @NonNull
  public final TextView tvName2;
  @NonNull
  public final TextView tvName3;

  /**
   * Stores the views as given and checks none of them; bind is the path that ensures each argument
   * was found, so a direct caller must supply non-null views itself.
   */
  public AvatarGridBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout slotOne,
      @NonNull FrameLayout slotTwo, @NonNull FrameLayout slotThree,
      @NonNull RoundedImageView avatar1, @NonNull RoundedImageView avatar2,
      @NonNull RoundedImageView avatar3, @NonNull RoundedImageView avatar4,
      @NonNull RoundedImageView avatar5, @NonNull RoundedImageView avatar6,
      @NonNull RoundedImageView avatar7, @NonNull RoundedImageView avatar8,
      @NonNull RoundedImageView avatar9, @NonNull RoundedImageView avatar10,
      @NonNull RoundedImageView avatar11, @NonNull RoundedImageView avatar12,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6,
      @NonNull TextView label7, @NonNull TextView label8, @NonNull TextView label9) {
    this.rootView = rootView;
    this.slotOne = slotOne;
    this.slotTwo = slotTwo;
    this.slotThree = slotThree;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.avatar6 = avatar6;
    this.avatar7 = avatar7;
    this.avatar8 = avatar8;
    this.avatar9 = avatar9;
    this.avatar10 = avatar10;
    this.avatar11 = avatar11;
    this.avatar12 = avatar12;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    // The aliases take the constructor arguments directly rather than doing a second lookup, so
    // tvName1 == label1 holds by reference for the life of the binding.
    this.tvName1 = label1;
    this.tvName2 = label2;
    this.tvName3 = label3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received; it sits in a hierarchy only if inflate
    // attached it or the caller adds it.
    return rootView;
  }

  @NonNull
  public static AvatarGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With attach true it would return the parent instead of
    // the layout root, and bind would then cast and search the wrong view, so attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.m8, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it and a
      // null parent throws NullPointerException.
      parent.addView(root);
    }
    // bind receives the layout's own root in both branches, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static AvatarGridBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id, which is reported below.
    int id;
    // Labeled block: reaching the return means all 24 children were found. Any break skips to the
    // error path with id still holding the lookup that failed.
    missingId: {
      id = R.id.xi;
      // findChildViewById takes its return type from the variable, so a view under this id of
      // another class fails with ClassCastException here instead of reaching the error message.
      FrameLayout slotOne = ViewBindings.findChildViewById(rootView, id);
      if (slotOne == null) {
        break missingId;
      }

      id = R.id.yi;
      FrameLayout slotTwo = ViewBindings.findChildViewById(rootView, id);
      if (slotTwo == null) {
        break missingId;
      }

      id = R.id.zi;
      FrameLayout slotThree = ViewBindings.findChildViewById(rootView, id);
      if (slotThree == null) {
        break missingId;
      }

      id = R.id.To;
      RoundedImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.Uo;
      RoundedImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.Vo;
      RoundedImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.Wo;
      RoundedImageView avatar4 = ViewBindings.findChildViewById(rootView, id);
      if (avatar4 == null) {
        break missingId;
      }

      id = R.id.Xo;
      RoundedImageView avatar5 = ViewBindings.findChildViewById(rootView, id);
      if (avatar5 == null) {
        break missingId;
      }

      id = R.id.Yo;
      RoundedImageView avatar6 = ViewBindings.findChildViewById(rootView, id);
      if (avatar6 == null) {
        break missingId;
      }

      id = R.id.Zo;
      RoundedImageView avatar7 = ViewBindings.findChildViewById(rootView, id);
      if (avatar7 == null) {
        break missingId;
      }

      id = R.id.ap;
      RoundedImageView avatar8 = ViewBindings.findChildViewById(rootView, id);
      if (avatar8 == null) {
        break missingId;
      }

      id = R.id.bp;
      RoundedImageView avatar9 = ViewBindings.findChildViewById(rootView, id);
      if (avatar9 == null) {
        break missingId;
      }

      id = R.id.cp;
      RoundedImageView avatar10 = ViewBindings.findChildViewById(rootView, id);
      if (avatar10 == null) {
        break missingId;
      }

      id = R.id.dp;
      RoundedImageView avatar11 = ViewBindings.findChildViewById(rootView, id);
      if (avatar11 == null) {
        break missingId;
      }

      id = R.id.ep;
      RoundedImageView avatar12 = ViewBindings.findChildViewById(rootView, id);
      if (avatar12 == null) {
        break missingId;
      }

      id = R.id.rv;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.sv;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.fw;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.gw;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.hw;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.mw;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.nw;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.ow;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new AvatarGridBinding((FrameLayout) rootView, slotOne, slotTwo, slotThree, avatar1,
          avatar2, avatar3, avatar4, avatar5, avatar6, avatar7, avatar8, avatar9, avatar10, avatar11,
          avatar12, label1, label2, label3, label4, label5, label6, label7, label8, label9);
    }
    // id holds the first missing child in lookup order. getResourceName renders it as
    // package:type/entry, so a missing label1 reports an entry named rv.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that handles a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
