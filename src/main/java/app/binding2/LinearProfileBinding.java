package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.business.widget.AddressTextView;
import com.app.base.business.widget.OnLinePointView;
import com.app.base.business.widget.SexAgeView;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.pelleria.happy.im.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

import g.o0_2;
import g.q0_2;

/**
 * Views of the linear profile layout: a LinearLayout root plus nine required children, including
 * the address, sex-age and online-point widgets.
 */
public final class LinearProfileBinding implements t4.c_2 {
    @o0_2
    public final LinearLayout root;

    @o0_2
    public final FrameLayout layout;

    @o0_2
    public final ImageView imageView;

    @o0_2
    public final TUILinearLayout infoLayout;

    @o0_2
    public final RoundedImageView avatar;

    @o0_2
    public final AddressTextView addressView;

    @o0_2
    public final SexAgeView sexAgeView;

    @o0_2
    public final TextView textA;

    @o0_2
    public final TextView textB;

    @o0_2
    public final OnLinePointView onlineView;

    public LinearProfileBinding(@o0_2 LinearLayout root,
            @o0_2 FrameLayout layout,
            @o0_2 ImageView imageView,
            @o0_2 TUILinearLayout infoLayout,
            @o0_2 RoundedImageView avatar,
            @o0_2 AddressTextView addressView,
            @o0_2 SexAgeView sexAgeView,
            @o0_2 TextView textA,
            @o0_2 TextView textB,
            @o0_2 OnLinePointView onlineView) {
        this.root = root;
        this.layout = layout;
        this.imageView = imageView;
        this.infoLayout = infoLayout;
        this.avatar = avatar;
        this.addressView = addressView;
        this.sexAgeView = sexAgeView;
        this.textA = textA;
        this.textB = textB;
        this.onlineView = onlineView;
    }

    @Override
    @o0_2
    public LinearLayout getRoot() {
        return root;
    }

    @o0_2
    public static LinearProfileBinding inflate(@o0_2 LayoutInflater inflater) {
        // A root inflated with no parent is returned detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static LinearProfileBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value so bind can cast it to LinearLayout;
        // attaching is left to the flag below.
        View root = inflater.inflate(ResourceIds.Layout.linearProfile, parent, false);
        // parent is nullable in the signature but must be non-null here, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static LinearProfileBinding bind(@o0_2 View rootView) {
        int id;
        // Nine lookups in a fixed order, each preceded by its id; the first null stops the chain
        // and leaves id pointing at that view.
        id = ResourceIds.Id.frameContainer;
        FrameLayout layout = t4.d_2.a(rootView, id);
        if (layout != null) {
            id = ResourceIds.Id.iconView;
            ImageView imageView = t4.d_2.a(rootView, id);
            if (imageView != null) {
                id = ResourceIds.Id.infoLayout;
                TUILinearLayout infoLayout = t4.d_2.a(rootView, id);
                if (infoLayout != null) {
                    id = ResourceIds.Id.avatarImage;
                    RoundedImageView avatar = t4.d_2.a(rootView, id);
                    if (avatar != null) {
                        id = ResourceIds.Id.addressText;
                        AddressTextView addressView = t4.d_2.a(rootView, id);
                        if (addressView != null) {
                            id = ResourceIds.Id.sexAgeView;
                            SexAgeView sexAgeView = t4.d_2.a(rootView, id);
                            if (sexAgeView != null) {
                                // textA is taken from tagText and textB from secondText; the field
                                // names do not follow the ids.
                                id = ResourceIds.Id.tagText;
                                TextView textA = t4.d_2.a(rootView, id);
                                if (textA != null) {
                                    id = ResourceIds.Id.secondText;
                                    TextView textB = t4.d_2.a(rootView, id);
                                    if (textB != null) {
                                        id = ResourceIds.Id.onlinePoint;
                                        OnLinePointView onlineView = t4.d_2.a(rootView, id);
                                        if (onlineView != null) {
                                            // The cast happens only after all nine children are
                                            // found; a root of another type throws
                                            // ClassCastException.
                                            return new LinearProfileBinding((LinearLayout) rootView,
                                                    layout, imageView, infoLayout, avatar, addressView, sexAgeView,
                                                    textA, textB, onlineView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not in these resources, so
        // the message below is never built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
