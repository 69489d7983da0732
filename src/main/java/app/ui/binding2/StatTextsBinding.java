/*
 * Binds six TUITextView children that a layout adds straight into a parent the caller supplies.
 * inflate always attaches the layout to parent and then binds parent itself, so rootView is that
 * parent and getRoot returns it. bind can also be called on any view that already contains the six
 * IDs.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUITextView;

public final class StatTextsBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whatever container the views were added to, not a
     * view from this layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TUITextView firstText;

    @NonNull
    public final TUITextView secondText;

    @NonNull
    public final TUITextView thirdText;

    @NonNull
    public final TUITextView fourthText;

    @NonNull
    public final TUITextView fifthText;

    @NonNull
    public final TUITextView sixthText;

    public StatTextsBinding(@NonNull View rootView,
            @NonNull TUITextView firstText,
            @NonNull TUITextView secondText,
            @NonNull TUITextView thirdText,
            @NonNull TUITextView fourthText,
            @NonNull TUITextView fifthText,
            @NonNull TUITextView sixthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no attachToParent flag here: the content is always attached and bind receives
     * parent. parent is therefore required, and a null parent throws before anything is inflated.
     */
    @NonNull
    public static StatTextsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent. Its return value is
        // not used because the children are found by searching parent.
        inflater.inflate(com.app.base.business.AppResources.LayoutIds.statTexts, parent);
        return bind(parent);
    }

    @NonNull
    public static StatTextsBinding bind(@NonNull View rootView) {
        int id;
        // Each of the six lookups runs against rootView's children. The first one that returns
        // null breaks out with id set to its ID.
        missingId: {
            id = com.app.base.business.AppResources.ViewIds.firstText;
            TUITextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.secondText;
            TUITextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.thirdText;
            TUITextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.fourthText;
            TUITextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.fifthText;
            TUITextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.sixthText;
            TUITextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            // rootView is passed uncast, since any view that holds the six children is accepted.
            return new StatTextsBinding(rootView, firstText, secondText, thirdText,
                    fourthText, fifthText, sixthText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
