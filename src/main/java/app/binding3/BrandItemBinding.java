package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.business.widget.AliMaMaTextView;
import com.app.business.base.module.R;

import g.o0_2;
import g.q0_2;

/**
 * Binds the five children of R.layout.brand_item. An instance built through bind has every field
 * found.
 */
public final class BrandItemBinding implements t4.c_2 {
    @o0_2
    public final FrameLayout rootFrame;

    @o0_2
    public final ImageView iconImage;

    @o0_2
    public final TextView labelText;

    @o0_2
    public final TextView valueText;

    @o0_2
    public final TextView hintText;

    @o0_2
    public final AliMaMaTextView brandText;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @o0_2
    public final AliMaMaTextView tvTitle;

    public BrandItemBinding(@o0_2 FrameLayout rootFrame, @o0_2 ImageView iconImage,
            @o0_2 TextView labelText, @o0_2 TextView valueText, @o0_2 TextView hintText,
            @o0_2 AliMaMaTextView brandText) {
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.brandText = brandText;
        this.tvTitle = brandText;
    }

    @Override
    @o0_2
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @o0_2
    public static BrandItemBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static BrandItemBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView does that afterwards. A true attachToParent therefore
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.brand_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static BrandItemBinding bind(@o0_2 View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. id keeps that view's id for the
        // message below.
        missingId: {
            id = R.id.brand_icon;
            ImageView iconImage = (ImageView) t4.d_2.a(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = (TextView) t4.d_2.a(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = (TextView) t4.d_2.a(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // hintText is bound through R.id.hint_text, the same id that RecyclerPanelBinding2
            // binds to footerText.
            id = R.id.hint_text;
            TextView hintText = (TextView) t4.d_2.a(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.brand_text;
            AliMaMaTextView brandText = (AliMaMaTextView) t4.d_2.a(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            // The root must be a FrameLayout. The cast runs only after all children are found.
            return new BrandItemBinding((FrameLayout) rootView, iconImage, labelText, valueText,
                    hintText, brandText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
