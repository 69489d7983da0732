/*
 * Holds typed references to each view the detail layout needs, so callers read fields instead of
 * looking up IDs. inflate creates the layout without attaching it, adds it to a parent if asked,
 * and hands the root to bind. bind looks up each child ID in a fixed sequence and either returns a
 * fully populated binding or throws, naming the first ID it could not find. All fields are final
 * and set once in the constructor, so a binding never changes which views it points at.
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

import com.app.base.business.widget.AliMaMaTextView;
import com.app.base.business.widget.tui.TUIFrameLayout;
import com.app.base.business.widget.tui.TUIImageView2;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.base.business.widget.tui.TUITextView;

public final class DetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TUIFrameLayout frameA;

  @NonNull
  public final TUIFrameLayout frameB;

  @NonNull
  public final TUIImageView2 imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final TUIImageView2 imageD;

  @NonNull
  public final TUILinearLayout layoutA;

  @NonNull
  public final TUILinearLayout layoutB;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TUITextView titleView;

  @NonNull
  public final AliMaMaTextView priceView;

  @NonNull
  public final AliMaMaTextView originalPriceView;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TUITextView subtitleView;

  @NonNull
  public final TextView textG;

  @NonNull
  public final AliMaMaTextView tagView;

  // The names below are the ones callers read. Each is either its own view, bound below,
  // or the same view as the field the constructor assigns it from.
  @NonNull
  public final AliMaMaTextView tvLabel1;
  @NonNull
  public final AliMaMaTextView tvLabel2;

  /**
   * bind must pass arguments in this exact order. Many parameters share a type (TextView,
   * AliMaMaTextView, TUIImageView2, TUIFrameLayout, TUILinearLayout), so swapped arguments still
   * compile and bind the wrong views.
   */
  public DetailBinding(@NonNull FrameLayout root, @NonNull TUIFrameLayout frameA,
      @NonNull TUIFrameLayout frameB, @NonNull TUIImageView2 imageA, @NonNull ImageView imageB,
      @NonNull ImageView imageC, @NonNull TUIImageView2 imageD, @NonNull TUILinearLayout layoutA,
      @NonNull TUILinearLayout layoutB, @NonNull TextView textA, @NonNull TextView textB,
      @NonNull TextView textC, @NonNull TextView textD, @NonNull TUITextView titleView,
      @NonNull AliMaMaTextView priceView, @NonNull AliMaMaTextView originalPriceView,
      @NonNull TextView textE, @NonNull TextView textF, @NonNull TUITextView subtitleView,
      @NonNull TextView textG, @NonNull AliMaMaTextView tagView,
      @NonNull AliMaMaTextView tvLabel1,
      @NonNull AliMaMaTextView tvLabel2) {
    // Assignments only: the constructor does no lookup or null check, and @NonNull is not enforced
    // at runtime. Non-null fields are guaranteed only when the instance comes from bind, which has
    // verified every view first.
    this.root = root;
    this.frameA = frameA;
    this.frameB = frameB;
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.imageD = imageD;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.titleView = titleView;
    this.priceView = priceView;
    this.originalPriceView = originalPriceView;
    this.textE = textE;
    this.textF = textF;
    this.subtitleView = subtitleView;
    this.textG = textG;
    this.tagView = tagView;
    // tvLabel1 and tvLabel2 are found by their own IDs in bind rather than copied from another
    // field. They still share the AliMaMaTextView type with priceView, originalPriceView and
    // tagView, so the constructor order is the only thing keeping them apart.
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind obtained by casting the inflated view itself. The narrower
    // return type saves callers a cast.
    return root;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root element therefore gets no LayoutParams
    // from a parent, and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and the returned
    // View is the layout's own root rather than parent. Attaching is done separately below, so
    // bind receives that root in both cases.
    View root = inflater.inflate(com.app.base.business.AppResources.LayoutIds.detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    int id;
    // Each step sets id and then leaves this block on null. The only normal exit is the return at
    // its end, so code after the block runs only when a required view was absent. Example: if
    // imageBId is not found, id equals imageBId, and frameA, frameB and imageA were all found
    // before it.
    missingId: {
      id = com.app.base.business.AppResources.ViewIds.frameAId;
      // findChildViewById searches beneath rootView, and its result type is inferred from the
      // assignment target. A view with this ID but of another class throws ClassCastException here
      // instead of returning null.
      TUIFrameLayout frameA = ViewBindings.findChildViewById(rootView, id);
      if (frameA == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.frameBId;
      TUIFrameLayout frameB = ViewBindings.findChildViewById(rootView, id);
      if (frameB == null) {
        break missingId;
      }

      // The ID constant's name differs from the field it fills. The ID-to-field pairing is fixed
      // only by this sequence and the constructor order, so keep both in step when editing.
      id = com.app.base.business.AppResources.ViewIds.detailImageId;
      TUIImageView2 imageA = ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.imageBId;
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.imageCId;
      ImageView imageC = ViewBindings.findChildViewById(rootView, id);
      if (imageC == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.imageDId;
      TUIImageView2 imageD = ViewBindings.findChildViewById(rootView, id);
      if (imageD == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.layoutAId;
      TUILinearLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      // layoutB is filled from footerLayoutId, the same ID that FrameListBinding reads into
      // footerLayout, and here too it must be a TUILinearLayout.
      id = com.app.base.business.AppResources.ViewIds.footerLayoutId;
      TUILinearLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.textAId;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.textBId;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.textCId;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.textDId;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.mainTitleId;
      TUITextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.priceId;
      AliMaMaTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.originalPriceId;
      AliMaMaTextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.textEId;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.textFId;
      TextView textF = ViewBindings.findChildViewById(rootView, id);
      if (textF == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.subtitleTextId;
      TUITextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.textGId;
      TextView textG = ViewBindings.findChildViewById(rootView, id);
      if (textG == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.tagId;
      AliMaMaTextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // tv_label1 and tv_label2 pass the same null check as every other view, so a layout that
      // lacks either one fails to bind at all.
      id = com.app.base.business.AppResources.ViewIds.tv_label1;
      AliMaMaTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = com.app.base.business.AppResources.ViewIds.tv_label2;
      AliMaMaTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a missing view is
      // reported by its ID before a non-FrameLayout root could throw ClassCastException. The
      // arguments must follow the constructor order exactly.
      return new DetailBinding((FrameLayout) rootView, frameA, frameB, imageA, imageB, imageC, imageD,
          layoutA, layoutB, textA, textB, textC, textD, titleView, priceView, originalPriceView,
          textE, textF, subtitleView, textG, tagView,
          tvLabel1, tvLabel2);
    }
    // Turns the failed ID into its full resource name, in the form package:type/entry, so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException, so a caller that catches any other
    // exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
