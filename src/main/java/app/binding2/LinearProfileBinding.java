/*
 * Gives typed access to the linearProfile layout: a LinearLayout root, a FrameLayout, an
 * ImageView, a TUILinearLayout, avatar, address, sex-age and online-point widgets, and two
 * TextViews. Inflation happens in the inflate overloads, which pass the freshly inflated root to
 * bind. bind can also wrap a root obtained another way. It resolves the nine children by ID, one
 * nested check per child, and builds the binding only when all nine are found. An absent child
 * produces a NullPointerException naming its resource, so callers never see a binding with a null
 * field.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LinearProfileBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Resolved from the frameContainer ID, and imageView from iconView.
     */
    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TUILinearLayout infoLayout;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final AddressTextView addressView;

    @NonNull
    public final SexAgeView sexAgeView;

    /**
     * textA is found by the tagText ID and textB by secondText.
     */
    @NonNull
    public final TextView textA;

    @NonNull
    public final TextView textB;

    @NonNull
    public final OnLinePointView onlineView;

    public LinearProfileBinding(@NonNull LinearLayout root,
            @NonNull FrameLayout layout,
            @NonNull ImageView imageView,
            @NonNull TUILinearLayout infoLayout,
            @NonNull RoundedImageView avatar,
            @NonNull AddressTextView addressView,
            @NonNull SexAgeView sexAgeView,
            @NonNull TextView textA,
            @NonNull TextView textB,
            @NonNull OnLinePointView onlineView) {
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
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and, when requested, attached with addView, so bind sees
        // the profile root rather than parent. parent supplies layout params and must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(ResourceIds.Layout.linearProfile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearProfileBinding bind(@NonNull View rootView) {
        // Set to each child's ID just before its lookup. When a lookup returns null, control falls
        // out of the nest with id still holding that ID. For example, with avatarImage absent the
        // first three lookups succeed and the message names avatarImage.
        int id;
        id = ResourceIds.Id.frameContainer;
        FrameLayout layout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (layout != null) {
            id = ResourceIds.Id.iconView;
            ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = ResourceIds.Id.infoLayout;
                TUILinearLayout infoLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (infoLayout != null) {
                    id = ResourceIds.Id.avatarImage;
                    RoundedImageView avatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (avatar != null) {
                        id = ResourceIds.Id.addressText;
                        AddressTextView addressView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (addressView != null) {
                            id = ResourceIds.Id.sexAgeView;
                            SexAgeView sexAgeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (sexAgeView != null) {
                                id = ResourceIds.Id.tagText;
                                TextView textA = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (textA != null) {
                                    id = ResourceIds.Id.secondText;
                                    TextView textB = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (textB != null) {
                                        id = ResourceIds.Id.onlinePoint;
                                        OnLinePointView onlineView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (onlineView != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null; the root must also be a LinearLayout for
                                            // this cast to succeed.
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
        // getResourceName gives the full package, type and entry name of the missing ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
