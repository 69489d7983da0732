/*
 * Binds the views of the agreement layout to typed, final fields, so callers need no findViewById
 * calls. Both inflate methods end in bind, and a caller may also pass an already inflated root to
 * bind directly. bind looks up eight required children by id in a fixed order and throws on the
 * first one it cannot find. Otherwise it hands them to the constructor, which also stores
 * agreementLayout a second time under the name agreement. Each binding holds references into one
 * inflated tree and shares no state with other instances.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.widget.AgreeMentLayout;
import com.pelleria.happy.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgreementBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AgreeMentLayout agreementLayout;
    @NonNull
    public final ImageView agreementImage;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TUITextView agreementActionText;
    @NonNull
    public final TUILinearLayout agreementContainer;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final AgreeMentLayout agreement;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView ivOneLogin;
    @NonNull
    public final TUITextView tvLoginOther;

    /**
     * Three parameter pairs share a type: agreementText and title, agreementImage and ivOneLogin,
     * and agreementActionText and tvLoginOther. Swapping either view in a pair still compiles but
     * binds the wrong view, so bind passes them in exactly this order.
     */
    public AgreementBinding(@NonNull FrameLayout rootView, @NonNull AgreeMentLayout agreementLayout, @NonNull TextView agreementText, @NonNull TUILinearLayout agreementContainer, @NonNull ImageView agreementImage, @NonNull TUITextView agreementActionText,
            @NonNull TextView title,
            @NonNull ImageView ivOneLogin,
            @NonNull TUITextView tvLoginOther) {
        this.rootView = rootView;
        this.agreementLayout = agreementLayout;
        this.agreementText = agreementText;
        this.agreementContainer = agreementContainer;
        this.agreementImage = agreementImage;
        this.agreementActionText = agreementActionText;
        // agreement and agreementLayout are the same AgreeMentLayout object, so a change made
        // through one is seen through the other; title, ivOneLogin and tvLoginOther come from
        // their own lookups in bind.
        this.agreement = agreementLayout;
        this.title = title;
        this.ivOneLogin = ivOneLogin;
        this.tvLoginOther = tvLoginOther;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build the root's layout params from it, and
        // attaching is left to the next step. With attachToParent true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgreementBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required child that is missing.
        missingId:
        {
            // The lookup order decides which id is reported: if agreement_text and title are both
            // absent, the message names agreement_text, because its check breaks out first.
            id = R.id.agreement_layout;
            AgreeMentLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreementLayout == null) {
                break missingId;
            }

            id = R.id.agreement_text;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.agreement_container;
            TUILinearLayout agreementContainer = ViewBindings.findChildViewById(rootView, id);
            if (agreementContainer == null) {
                break missingId;
            }

            id = R.id.agreement_image;
            ImageView agreementImage = ViewBindings.findChildViewById(rootView, id);
            if (agreementImage == null) {
                break missingId;
            }

            id = R.id.agreement_action_text;
            TUITextView agreementActionText = ViewBindings.findChildViewById(rootView, id);
            if (agreementActionText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.iv_one_login;
            ImageView ivOneLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivOneLogin == null) {
                break missingId;
            }

            id = R.id.tv_login_other;
            TUITextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginOther == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a root of any other type throws
            // ClassCastException even when all eight children were found.
            return new AgreementBinding((FrameLayout) rootView, agreementLayout, agreementText, agreementContainer, agreementImage, agreementActionText,
                    title, ivOneLogin, tvLoginOther);
        }
        // This is reached only through a break, so id still holds the lookup that failed;
        // getResourceName turns it into the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
