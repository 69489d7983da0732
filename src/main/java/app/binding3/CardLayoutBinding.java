/*
 * Wraps the card_layout layout: a root LinearLayout plus a ConstraintLayout and two ImageViews,
 * each found by id and kept in a final field. inflate creates the view tree and hands its root to
 * bind. bind checks content_layout, left_icon and right_icon in that order and throws on the first
 * one that is missing, so a binding is returned only when all three exist.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.business.base.module.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CardLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    public CardLayoutBinding(@NonNull LinearLayout rootLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed to the inflater only so it can supply layout params. Attaching happens
        // separately on the next line, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_layout;
            // findChildViewById searches below rootView, so the root itself is never matched. The
            // cast assumes the view with this id is a ConstraintLayout; any other type throws
            // ClassCastException instead of the missing-view exception.
            ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.left_icon;
            ImageView leftIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.right_icon;
            ImageView rightIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // Because rootView is cast to LinearLayout here, bind only succeeds on a tree whose
            // root has that type.
            return new CardLayoutBinding((LinearLayout) rootView, contentLayout, leftIcon,
                    rightIcon);
        }
        // Runs only after a break; id still holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
