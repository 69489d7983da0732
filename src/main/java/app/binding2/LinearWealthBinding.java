package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.business.widget.AddressTextView;
import com.app.base.business.widget.CharmView;
import com.app.base.business.widget.OnLinePointView;
import com.app.base.business.widget.SexAgeView;
import com.app.base.business.widget.WealthView;
import com.pelleria.happy.im.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

import g.o0_2;
import g.q0_2;

/**
 * Views of the linear wealth layout. Unlike LinearProfileBinding it has no imageView or infoLayout
 * but adds charmView and wealthView.
 */
public final class LinearWealthBinding implements t4.c_2 {
    @o0_2
    public final LinearLayout root;

    @o0_2
    public final CharmView charmView;

    @o0_2
    public final FrameLayout layout;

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

    @o0_2
    public final WealthView wealthView;

    public LinearWealthBinding(@o0_2 LinearLayout root,
            @o0_2 CharmView charmView,
            @o0_2 FrameLayout layout,
            @o0_2 RoundedImageView avatar,
            @o0_2 AddressTextView addressView,
            @o0_2 SexAgeView sexAgeView,
            @o0_2 TextView textA,
            @o0_2 TextView textB,
            @o0_2 OnLinePointView onlineView,
            @o0_2 WealthView wealthView) {
        this.root = root;
        this.charmView = charmView;
        this.layout = layout;
        this.avatar = avatar;
        this.addressView = addressView;
        this.sexAgeView = sexAgeView;
        this.textA = textA;
        this.textB = textB;
        this.onlineView = onlineView;
        this.wealthView = wealthView;
    }

    @Override
    @o0_2
    public LinearLayout getRoot() {
        return root;
    }

    @o0_2
    public static LinearWealthBinding inflate(@o0_2 LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is returned detached.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static LinearWealthBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the wealth root itself rather than parent, which bind casts
        // to LinearLayout.
        View root = inflater.inflate(ResourceIds.Layout.linearWealth, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static LinearWealthBinding bind(@o0_2 View rootView) {
        int id;
        // Lookup order starts with charmView; with several views missing, only the first in this
        // order is reported.
        id = ResourceIds.Id.charmView;
        CharmView charmView = t4.d_2.a(rootView, id);
        if (charmView != null) {
            id = ResourceIds.Id.frameContainer;
            FrameLayout layout = t4.d_2.a(rootView, id);
            if (layout != null) {
                id = ResourceIds.Id.avatarImage;
                RoundedImageView avatar = t4.d_2.a(rootView, id);
                if (avatar != null) {
                    id = ResourceIds.Id.addressText;
                    AddressTextView addressView = t4.d_2.a(rootView, id);
                    if (addressView != null) {
                        id = ResourceIds.Id.sexAgeView;
                        SexAgeView sexAgeView = t4.d_2.a(rootView, id);
                        if (sexAgeView != null) {
                            // textA comes from countLabel here, not tagText as in
                            // LinearProfileBinding.
                            id = ResourceIds.Id.countLabel;
                            TextView textA = t4.d_2.a(rootView, id);
                            if (textA != null) {
                                id = ResourceIds.Id.secondText;
                                TextView textB = t4.d_2.a(rootView, id);
                                if (textB != null) {
                                    id = ResourceIds.Id.onlinePoint;
                                    OnLinePointView onlineView = t4.d_2.a(rootView, id);
                                    if (onlineView != null) {
                                        id = ResourceIds.Id.wealthView;
                                        // wealthView is checked last, so a layout missing only it
                                        // still runs all earlier lookups before failing.
                                        WealthView wealthView = t4.d_2.a(rootView, id);
                                        if (wealthView != null) {
                                            return new LinearWealthBinding((LinearLayout) rootView,
                                                    charmView, layout, avatar, addressView, sexAgeView,
                                                    textA, textB, onlineView, wealthView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
