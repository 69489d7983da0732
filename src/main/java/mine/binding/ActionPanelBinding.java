/*
 * Inflates the action_panel layout and looks up its ten required child views by id, returning them
 * as final fields of one ActionPanelBinding. inflate() forwards to inflateAttach() with no parent,
 * and inflateAttach() inflates, optionally attaches, then calls bind(). bind() is also the entry
 * point for a view that was inflated elsewhere. It either returns a binding with every field set
 * or throws, so callers never receive a partly filled object.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.mine.R;

public  final class ActionPanelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;


    @NonNull
     public final Button primaryButton;


    @NonNull
     public final Button secondaryButton;


    @NonNull
     public final LinearLayout rowOne;


    /**
     * Filled by bind() from the view with id header, not from an id named after the row.
     */
    @NonNull
     public final LinearLayout rowTwo;


    @NonNull
     public final LinearLayout rowThree;


    @NonNull
     public final RelativeLayout sectionOne;


    @NonNull
     public final RelativeLayout sectionTwo;


    @NonNull
     public final TextView labelOne;


    @NonNull
     public final TextView labelTwo;


    @NonNull
     public final TextView labelThree;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final Button btnFinish;
    /**
     * btnVoice and btnFinish are the very objects held in secondaryButton and primaryButton, so a
     * listener set through either name acts on the same button.
     */
    @NonNull
    public final Button btnVoice;

    /**
     * Takes the views in bind()'s lookup order, with root first; the two alias fields have no
     * parameters of their own and reuse primaryButton and secondaryButton.
     */
    public ActionPanelBinding(
            @NonNull LinearLayout root,
            @NonNull Button primaryButton,
            @NonNull Button secondaryButton,
            @NonNull LinearLayout rowOne,
            @NonNull LinearLayout rowTwo,
            @NonNull LinearLayout rowThree,
            @NonNull RelativeLayout sectionOne,
            @NonNull RelativeLayout sectionTwo,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.btnFinish = primaryButton;
        this.btnVoice = secondaryButton;
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }


    @NonNull
    public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and stays detached
        // until the caller adds it.
        return inflateAttach(inflater, null, false);
    }


    @NonNull
    public static ActionPanelBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the call returns the layout's own root rather
        // than parent, which is what bind() and getRoot() need; parent still supplies layout
        // params, and attaching is done by hand below.
        View view = inflater.inflate(R.layout.action_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }


    @NonNull
    public static ActionPanelBinding bind(@NonNull View root) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = R.id.primary_button;
        // Each lookup runs only if the one before it succeeded; if, say, both buttons are found
        // but action_row_one is not, the chain falls through with id still equal to
        // R.id.action_row_one.
        Button btn1 = ViewBindings.findChildViewById(root, id);
        if (btn1 != null) {
            id = R.id.secondary_button;
            Button btn2 = ViewBindings.findChildViewById(root, id);
            if (btn2 != null) {
                id = R.id.action_row_one;
                LinearLayout ll1 = ViewBindings.findChildViewById(root, id);
                if (ll1 != null) {
                    id = R.id.header;
                    LinearLayout ll2 = ViewBindings.findChildViewById(root, id);
                    if (ll2 != null) {
                        id = R.id.action_row_three;
                        LinearLayout ll3 = ViewBindings.findChildViewById(root, id);
                        if (ll3 != null) {
                            id = R.id.action_section_one;
                            RelativeLayout rl1 = ViewBindings.findChildViewById(root, id);
                            if (rl1 != null) {
                                id = R.id.action_section_two;
                                RelativeLayout rl2 = ViewBindings.findChildViewById(root, id);
                                if (rl2 != null) {
                                    id = R.id.action_label_one;
                                    TextView tv1 = ViewBindings.findChildViewById(root, id);
                                    if (tv1 != null) {
                                        id = R.id.action_label_two;
                                        TextView tv2 = ViewBindings.findChildViewById(root, id);
                                        if (tv2 != null) {
                                            id = R.id.action_label_three;
                                            TextView tv3 = ViewBindings.findChildViewById(root, id);
                                            if (tv3 != null) {
                                                // The cast requires root to be a LinearLayout; any
                                                // other root type throws ClassCastException here
                                                // even after all ten children were found.
                                                return new ActionPanelBinding((LinearLayout) root, btn1, btn2, ll1, ll2, ll3, rl1, rl2, tv1, tv2, tv3);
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
        // Turns the id into its package:id/name form, so in the example above the message ends
        // with id/action_row_one.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
