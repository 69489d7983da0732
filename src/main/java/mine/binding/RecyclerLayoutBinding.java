/*
 * Inflates the recycler_layout layout and binds its header LinearLayout and its RecyclerView into
 * one RecyclerLayoutBinding. inflate() and inflateAttach() both end in bind(), which finds header
 * and then recycler_view, and throws naming whichever is missing first.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.mine.R;

public  final class RecyclerLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;


    @NonNull
     public final LinearLayout header;


    @NonNull
     public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout header,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.header = header;
        this.recyclerView = recyclerView;
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }


    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }


    @NonNull
    public static RecyclerLayoutBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, comes back for bind(); addView
        // below attaches it only when requested.
        View view = inflater.inflate(R.layout.recycler_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }


    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View root) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = R.id.header;
        // recycler_view is looked up only once header is found; with header absent, id stays
        // R.id.header and the message names header, even if recycler_view is also absent.
        LinearLayout header = ViewBindings.findChildViewById(root, id);
        if (header != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                // root must be a LinearLayout, or this cast throws ClassCastException.
                return new RecyclerLayoutBinding((LinearLayout) root, header, recyclerView);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
