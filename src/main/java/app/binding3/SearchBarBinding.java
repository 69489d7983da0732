/*
 * Binds the search bar layout, whose root is a RelativeLayout holding an EditText and a TextView.
 * inflate or inflateInto builds the view and bind finds both children. The constructor stores each
 * child twice: searchInput is also stored as input, and searchLabel as tvSubmit. getRoot returns
 * the root for the caller to attach or show.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.business.base.module.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class SearchBarBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView searchLabel;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView tvSubmit;

    public SearchBarBinding(@NonNull RelativeLayout root, @NonNull EditText searchInput, @NonNull TextView searchLabel) {
        this.root = root;
        this.searchInput = searchInput;
        this.searchLabel = searchLabel;
        // Both pairs of fields are final, so input always refers to the searchInput view and
        // tvSubmit to the searchLabel view.
        this.input = searchInput;
        this.tvSubmit = searchLabel;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Passing parent only shapes the root's layout params. When attach is true, the view is
        // added with addView, so parent must be non-null then.
        View source = inflater.inflate(ResourceIds.LayoutIds.search_bar, parent, false);
        if (attach) {
            parent.addView(source);
        }
        return bind(source);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View root) {
        // The input is looked up first. If it is missing, the label is never searched and the
        // exception names search_input. If the input is found but the label is not, it names
        // search_label.
        int viewId = ResourceIds.ViewIds.search_input;
        EditText searchInput = (EditText) ViewBindings.findChildViewById(root, viewId);
        if (searchInput != null) {
            viewId = ResourceIds.ViewIds.search_label;
            TextView searchLabel = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (searchLabel != null) {
                // The root must be a RelativeLayout for this cast to succeed.
                return new SearchBarBinding((RelativeLayout) root, searchInput, searchLabel);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
