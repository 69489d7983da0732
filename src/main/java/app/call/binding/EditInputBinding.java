/*
 * Gives typed access to the edit_input layout: a LinearLayout root holding an EditText and a
 * TextView. inflate builds the tree and hands its root to bind, which looks up input_field, then
 * hint_text, and throws a NullPointerException naming the first one absent. bind passes the root
 * as actionPanel too, and etInputMsg is a second name for inputField, so several fields share one
 * view.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvafen.call.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout actionPanel;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView hintText;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final EditText etInputMsg;

    public EditInputBinding(
            @NonNull LinearLayout root,
            @NonNull EditText inputField,
            @NonNull LinearLayout actionPanel,
            @NonNull TextView hintText) {
        this.root = root;
        this.actionPanel = actionPanel;
        this.inputField = inputField;
        this.hintText = hintText;
        this.etInputMsg = inputField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.edit_input, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditInputBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception
        int id;
        id = AppResources.id.input_field;
        EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (inputField != null) {
            // The cast runs only after input_field is found, so a root that is not a LinearLayout
            // fails here with ClassCastException instead of the missing-view exception.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = AppResources.id.hint_text;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText != null) {
                return new EditInputBinding(rootLayout, inputField, rootLayout, hintText);
            }
        }
        // Reached when either lookup fails; for example, if hint_text is absent, id still holds
        // hint_text and the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
