/*
 * Binds the linearWealth layout, whose LinearLayout root contains charm, avatar, address, sex-age,
 * online-point and wealth widgets, a FrameLayout and two TextViews. The inflate overloads produce
 * the root and hand it to bind, which may also be called directly with an existing root. bind
 * checks the nine children by ID from charmView through wealthView, nesting one null test per
 * child, and constructs the binding only at the innermost level. A missing child becomes a
 * NullPointerException naming its ID, so every field of a returned binding is set.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LinearWealthBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CharmView charmView;

    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final AddressTextView addressView;

    @NonNull
    public final SexAgeView sexAgeView;

    /**
     * textA comes from the countLabel ID and textB from secondText; the frameContainer ID supplies
     * layout.
     */
    @NonNull
    public final TextView textA;

    @NonNull
    public final TextView textB;

    @NonNull
    public final OnLinePointView onlineView;

    /**
     * Looked up last, so a layout without it still passes the eight preceding checks before
     * failing.
     */
    @NonNull
    public final WealthView wealthView;

    public LinearWealthBinding(@NonNull LinearLayout root,
            @NonNull CharmView charmView,
            @NonNull FrameLayout layout,
            @NonNull RoundedImageView avatar,
            @NonNull AddressTextView addressView,
            @NonNull SexAgeView sexAgeView,
            @NonNull TextView textA,
            @NonNull TextView textB,
            @NonNull OnLinePointView onlineView,
            @NonNull WealthView wealthView) {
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
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearWealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearWealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflate result is the wealth root itself. With
        // attachToParent true it is added to parent next, so parent must not be null.
        View root = inflater.inflate(ResourceIds.Layout.linearWealth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearWealthBinding bind(@NonNull View rootView) {
        // Always the ID of the most recent lookup. Because each failed check drops straight to the
        // throw, the message names the first missing child, for example onlinePoint when the first
        // six were found.
        int id;
        id = ResourceIds.Id.charmView;
        CharmView charmView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (charmView != null) {
            id = ResourceIds.Id.frameContainer;
            FrameLayout layout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layout != null) {
                id = ResourceIds.Id.avatarImage;
                RoundedImageView avatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (avatar != null) {
                    id = ResourceIds.Id.addressText;
                    AddressTextView addressView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (addressView != null) {
                        id = ResourceIds.Id.sexAgeView;
                        SexAgeView sexAgeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (sexAgeView != null) {
                            id = ResourceIds.Id.countLabel;
                            TextView textA = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (textA != null) {
                                id = ResourceIds.Id.secondText;
                                TextView textB = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (textB != null) {
                                    id = ResourceIds.Id.onlinePoint;
                                    OnLinePointView onlineView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (onlineView != null) {
                                        id = ResourceIds.Id.wealthView;
                                        WealthView wealthView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (wealthView != null) {
                                            // The cast needs a LinearLayout root and throws
                                            // ClassCastException otherwise.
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
        // Builds the message from the resource name of id, not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
