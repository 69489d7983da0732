/*
 * Binds the recycler_list layout: a LinearLayout root with an action text, an input inside its own
 * container, two RecyclerViews, a title text and a panel. Both inflate methods end in bind, which
 * finds the seven children by id in a fixed order and throws a NullPointerException naming the
 * first one missing. The constructor stores five of those views twice, under their layout names
 * and under the names callers read. panel is stored once, and listInputContainer has no
 * caller-facing name.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final EditText listInput;
    @NonNull
    public final LinearLayout listInputContainer;
    @NonNull
    public final TextView listTitleText;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final TUITextView listActionText;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TUITextView btnSubmit;
    @NonNull
    public final LinearLayout panel;

    /**
     * Two RecyclerViews, primaryList and secondaryList, and two LinearLayouts, listInputContainer
     * and panel, share types. Their argument order alone decides which becomes list, secondList or
     * panel, and bind keeps this order.
     */
    public RecyclerListBinding(@NonNull LinearLayout rootView, @NonNull TUITextView listActionText, @NonNull EditText listInput, @NonNull LinearLayout listInputContainer, @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList, @NonNull TextView listTitleText,
            @NonNull LinearLayout panel) {
        this.rootView = rootView;
        this.listActionText = listActionText;
        this.listInput = listInput;
        this.listInputContainer = listInputContainer;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.listTitleText = listTitleText;
        this.etContent = listInput;
        this.secondList = secondaryList;
        // list is primaryList and secondList is secondaryList, so an adapter set through either
        // name goes to the same RecyclerView.
        this.list = primaryList;
        // countText is the same TextView as listTitleText, and btnSubmit is the same TUITextView
        // as listActionText.
        this.countText = listTitleText;
        this.btnSubmit = listActionText;
        this.panel = panel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater builds layout params from parent but does not attach. Attaching waits for
        // the check below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required child that is missing.
        missingId:
        {
            // Lookups start at list_action_text and end at panel. If list_input and panel are both
            // gone, list_input is reported.
            id = R.id.list_action_text;
            TUITextView listActionText = ViewBindings.findChildViewById(rootView, id);
            if (listActionText == null) {
                break missingId;
            }

            id = R.id.list_input;
            EditText listInput = ViewBindings.findChildViewById(rootView, id);
            if (listInput == null) {
                break missingId;
            }

            id = R.id.list_input_container;
            LinearLayout listInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (listInputContainer == null) {
                break missingId;
            }

            id = R.id.primary_list;
            RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
            if (primaryList == null) {
                break missingId;
            }

            id = R.id.secondary_list;
            RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
            if (secondaryList == null) {
                break missingId;
            }

            id = R.id.list_title_text;
            TextView listTitleText = ViewBindings.findChildViewById(rootView, id);
            if (listTitleText == null) {
                break missingId;
            }

            // panel has no layout-named twin; it is found by its own id and stored once.
            id = R.id.panel;
            LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every lookup succeeds, so a wrong root
            // type throws ClassCastException rather than the missing-view error.
            return new RecyclerListBinding((LinearLayout) rootView, listActionText, listInput, listInputContainer, primaryList, secondaryList, listTitleText,
                    panel);
        }
        // This is reached only via break, with id left at the failed lookup, which getResourceName
        // turns into a package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
