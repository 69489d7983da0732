/*
 * Binds the recycler_panel_2 layout: a FrameLayout root holding an icon, a TUITextView title, a
 * LinearLayout action row, a RecyclerView, a footer TextView and a TUITextView button. bind finds
 * these six views by id. Two alias fields are added. ivSignBtn is filled from its own constructor
 * argument, while ivClose is filled from iconImage, so the close alias and the icon are the same
 * ImageView. inflate creates the tree and hands it to bind, which throws on the first missing id.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RecyclerPanelBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TUITextView titleText;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView footerText;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final TUITextView ivSignBtn;
    @NonNull
    public final ImageView ivClose;

    /**
     * There are seven view arguments but eight view fields; ivClose has no parameter of its own
     * and takes iconImage.
     */
    public RecyclerPanelBinding2(@NonNull FrameLayout rootFrame, @NonNull ImageView iconImage,
            @NonNull TUITextView titleText, @NonNull LinearLayout actionRow,
            @NonNull RecyclerView listView, @NonNull TextView footerText,
            @NonNull TUITextView ivSignBtn) {
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.actionRow = actionRow;
        this.listView = listView;
        this.footerText = footerText;
        this.ivSignBtn = ivSignBtn;
        this.ivClose = iconImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static RecyclerPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPanelBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens on the next lines, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_panel_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPanelBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This panel_icon lookup supplies both iconImage and ivClose.
            id = R.id.panel_icon;
            ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.panel_title;
            TUITextView titleText = (TUITextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.action_row;
            LinearLayout actionRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionRow == null) {
                break missingId;
            }

            id = R.id.list_view;
            // bind only finds the RecyclerView. It sets no adapter or layout manager, so callers
            // must do that before the list can show items.
            RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // footerText is looked up under hint_text, the id BrandItemBinding uses for hintText.
            // The search is confined to rootView, so sharing the id does not mix up the two
            // layouts.
            id = R.id.hint_text;
            TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.iv_sign_btn;
            TUITextView ivSignBtn = (TUITextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivSignBtn == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or this cast throws ClassCastException after all six
            // lookups have passed.
            return new RecyclerPanelBinding2((FrameLayout) rootView, iconImage, titleText,
                    actionRow, listView, footerText,
                    ivSignBtn);
        }
        // Runs only after a break, with id holding the failed lookup's id, which getResourceName
        // turns into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
