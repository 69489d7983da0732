/*
 * Binds a search bar layout: a RelativeLayout root with an EditText and four labels. Both inflate
 * overloads end in bind. bind looks up the five children by resource ID, inputField first and then
 * firstLabel through fourthLabel, and throws on the first one missing. The root is kept only as
 * the cast root view and is never looked up by ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    public SearchBarBinding(@NonNull RelativeLayout root,
            @NonNull EditText inputField,
            @NonNull TextView firstLabel,
            @NonNull TextView secondLabel,
            @NonNull TextView thirdLabel,
            @NonNull TextView fourthLabel) {
        this.root = root;
        this.inputField = inputField;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off, so the returned root is detached and the
        // caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; attaching is done by addView so that bind
        // receives the inflated root rather than parent.
        View root = inflater.inflate(com.app.base.business.AppResources.LayoutIds.searchBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // inputField must be an EditText. findChildViewById returns its result typed by
            // inference, so a view of another type under this ID fails with ClassCastException on
            // assignment.
            id = com.app.base.business.AppResources.ViewIds.inputField;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.firstLabel;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.secondLabel;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.thirdLabel;
            TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.fourthLabel;
            TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root must be a RelativeLayout for
            // the cast to pass.
            return new SearchBarBinding((RelativeLayout) rootView, inputField, firstLabel,
                    secondLabel, thirdLabel, fourthLabel);
        }
        // Runs only after a break. The resource name makes the message readable, for example
        // naming thirdLabel when the first two labels were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
