package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.business.base.module.R;

import g.o0_2;
import g.q0_2;

/**
 * The root of R.layout.tag_item is itself a TUILinearLayout, not a FrameLayout, so getRoot returns
 * that type.
 */
public final class TagItemBinding implements t4.c_2 {
    @o0_2
    public final TUILinearLayout rootRow;

    @o0_2
    public final ImageView iconImage;

    @o0_2
    public final TextView labelText;

    public TagItemBinding(@o0_2 TUILinearLayout rootRow, @o0_2 ImageView iconImage,
            @o0_2 TextView labelText) {
        this.rootRow = rootRow;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @o0_2
    public TUILinearLayout getRoot() {
        return rootRow;
    }

    @o0_2
    public static TagItemBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static TagItemBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
            boolean attachToParent) {
        // parent only provides layout params here. The addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static TagItemBinding bind(@o0_2 View rootView) {
        int id;
        // id holds the last id tried. If tag_icon is missing, tag_label is never looked up.
        missingId: {
            id = R.id.tag_icon;
            ImageView iconImage = (ImageView) t4.d_2.a(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tag_label;
            TextView labelText = (TextView) t4.d_2.a(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The root is cast to TUILinearLayout only after both children are found. Any other
            // root type fails here with ClassCastException.
            return new TagItemBinding((TUILinearLayout) rootView, iconImage, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
