/*
 * Inflates the button_form_2 layout and collects its fourteen required child views into one
 * ButtonFormBinding. These run from the confirm button and three EditTexts to the two password
 * fields and their switch icons. inflate() and inflateAttach() both end in bind(), which walks the
 * ids in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. Two public names, etCode and btnNext, are extra references to views already held under
 * other fields, while the password-related fields are views of their own.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUIImageView2;
import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.mine.R;

public  final class ButtonFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;


    @NonNull
     public final Button confirmButton;


    @NonNull
     public final TUITextView tViView;


    @NonNull
     public final EditText nameInput;


    @NonNull
     public final EditText phoneInput;


    @NonNull
     public final EditText codeInput;


    @NonNull
     public final TUIImageView2 avatarImage;


    @NonNull
     public final TUIImageView2 qrImage;


    /**
     * Filled by bind() from the view with id header.
     */
    @NonNull
     public final LinearLayout infoContainer;


    @NonNull
     public final TextView statusText;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final EditText etCode;
    /**
     * btnNext is the same TUITextView as tViView, and etCode above is the same EditText as
     * codeInput; text or listeners changed through one name show through the other.
     */
    @NonNull
    public final TUITextView btnNext;
    /**
     * btnGetCode and the four fields after it each hold a separately looked-up view with no second
     * name.
     */
    @NonNull
    public final Button btnGetCode;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final EditText etPwdAgain;
    @NonNull
    public final TUIImageView2 ivPwdSwitch;
    @NonNull
    public final TUIImageView2 ivPwdSwitchAgain;

    /**
     * After root, parameters follow bind()'s lookup order; the last five are the views found after
     * status_text, and etCode and btnNext take no parameter because they reuse codeInput and
     * tViView.
     */
    public ButtonFormBinding(
            @NonNull LinearLayout root,
            @NonNull Button confirmButton,
            @NonNull TUITextView tViView,
            @NonNull EditText nameInput,
            @NonNull EditText phoneInput,
            @NonNull EditText codeInput,
            @NonNull TUIImageView2 avatarImage,
            @NonNull TUIImageView2 qrImage,
            @NonNull LinearLayout infoContainer,
            @NonNull TextView statusText,
            @NonNull Button btnGetCode,
            @NonNull EditText etPwd,
            @NonNull EditText etPwdAgain,
            @NonNull TUIImageView2 ivPwdSwitch,
            @NonNull TUIImageView2 ivPwdSwitchAgain) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.tViView = tViView;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.avatarImage = avatarImage;
        this.qrImage = qrImage;
        this.infoContainer = infoContainer;
        this.statusText = statusText;
        this.etCode = codeInput;
        this.btnNext = tViView;
        this.btnGetCode = btnGetCode;
        this.etPwd = etPwd;
        this.etPwdAgain = etPwdAgain;
        this.ivPwdSwitch = ivPwdSwitch;
        this.ivPwdSwitchAgain = ivPwdSwitchAgain;
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }


    @NonNull
    public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned binding's root is detached and carries no
        // layout params from a parent.
        return inflateAttach(inflater, null, false);
    }


    @NonNull
    public static ButtonFormBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the call returns the layout's root instead of
        // parent; parent only supplies layout params, and the addView below attaches the view when
        // requested.
        View view = inflater.inflate(R.layout.button_form_2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }


    @NonNull
    public static ButtonFormBinding bind(@NonNull View root) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = R.id.confirm_button;
        // The fourteen lookups are nested so that each runs only after the previous one succeeded;
        // a failure at any depth skips the rest and reaches the throw with id set to that lookup's
        // id.
        Button btn = ViewBindings.findChildViewById(root, id);
        if (btn != null) {
            id = R.id.tui_text_view;
            TUITextView tViView = ViewBindings.findChildViewById(root, id);
            if (tViView != null) {
                id = R.id.name_input;
                EditText et1 = ViewBindings.findChildViewById(root, id);
                if (et1 != null) {
                    id = R.id.phone_input;
                    EditText et2 = ViewBindings.findChildViewById(root, id);
                    if (et2 != null) {
                        id = R.id.code_input;
                        EditText et3 = ViewBindings.findChildViewById(root, id);
                        if (et3 != null) {
                            id = R.id.avatar_image;
                            TUIImageView2 tuiImageView = ViewBindings.findChildViewById(root, id);
                            if (tuiImageView != null) {
                                id = R.id.qr_image;
                                TUIImageView2 tuiImageView1 = ViewBindings.findChildViewById(root, id);
                                if (tuiImageView1 != null) {
                                    id = R.id.header;
                                    LinearLayout linearLayout = ViewBindings.findChildViewById(root, id);
                                    if (linearLayout != null) {
                                        id = R.id.status_text;
                                        TextView textView = ViewBindings.findChildViewById(root, id);
                                        if (textView != null) {
                                            // If, for example, every view up to status_text exists
                                            // but btn_get_code does not, id is left as
                                            // R.id.btn_get_code and the thrown message names that
                                            // id.
                                            id = R.id.btn_get_code;
                                            Button btnGetCode = ViewBindings.findChildViewById(root, id);
                                            if (btnGetCode != null) {
                                                id = R.id.et_pwd;
                                                EditText etPwd = ViewBindings.findChildViewById(root, id);
                                                if (etPwd != null) {
                                                    id = R.id.et_pwd_again;
                                                    EditText etPwdAgain = ViewBindings.findChildViewById(root, id);
                                                    if (etPwdAgain != null) {
                                                        id = R.id.iv_pwd_switch;
                                                        TUIImageView2 ivPwdSwitch = ViewBindings.findChildViewById(root, id);
                                                        if (ivPwdSwitch != null) {
                                                            id = R.id.iv_pwd_switch_again;
                                                            TUIImageView2 ivPwdSwitchAgain = ViewBindings.findChildViewById(root, id);
                                                            if (ivPwdSwitchAgain != null) {
                                            // Requires root to be a LinearLayout; any other root
                                            // type makes this cast throw ClassCastException after
                                            // all fourteen children were found.
                                            return new ButtonFormBinding((LinearLayout) root, btn, tViView, et1, et2, et3, tuiImageView, tuiImageView1, linearLayout, textView,
                                                    btnGetCode, etPwd, etPwdAgain, ivPwdSwitch,
                                                    ivPwdSwitchAgain);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:id/name form of whichever id the chain stopped on.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
