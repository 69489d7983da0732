/*
 * Inflates the recycler_panel_3 layout and binds its header container and its list into one
 * RecyclerPanelBinding, with bind() as the shared end point of both inflate methods. bind() either
 * returns both views or throws naming the first id not found. The field references never change
 * after construction.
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

/**
 * Same shape as RecyclerLayoutBinding, but for R.layout.recycler_panel_3, with the list looked up by
 * panel_recycler_view.
 */
public  final class RecyclerPanelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;


    @NonNull
     public final LinearLayout header;


    @NonNull
     public final RecyclerView recyclerView;

    public RecyclerPanelBinding(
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
    public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }


    @NonNull
    public static RecyclerPanelBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned for bind(); the addView below
        // attaches it only on request.
        View view = inflater.inflate(R.layout.recycler_panel_3, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }


    @NonNull
    public static RecyclerPanelBinding bind(@NonNull View root) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = R.id.header;
        // If header is found but panel_recycler_view is not, id is R.id.panel_recycler_view when
        // the chain ends, and the message names it.
        LinearLayout linearLayout = ViewBindings.findChildViewById(root, id);
        if (linearLayout != null) {
            id = R.id.panel_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                // root must be a LinearLayout; any other type throws ClassCastException here.
                return new RecyclerPanelBinding((LinearLayout) root, linearLayout, recyclerView);
            }
        }
        // getResourceName turns id into its package:id/name form for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
