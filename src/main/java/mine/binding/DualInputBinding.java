/*
 * Inflates the dual_input layout and binds its four required child views, two EditTexts, a
 * TUITextView and a LinearLayout, into one DualInputBinding. inflate() and inflateAttach() both
 * end in bind(), which returns a fully set binding or throws, naming the first missing id. etName,
 * etIdCard and btnNext are second names for firstInput, secondInput and tViView.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.mine.R;

public  final class DualInputBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;


    @NonNull
     public final EditText firstInput;


    @NonNull
     public final EditText secondInput;


    @NonNull
     public final TUITextView tViView;


    /**
     * Filled by bind() from the view with id header.
     */
    @NonNull
     public final LinearLayout container;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final TUITextView btnNext;

    /**
     * Unlike the field order, tViView comes second, matching bind(), which looks it up first; the
     * three alias fields reuse the input and TUITextView parameters.
     */
    public DualInputBinding(
            @NonNull LinearLayout root,
            @NonNull TUITextView tViView,
            @NonNull EditText firstInput,
            @NonNull EditText secondInput,
            @NonNull LinearLayout container) {
        this.root = root;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.tViView = tViView;
        this.container = container;
        this.etName = firstInput;
        this.etIdCard = secondInput;
        this.btnNext = tViView;
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }


    @NonNull
    public static DualInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }


    @NonNull
    public static DualInputBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the root view, not parent, is returned for bind();
        // attaching happens below only when requested.
        View view = inflater.inflate(R.layout.dual_input, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }


    @NonNull
    public static DualInputBinding bind(@NonNull View root) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = R.id.tui_text_view;
        // Lookups run in the order tui_text_view, first_input, second_input, header; if
        // first_input is missing, id stays R.id.first_input and the message names it.
        TUITextView tViView = ViewBindings.findChildViewById(root, id);
        if (tViView != null) {
            id = R.id.first_input;
            EditText et1 = ViewBindings.findChildViewById(root, id);
            if (et1 != null) {
                id = R.id.second_input;
                EditText et2 = ViewBindings.findChildViewById(root, id);
                if (et2 != null) {
                    id = R.id.header;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(root, id);
                    if (linearLayout != null) {
                        // root must be a LinearLayout, or this cast throws ClassCastException.
                        return new DualInputBinding((LinearLayout) root, tViView, et1, et2, linearLayout);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
