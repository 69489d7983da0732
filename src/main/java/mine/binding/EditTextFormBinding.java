/*
 * Inflates the edit_text_form layout and binds its five required child views into one
 * EditTextFormBinding. inflate() and inflateAttach() both feed bind(). bind() finds title_view,
 * input_field, header, hint_view and btn_save in that order, and either builds the binding or
 * throws, naming the first missing id. etSign is a second name for inputField, while btnSave is
 * its own TUITextView, separate from titleView.
 */
package mine.binding;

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

import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.mine.R;

public  final class EditTextFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;


    @NonNull
     public final EditText inputField;


    @NonNull
     public final TUITextView titleView;


    /**
     * Filled by bind() from the view with id header.
     */
    @NonNull
     public final LinearLayout inputContainer;


    @NonNull
     public final TextView hintView;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final EditText etSign;
    @NonNull
    public final TUITextView btnSave;

    /**
     * The parameter tViView is stored in the field titleView; etSign reuses inputField, so btnSave
     * is the only view beyond the first four.
     */
    public EditTextFormBinding(
            @NonNull LinearLayout root,
            @NonNull TUITextView tViView,
            @NonNull EditText inputField,
            @NonNull LinearLayout inputContainer,
            @NonNull TextView hintView,
            @NonNull TUITextView btnSave) {
        this.root = root;

        this.inputField = inputField;

        this.titleView = tViView;
        this.inputContainer = inputContainer;
        this.hintView = hintView;
        this.etSign = inputField;
        this.btnSave = btnSave;
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }


    @NonNull
    public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is returned detached and without layout params from a
        // parent.
        return inflateAttach(inflater, null, false);
    }


    @NonNull
    public static EditTextFormBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout root instead of parent, which
        // bind() needs; the addView below attaches it when requested.
        View view = inflater.inflate(R.layout.edit_text_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }


    @NonNull
    public static EditTextFormBinding bind(@NonNull View root) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = R.id.title_view;
        // Each lookup runs only if the previous one succeeded; with title_view and input_field
        // present but header absent, id is R.id.header when the chain ends, and the message names
        // header.
        TUITextView tViView = ViewBindings.findChildViewById(root, id);
        if (tViView != null) {
            id = R.id.input_field;
            EditText editText = ViewBindings.findChildViewById(root, id);
            if (editText != null) {
                id = R.id.header;
                LinearLayout linearLayout = ViewBindings.findChildViewById(root, id);
                if (linearLayout != null) {
                    id = R.id.hint_view;
                    TextView textView = ViewBindings.findChildViewById(root, id);
                    if (textView != null) {
                        id = R.id.btn_save;
                        TUITextView btnSave = ViewBindings.findChildViewById(root, id);
                        if (btnSave != null) {
                        // root must be a LinearLayout, otherwise this cast throws
                        // ClassCastException.
                        return new EditTextFormBinding((LinearLayout) root, tViView, editText, linearLayout, textView,
                                btnSave);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
