/*
 * Binds the input_form layout, whose root is a LinearLayout, to nine typed child-view fields plus
 * five caller-facing second names. Both inflate paths inflate the layout and pass the root to
 * bind. bind searches nine ids in a fixed order and constructs the binding only when every one is
 * found. The constructor copies four fields into second names (etPhone, etPwd, ivPwdSwitch,
 * tvLoginHelp) and sets btnLogin from its own argument. Every reference is final and points into
 * the one inflated hierarchy.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUIImageView2;
import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.user.R;

public final class InputFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TUITextView actionText;

    /**
     * Looked up under icon_image and also exposed as ivPwdSwitch, which is the same object.
     */
    @NonNull
    public final TUIImageView2 iconImage;

    /**
     * Looked up under input_main. etPhone refers to this same EditText.
     */
    @NonNull
    public final EditText inputOne;

    /**
     * Looked up under input_secondary. etPwd refers to this same EditText.
     */
    @NonNull
    public final EditText inputTwo;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    /**
     * Looked up under submit_text.
     */
    @NonNull
    public final TUITextView submitText;

    @NonNull
    public final TUITextView titleText;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TUIImageView2 ivPwdSwitch;
    @NonNull
    public final TextView tvLoginHelp;
    @NonNull
    public final TUITextView btnLogin;

    public InputFormBinding(
            @NonNull LinearLayout rootViewIn,
            @NonNull TUITextView titleTextIn,
            @NonNull EditText inputOneIn,
            @NonNull EditText inputTwoIn,
            @NonNull TUIImageView2 iconImageIn,
            @NonNull TUITextView actionTextIn,
            @NonNull TextView labelOneIn,
            @NonNull TextView labelTwoIn,
            @NonNull TUITextView submitTextIn,
            @NonNull TUITextView btnLogin) {
        this.rootView = rootViewIn;
        this.titleText = titleTextIn;
        this.inputOne = inputOneIn;
        this.inputTwo = inputTwoIn;
        this.iconImage = iconImageIn;
        this.actionText = actionTextIn;
        this.labelOne = labelOneIn;
        this.labelTwo = labelTwoIn;
        this.submitText = submitTextIn;
        // These second names read fields assigned just above, so they must come after those
        // assignments or the class will not compile. etPwd gets inputTwo and etPhone gets
        // inputOne, so the two EditText names are crossed relative to the constructor parameters.
        this.etPwd = inputTwo;
        this.etPhone = inputOne;
        this.ivPwdSwitch = iconImage;
        this.tvLoginHelp = labelTwo;
        this.btnLogin = btnLogin;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static InputFormBinding bind(@NonNull View view) {
        // The nine lookups are nested, so each runs only after the previous one succeeded. id is
        // updated first each time, so a failure at icon_image, for example, reports icon_image.
        int id = R.id.title_text;
        TUITextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.input_main;
            EditText inputOne = ViewBindings.findChildViewById(view, id);
            if (inputOne != null) {
                id = R.id.input_secondary;
                EditText inputTwo = ViewBindings.findChildViewById(view, id);
                if (inputTwo != null) {
                    id = R.id.icon_image;
                    TUIImageView2 iconImage = ViewBindings.findChildViewById(view, id);
                    if (iconImage != null) {
                        id = R.id.action_text;
                        TUITextView actionText = ViewBindings.findChildViewById(view, id);
                        if (actionText != null) {
                            id = R.id.label_first;
                            TextView labelOne = ViewBindings.findChildViewById(view, id);
                            if (labelOne != null) {
                                id = R.id.label_second;
                                TextView labelTwo = ViewBindings.findChildViewById(view, id);
                                if (labelTwo != null) {
                                    id = R.id.submit_text;
                                    TUITextView submitText = ViewBindings.findChildViewById(view, id);
                                    if (submitText != null) {
                                        id = R.id.btn_login;
                                        TUITextView btnLogin = ViewBindings.findChildViewById(view, id);
                                        if (btnLogin != null) {
                                        // The root is cast to LinearLayout, so a layout with a
                                        // different root type fails here with ClassCastException.
                                        return new InputFormBinding(
                                                (LinearLayout) view,
                                                titleText,
                                                inputOne,
                                                inputTwo,
                                                iconImage,
                                                actionText,
                                                labelOne,
                                                labelTwo,
                                                submitText,
                                        btnLogin);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message carries the resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    @NonNull
    public static InputFormBinding inflateAttached(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches directly; parent only shapes LayoutParams. addView attaches
        // when requested, and then parent must not be null.
        View view = layoutInflater.inflate(R.layout.input_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
