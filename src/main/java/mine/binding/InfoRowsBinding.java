/*
 * Inflates the info_rows layout and binds seven required child views, four LinearLayout rows and
 * three TextView labels, into one InfoRowsBinding. inflate() and inflateAttach() both end in
 * bind(), which looks the ids up in a fixed order. It either builds the binding or throws, naming
 * the first id it could not find. There are no alias fields; besides root, each field holds
 * exactly one lookup result.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.mine.R;

public  final class InfoRowsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;


    @NonNull
     public final LinearLayout rowOne;


    @NonNull
     public final LinearLayout rowTwo;


    /**
     * Filled by bind() from the view with id header.
     */
    @NonNull
     public final LinearLayout rowThree;


    /**
     * Filled from the view with id info_row_four; bind() keeps it in a local named row3 before
     * passing it here.
     */
    @NonNull
     public final LinearLayout rowFour;


    @NonNull
     public final TextView labelOne;


    @NonNull
     public final TextView labelTwo;


    @NonNull
     public final TextView labelThree;

    /**
     * After root, parameters follow bind()'s lookup order, so the third row argument is the header
     * view.
     */
    public InfoRowsBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout rowOne,
            @NonNull LinearLayout rowTwo,
            @NonNull LinearLayout rowThree,
            @NonNull LinearLayout rowFour,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree) {
        this.root = root;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }


    @NonNull
    public static InfoRowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }


    @NonNull
    public static InfoRowsBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root rather than parent;
        // attaching, if requested, happens by hand below.
        View view = inflater.inflate(R.layout.info_rows, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }


    @NonNull
    public static InfoRowsBinding bind(@NonNull View root) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = R.id.info_row_one;
        // The lookup order is info_row_one, info_row_two, header, info_row_four, then the three
        // labels; if info_row_two is missing, id stays R.id.info_row_two and the message names it.
        LinearLayout row1 = ViewBindings.findChildViewById(root, id);
        if (row1 != null) {
            id = R.id.info_row_two;
            LinearLayout row2 = ViewBindings.findChildViewById(root, id);
            if (row2 != null) {
                id = R.id.header;
                LinearLayout header = ViewBindings.findChildViewById(root, id);
                if (header != null) {
                    id = R.id.info_row_four;
                    LinearLayout row3 = ViewBindings.findChildViewById(root, id);
                    if (row3 != null) {
                        id = R.id.info_label_one;
                        TextView tv1 = ViewBindings.findChildViewById(root, id);
                        if (tv1 != null) {
                            id = R.id.info_label_two;
                            TextView tv2 = ViewBindings.findChildViewById(root, id);
                            if (tv2 != null) {
                                id = R.id.info_label_three;
                                TextView textView = ViewBindings.findChildViewById(root, id);
                                if (textView != null) {
                                    // Requires a LinearLayout root; any other type throws
                                    // ClassCastException from this cast.
                                    return new InfoRowsBinding((LinearLayout) root, row1, row2, header, row3, tv1, tv2, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
