package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.R;

import g.o0_2;
import g.q0_2;

/**
 * Holds the views of R.layout.recycler_panel. bind must find all five children before any instance
 * exists.
 */
public final class RecyclerPanelBinding2 implements t4.c_2 {
    @o0_2
    public final FrameLayout rootFrame;

    @o0_2
    public final ImageView iconImage;

    @o0_2
    public final TUITextView titleText;

    @o0_2
    public final LinearLayout actionRow;

    @o0_2
    public final RecyclerView listView;

    @o0_2
    public final TextView footerText;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @o0_2
    public final TUITextView ivSignBtn;
    @o0_2
    public final ImageView ivClose;

    public RecyclerPanelBinding2(@o0_2 FrameLayout rootFrame, @o0_2 ImageView iconImage,
            @o0_2 TUITextView titleText, @o0_2 LinearLayout actionRow,
            @o0_2 RecyclerView listView, @o0_2 TextView footerText) {
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.actionRow = actionRow;
        this.listView = listView;
        this.footerText = footerText;
        this.ivSignBtn = titleText;
        this.ivClose = iconImage;
    }

    @Override
    @o0_2
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @o0_2
    public static RecyclerPanelBinding2 inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static RecyclerPanelBinding2 inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. inflate never attaches, so the returned view is
        // the panel root, not the parent.
        View root = inflater.inflate(R.layout.recycler_panel, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static RecyclerPanelBinding2 bind(@o0_2 View rootView) {
        int id;
        // id always holds the last id tried, so on a break it identifies the missing view. Only
        // the first missing one in this order is reported.
        missingId: {
            id = R.id.panel_icon;
            ImageView iconImage = (ImageView) t4.d_2.a(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.panel_title;
            TUITextView titleText = (TUITextView) t4.d_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.action_row;
            LinearLayout actionRow = (LinearLayout) t4.d_2.a(rootView, id);
            if (actionRow == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = (RecyclerView) t4.d_2.a(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // footerText is found through R.id.hint_text. Changing that id in the layout changes
            // what this field binds to.
            id = R.id.hint_text;
            TextView footerText = (TextView) t4.d_2.a(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a FrameLayout throws
            // ClassCastException, not the missing-view error.
            return new RecyclerPanelBinding2((FrameLayout) rootView, iconImage, titleText,
                    actionRow, listView, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
