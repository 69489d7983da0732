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

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;


/**
 * Binds recycler_panel: a LinearLayout root and ten required child views. bind fills all fields or
 * throws.
 */
public final class RecyclerPanelBinding implements c_2 {

    @o0_2
    public final LinearLayout root;

    @o0_2
    public final Button button;

    @o0_2
    public final ImageView iconA;

    @o0_2
    public final ImageView iconB;

    @o0_2
    public final ImageView iconC;

    @o0_2
    public final RelativeLayout layoutA;

    @o0_2
    public final RelativeLayout layoutB;

    @o0_2
    public final RecyclerView recyclerView;

    @o0_2
    public final TextView textA;

    @o0_2
    public final TextView textB;

    @o0_2
    public final TextView textC;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @o0_2
    public final RecyclerView list;
    @o0_2
    public final ImageView ivClose;
    @o0_2
    public final RelativeLayout rlAlipay;
    @o0_2
    public final RelativeLayout rlTencent;

    /**
     * Parameters of the same type must stay in the order bind passes them. These are three
     * ImageViews, two RelativeLayouts and three TextViews, and a swap still compiles.
     */
    public RecyclerPanelBinding(
            @o0_2 LinearLayout root,
            @o0_2 Button button,
            @o0_2 ImageView iconA,
            @o0_2 ImageView iconB,
            @o0_2 ImageView iconC,
            @o0_2 RelativeLayout layoutA,
            @o0_2 RelativeLayout layoutB,
            @o0_2 RecyclerView recyclerView,
            @o0_2 TextView textA,
            @o0_2 TextView textB,
            @o0_2 TextView textC) {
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
        this.list = recyclerView;
        this.ivClose = iconC;
        this.rlAlipay = layoutA;
        this.rlTencent = layoutB;
    }

    @o0_2
    public static RecyclerPanelBinding inflate(@o0_2 LayoutInflater inflater) {
        // Same as inflateInto with no parent and no attach, so the root's layout_ attributes are
        // not applied.
        return inflateInto(inflater, null, false);
    }

    @o0_2
    public static RecyclerPanelBinding inflateInto(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attach) {
        // The parent only contributes layout params; attaching is done below. attach true needs a
        // non-null parent.
        View source = inflater.inflate(ResourceIds.LayoutIds.recycler_panel, parent, false);
        if (attach) {
            parent.addView(source);
        }
        return bind(source);
    }

    @o0_2
    public static RecyclerPanelBinding bind(@o0_2 View root) {
        // viewId is set before each lookup, so the exception names the first null one. For
        // example, it names second_panel_layout when the button, the three icons and the first
        // layout exist.
        int viewId = ResourceIds.ViewIds.panel_button;
        Button button = (Button) d_2.a(root, viewId);
        if (button != null) {
            viewId = ResourceIds.ViewIds.first_panel_icon;
            ImageView iconA = (ImageView) d_2.a(root, viewId);
            if (iconA != null) {
                viewId = ResourceIds.ViewIds.second_panel_icon;
                ImageView iconB = (ImageView) d_2.a(root, viewId);
                if (iconB != null) {
                    viewId = ResourceIds.ViewIds.third_panel_icon;
                    ImageView iconC = (ImageView) d_2.a(root, viewId);
                    if (iconC != null) {
                        viewId = ResourceIds.ViewIds.first_panel_layout;
                        RelativeLayout layoutA = (RelativeLayout) d_2.a(root, viewId);
                        if (layoutA != null) {
                            viewId = ResourceIds.ViewIds.second_panel_layout;
                            RelativeLayout layoutB = (RelativeLayout) d_2.a(root, viewId);
                            if (layoutB != null) {
                                viewId = ResourceIds.ViewIds.panel_recycler;
                                RecyclerView recyclerView = (RecyclerView) d_2.a(root, viewId);
                                if (recyclerView != null) {
                                    viewId = ResourceIds.ViewIds.first_panel_text;
                                    TextView textA = (TextView) d_2.a(root, viewId);
                                    if (textA != null) {
                                        // textB comes from shared_text, the same ID
                                        // MainPageBinding binds as bottomA. Each binding looks it
                                        // up under its own root.
                                        viewId = ResourceIds.ViewIds.shared_text;
                                        TextView textB = (TextView) d_2.a(root, viewId);
                                        if (textB != null) {
                                            viewId = ResourceIds.ViewIds.third_panel_text;
                                            TextView textC = (TextView) d_2.a(root, viewId);
                                            if (textC != null) {
                                                // Reached only when all ten lookups are non-null. A
                                                // root other than a LinearLayout throws
                                                // ClassCastException here.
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
        // A missing view ends in NullPointerException; no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }

    @Override
    @o0_2
    public LinearLayout getRoot() {
        return root;
    }
}
