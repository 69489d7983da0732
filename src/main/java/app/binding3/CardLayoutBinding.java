package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.business.base.module.R;

import g.o0_2;
import g.q0_2;

/**
 * The root of R.layout.card_layout is a LinearLayout. contentLayout and both icons are its
 * required children.
 */
public final class CardLayoutBinding implements t4.c_2 {
    @o0_2
    public final LinearLayout rootLayout;

    @o0_2
    public final ConstraintLayout contentLayout;

    @o0_2
    public final ImageView leftIcon;

    @o0_2
    public final ImageView rightIcon;

    public CardLayoutBinding(@o0_2 LinearLayout rootLayout,
            @o0_2 ConstraintLayout contentLayout, @o0_2 ImageView leftIcon,
            @o0_2 ImageView rightIcon) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    @o0_2
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @o0_2
    public static CardLayoutBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static CardLayoutBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // inflate never attaches. When attachToParent is true, the root is added afterwards, so
        // parent must not be null then.
        View root = inflater.inflate(R.layout.card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static CardLayoutBinding bind(@o0_2 View rootView) {
        int id;
        // id keeps the id of the first view not found, so the message names it.
        missingId: {
            // Uses the same R.id.content_layout as ProfileCardBinding. MomentListItemBinding uses
            // moment_content_layout instead.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) t4.d_2.a(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.left_icon;
            ImageView leftIcon = (ImageView) t4.d_2.a(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.right_icon;
            ImageView rightIcon = (ImageView) t4.d_2.a(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, once all three
            // children have been found.
            return new CardLayoutBinding((LinearLayout) rootView, contentLayout, leftIcon,
                    rightIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
