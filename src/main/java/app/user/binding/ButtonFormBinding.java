/*
 * Binds the views of the button_form layout, whose root is a LinearLayout, to typed public fields.
 * Both inflate paths inflate the layout and pass its root to bind. bind looks up nine child views
 * by id in a fixed order and passes them to the constructor. The constructor also stores five of
 * them under a second name: four are copied from fields it has just set, and btnLogin comes from
 * its own argument. A binding only holds references, set once, to views that belong to the
 * inflated hierarchy.
 */
package app.user.binding;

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

import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.user.R;

public final class ButtonFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up under action_text. A view of another type under that id would fail the assignment
     * in bind with a ClassCastException.
     */
    @NonNull
    public final TUITextView actionText;

    /**
     * Looked up under input_extra. The constructor also exposes this same EditText as etPhone.
     */
    @NonNull
    public final EditText inputOne;

    /**
     * Looked up under input_main and shared with etCode, so text set through either name lands in
     * one view.
     */
    @NonNull
    public final EditText inputTwo;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final Button submitButton;

    /**
     * Looked up under confirm_text, not under an id named after the field.
     */
    @NonNull
    public final TUITextView submitText;

    @NonNull
    public final TUITextView titleText;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final Button btnGetCode;
    @NonNull
    public final TextView tvLoginHelp;
    /**
     * The only caller-facing name with its own lookup, under btn_login, instead of being copied
     * from another field.
     */
    @NonNull
    public final TUITextView btnLogin;

    public ButtonFormBinding(
            @NonNull LinearLayout rootViewIn,
            @NonNull Button submitButtonIn,
            @NonNull TUITextView titleTextIn,
            @NonNull EditText inputOneIn,
            @NonNull EditText inputTwoIn,
            @NonNull TUITextView actionTextIn,
            @NonNull TextView labelOneIn,
            @NonNull TextView labelTwoIn,
            @NonNull TUITextView submitTextIn,
            @NonNull TUITextView btnLogin) {
        this.rootView = rootViewIn;
        this.submitButton = submitButtonIn;
        this.titleText = titleTextIn;
        this.inputOne = inputOneIn;
        this.inputTwo = inputTwoIn;
        this.actionText = actionTextIn;
        this.labelOne = labelOneIn;
        this.labelTwo = labelTwoIn;
        this.submitText = submitTextIn;
        // These four lines read final fields that were assigned above. They must stay after those
        // assignments, because Java rejects reading a blank final field before it is definitely
        // assigned.
        this.etPhone = inputOne;
        this.etCode = inputTwo;
        this.btnGetCode = submitButton;
        this.tvLoginHelp = labelTwo;
        this.btnLogin = btnLogin;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ButtonFormBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null and control falls
        // through to the throw, id names the first missing view. For example, if submit_button is
        // found but title_text is not, the message names title_text and no later id is searched.
        int id = R.id.submit_button;
        Button submitButton = ViewBindings.findChildViewById(view, id);
        if (submitButton != null) {
            id = R.id.title_text;
            TUITextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = R.id.input_extra;
                EditText inputOne = ViewBindings.findChildViewById(view, id);
                if (inputOne != null) {
                    id = R.id.input_main;
                    EditText inputTwo = ViewBindings.findChildViewById(view, id);
                    if (inputTwo != null) {
                        id = R.id.action_text;
                        TUITextView actionText = ViewBindings.findChildViewById(view, id);
                        if (actionText != null) {
                            id = R.id.label_first;
                            TextView labelOne = ViewBindings.findChildViewById(view, id);
                            if (labelOne != null) {
                                id = R.id.label_second;
                                TextView labelTwo = ViewBindings.findChildViewById(view, id);
                                if (labelTwo != null) {
                                    id = R.id.confirm_text;
                                    TUITextView submitText = ViewBindings.findChildViewById(view, id);
                                    if (submitText != null) {
                                        id = R.id.btn_login;
                                        TUITextView btnLogin = ViewBindings.findChildViewById(view, id);
                                        if (btnLogin != null) {
                                        // The root itself is cast to LinearLayout. A root of
                                        // another type throws ClassCastException here instead of
                                        // the NullPointerException below.
                                        return new ButtonFormBinding(
                                                (LinearLayout) view,
                                                submitButton,
                                                titleText,
                                                inputOne,
                                                inputTwo,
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
        // getResourceName turns the int id into its readable package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ButtonFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root gets no layout params from a parent and is not attached.
        // The caller must add it to a hierarchy itself.
        return inflateAttached(layoutInflater, null, false);
    }

    @NonNull
    public static ButtonFormBinding inflateAttached(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false lets parent supply LayoutParams without attaching the view; attaching is
        // then done explicitly with addView. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        View view = layoutInflater.inflate(R.layout.button_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
