/*
 * Binds a panel layout that holds a button, three icons, two RelativeLayouts, a RecyclerView and
 * three text views under a LinearLayout root. inflate or inflateInto builds the tree, and bind
 * looks up the ten children in order. The constructor stores each child, and stores four of them
 * under a second name as well. getRoot returns the root. The first missing child stops binding
 * with a NullPointerException naming its ID.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.business.base.module.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class RecyclerPanelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView iconA;

    @NonNull
    public final ImageView iconB;

    @NonNull
    public final ImageView iconC;

    @NonNull
    public final RelativeLayout layoutA;

    @NonNull
    public final RelativeLayout layoutB;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textA;

    @NonNull
    public final TextView textB;

    @NonNull
    public final TextView textC;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final RecyclerView list;
    /**
     * Same ImageView as iconC, found under third_panel_icon. iconA and iconB have no second name.
     */
    @NonNull
    public final ImageView ivClose;
    /**
     * Same RelativeLayout as layoutA, found under first_panel_layout.
     */
    @NonNull
    public final RelativeLayout rlAlipay;
    /**
     * Same RelativeLayout as layoutB, found under second_panel_layout.
     */
    @NonNull
    public final RelativeLayout rlTencent;

    /**
     * Parameters follow bind's lookup order, with the root first. The button and the three text
     * views are stored only under their primary names.
     */
    public RecyclerPanelBinding(
            @NonNull LinearLayout root,
            @NonNull Button button,
            @NonNull ImageView iconA,
            @NonNull ImageView iconB,
            @NonNull ImageView iconC,
            @NonNull RelativeLayout layoutA,
            @NonNull RelativeLayout layoutB,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView textA,
            @NonNull TextView textB,
            @NonNull TextView textC) {
        this.root = root;
        this.button = button;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.recyclerView = recyclerView;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        // The second names are assigned after the primary fields. Both are final, so list and
        // recyclerView stay the same RecyclerView.
        this.list = recyclerView;
        this.ivClose = iconC;
        this.rlAlipay = layoutA;
        this.rlTencent = layoutB;
    }

    @NonNull
    public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static RecyclerPanelBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Inflating against parent without attaching gives the root that parent's layout params.
        // attach true then relies on parent being non-null for addView.
        View source = inflater.inflate(ResourceIds.LayoutIds.recycler_panel, parent, false);
        if (attach) {
            parent.addView(source);
        }
        return bind(source);
    }

    @NonNull
    public static RecyclerPanelBinding bind(@NonNull View root) {
        // viewId follows each lookup, so the exception reports the first absent view. For example,
        // a missing panel_recycler is reported after six successful lookups, and the three text
        // views are never searched.
        int viewId = ResourceIds.ViewIds.panel_button;
        Button button = (Button) ViewBindings.findChildViewById(root, viewId);
        if (button != null) {
            viewId = ResourceIds.ViewIds.first_panel_icon;
            ImageView iconA = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (iconA != null) {
                viewId = ResourceIds.ViewIds.second_panel_icon;
                ImageView iconB = (ImageView) ViewBindings.findChildViewById(root, viewId);
                if (iconB != null) {
                    viewId = ResourceIds.ViewIds.third_panel_icon;
                    ImageView iconC = (ImageView) ViewBindings.findChildViewById(root, viewId);
                    if (iconC != null) {
                        viewId = ResourceIds.ViewIds.first_panel_layout;
                        RelativeLayout layoutA = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
                        if (layoutA != null) {
                            viewId = ResourceIds.ViewIds.second_panel_layout;
                            RelativeLayout layoutB = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
                            if (layoutB != null) {
                                viewId = ResourceIds.ViewIds.panel_recycler;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
                                if (recyclerView != null) {
                                    viewId = ResourceIds.ViewIds.first_panel_text;
                                    TextView textA = (TextView) ViewBindings.findChildViewById(root, viewId);
                                    if (textA != null) {
                                        // textB comes from shared_text, the same ID the main page
                                        // uses. The search covers only this root, so the two
                                        // layouts do not interfere.
                                        viewId = ResourceIds.ViewIds.shared_text;
                                        TextView textB = (TextView) ViewBindings.findChildViewById(root, viewId);
                                        if (textB != null) {
                                            viewId = ResourceIds.ViewIds.third_panel_text;
                                            TextView textC = (TextView) ViewBindings.findChildViewById(root, viewId);
                                            if (textC != null) {
                                                // The root is cast to LinearLayout, so a root of
                                                // another type throws ClassCastException even when
                                                // every child was found.
                                                return new RecyclerPanelBinding(
                                                        (LinearLayout) root,
                                                        button,
                                                        iconA,
                                                        iconB,
                                                        iconC,
                                                        layoutA,
                                                        layoutB,
                                                        recyclerView,
                                                        textA,
                                                        textB,
                                                        textC);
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
        // This is reached only when a lookup returned null. The message carries the resource name
        // of the ID still held in viewId.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
