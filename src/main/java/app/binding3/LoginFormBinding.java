/*
 * Binds the login_form layout, a LinearLayout root holding eight buttons, two text fields, a
 * TUILinearLayout, a ShadowLayout and a plain view. bind looks up thirteen children by id in one
 * fixed order, throwing for the first one absent, then hands them positionally to the constructor,
 * which copies them into final fields. btnTestMatchDialog is not looked up at all; it aliases
 * fifthButton, so both names refer to one view. Both inflate overloads finish in bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.business.base.module.R;
import com.lihang.ShadowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginFormBinding implements ViewBinding {

    /**
     * Also exposed as btnTestMatchDialog; both fields hold the same Button.
     */
    @NonNull
    public final Button fifthButton;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final EditText passwordField;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final View dividerView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TUILinearLayout formLayout;

    @NonNull
    public final ShadowLayout shadowContainer;

    @NonNull
    public final Button sixthButton;

    @NonNull
    public final Button thirdButton;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final Button btnTestMatchDialog;
    @NonNull
    public final Button bTestTransparentWebview;

    /**
     * Thirteen child views arrive in the exact order bind finds them; many share the Button type,
     * so a reordered call still compiles but ties buttons to the wrong names.
     */
    public LoginFormBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull Button button2, @NonNull Button button3, @NonNull Button button4, @NonNull Button button5, @NonNull Button button6, @NonNull EditText editText, @NonNull EditText editText2, @NonNull TUILinearLayout tuiLinearLayout, @NonNull ShadowLayout shadowLayout, @NonNull Button button7, @NonNull View view,
            @NonNull Button bTestTransparentWebview) {
        this.rootLayout = linearLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.fourthButton = button4;
        this.fifthButton = button5;
        this.sixthButton = button6;
        this.inputField = editText;
        this.passwordField = editText2;
        this.formLayout = tuiLinearLayout;
        this.shadowContainer = shadowLayout;
        this.submitButton = button7;
        this.dividerView = view;
        // Reads the fifthButton field assigned earlier in this constructor, so this line has to
        // stay below that assignment; btnTestMatchDialog then references the same view as
        // fifthButton.
        this.btnTestMatchDialog = fifthButton;
        this.bTestTransparentWebview = bTestTransparentWebview;
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View view) {
        // id tracks the lookup in progress; a null result drops out of every enclosing if to the
        // throw, whose message names that id, e.g. password_field when only that child is absent.
        int id = R.id.first_button;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.second_button;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.third_button;
                Button button3 = (Button) ViewBindings.findChildViewById(view, id);
                if (button3 != null) {
                    id = R.id.fourth_button;
                    Button button4 = (Button) ViewBindings.findChildViewById(view, id);
                    if (button4 != null) {
                        id = R.id.fifth_button;
                        Button button5 = (Button) ViewBindings.findChildViewById(view, id);
                        if (button5 != null) {
                            id = R.id.sixth_button;
                            Button button6 = (Button) ViewBindings.findChildViewById(view, id);
                            if (button6 != null) {
                                id = R.id.input_field;
                                EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
                                if (editText != null) {
                                    id = R.id.password_field;
                                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, id);
                                    if (editText2 != null) {
                                        id = R.id.form_layout;
                                        TUILinearLayout tuiLinearLayout = (TUILinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (tuiLinearLayout != null) {
                                            id = R.id.shadow_container;
                                            ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(view, id);
                                            if (shadowLayout != null) {
                                                id = R.id.submit_button;
                                                Button button7 = (Button) ViewBindings.findChildViewById(view, id);
                                                if (button7 != null) {
                                                    id = R.id.divider_view;
                                                    // divider_view is kept as a plain View, so whatever
                                                    // view type the layout gives it passes without a
                                                    // cast.
                                                    View findChildViewById = ViewBindings.findChildViewById(view, id);
                                                    if (findChildViewById != null) {
                                                        id = R.id.b_test_transparent_webview;
                                                        // No explicit cast: findChildViewById is generic and
                                                        // infers Button from the target, so a view of
                                                        // another type here fails with ClassCastException at
                                                        // this assignment.
                                                        Button bTestTransparentWebview = ViewBindings.findChildViewById(view, id);
                                                        if (bTestTransparentWebview != null) {
                                                        // The root is cast to LinearLayout only here, after
                                                        // all thirteen children are found.
                                                        return new LoginFormBinding((LinearLayout) view, button, button2, button3, button4, button5, button6, editText, editText2, tuiLinearLayout, shadowLayout, button7, findChildViewById,
                                                                bTestTransparentWebview);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; adding to it
        // is done by hand when attachToParent is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.login_form, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root cast in bind, the LinearLayout that contains every bound child.
        return this.rootLayout;
    }
}
