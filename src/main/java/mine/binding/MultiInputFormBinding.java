/*
 * Gives typed access to the views of the multi_input_form layout. The inflate overloads create the
 * layout and hand the root to bind. bind looks up twelve children in a fixed order and calls the
 * constructor only when every one was found; otherwise it throws with the missing ID's resource
 * name. etPwd, etPwdAgain, etCode and btnGetCode are other names for earlier fields. btnNext,
 * ivPwdSwitch and ivPwdSwitchAgain are separate views found under their own IDs.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.business.widget.tui.TUIImageView2;
import com.app.base.business.widget.tui.TUITextView;

import com.pelleria.happy.mine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiInputFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TUITextView titleView;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final EditText thirdInput;

  @NonNull
  public final TUIImageView2 avatarImage;

  @NonNull
  public final TUIImageView2 badgeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView statusText;

  // The names below are the ones callers read. Each is either its own view, bound below,
  // or the same view as the field the constructor assigns it from.
  @NonNull
  public final EditText etPwd;
  /**
   * etPwd above and etPwdAgain here are the first_input and second_input EditTexts under other
   * names, so a listener set through either name lands on the same view.
   */
  @NonNull
  public final EditText etPwdAgain;
  @NonNull
  public final EditText etCode;
  /**
   * btnGetCode is the submitButton object, a plain Button, found under submit_button.
   */
  @NonNull
  public final Button btnGetCode;
  @NonNull
  public final TUITextView btnNext;
  /**
   * The two image fields below are distinct from avatarImage and badgeImage; they come from
   * iv_pwd_switch and iv_pwd_switch_again.
   */
  @NonNull
  public final TUIImageView2 ivPwdSwitch;
  @NonNull
  public final TUIImageView2 ivPwdSwitchAgain;

  /**
   * The last three parameters follow statusText in the order bind passes them. Swapping two of the
   * same type, such as ivPwdSwitch and ivPwdSwitchAgain, would still compile but put each view in
   * the other's field.
   */
  public MultiInputFormBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull TUITextView titleView, @NonNull EditText firstInput, @NonNull EditText secondInput,
      @NonNull EditText thirdInput, @NonNull TUIImageView2 avatarImage,
      @NonNull TUIImageView2 badgeImage, @NonNull LinearLayout contentLayout,
      @NonNull TextView statusText,
      @NonNull TUIImageView2 ivPwdSwitch,
      @NonNull TUIImageView2 ivPwdSwitchAgain,
      @NonNull TUITextView btnNext) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.etPwd = firstInput;
    this.etPwdAgain = secondInput;
    this.etCode = thirdInput;
    this.btnGetCode = submitButton;
    this.btnNext = btnNext;
    this.ivPwdSwitch = ivPwdSwitch;
    this.ivPwdSwitchAgain = ivPwdSwitchAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout root while still taking
    // layout params from parent. The root is attached below only when asked.
    View root = inflater.inflate(R.layout.multi_input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiInputFormBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out with id set to the ID just tried. For example, if title_view
    // is missing, the break happens on the second lookup and first_input onward are never
    // searched.
    missingId: {
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TUITextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.first_input;
      EditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.second_input;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.third_input;
      EditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      TUIImageView2 avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      TUIImageView2 badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // These three lookups come after status_text, so a layout lacking one of them fails only
      // once the nine earlier children have all been found.
      id = R.id.iv_pwd_switch;
      TUIImageView2 ivPwdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdSwitch == null) {
        break missingId;
      }

      id = R.id.iv_pwd_switch_again;
      TUIImageView2 ivPwdSwitchAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdSwitchAgain == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TUITextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // lookup passed.
      return new MultiInputFormBinding((LinearLayout) rootView, submitButton, titleView, firstInput,
          secondInput, thirdInput, avatarImage, badgeImage, contentLayout, statusText,
          ivPwdSwitch, ivPwdSwitchAgain, btnNext);
    }
    // Reached only by a break, so getResourceName turns the one ID that returned null into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
