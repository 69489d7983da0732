/*
 * Binds the frame_item layout, whose root is a TUIFrameLayout, to four typed child-view fields.
 * inflate and inflateAttached inflate the layout and call bind. bind finds the icon, avatar, name
 * and description views in that order and passes them with the cast root to the constructor. A
 * missing view ends the lookup with an exception that names its id. There are no second names
 * here; each field is its own view.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUIFrameLayout;
import com.app.base.business.widget.tui.TUIImageView2;
import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FrameItemBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TUITextView descText;

    @NonNull
    public final TUIImageView2 iconImage;

    @NonNull
    public final TUITextView nameText;

    @NonNull
    public final TUIFrameLayout rootView;

    /**
     * The parameter order is not the field declaration order, so bind has to pass its arguments in
     * this order. The two TUITextView arguments could be swapped without a compile error.
     */
    public FrameItemBinding(
            @NonNull TUIFrameLayout rootViewIn,
            @NonNull TUIImageView2 iconImageIn,
            @NonNull RoundedImageView avatarImageIn,
            @NonNull TUITextView nameTextIn,
            @NonNull TUITextView descTextIn
    ) {
        this.rootView = rootViewIn;
        this.iconImage = iconImageIn;
        this.avatarImage = avatarImageIn;
        this.nameText = nameTextIn;
        this.descText = descTextIn;
    }

    @NonNull
    @Override
    public TUIFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FrameItemBinding bind(@NonNull View view) {
        // Each lookup runs only if the previous one found its view, and id always holds the id
        // last searched. For example, if item_name_text is absent, the throw reports
        // item_name_text and item_desc_text is never searched.
        int id = R.id.item_icon_image;
        TUIImageView2 iconImage = ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            id = R.id.item_avatar_image;
            RoundedImageView avatarImage = ViewBindings.findChildViewById(view, id);
            if (avatarImage != null) {
                id = R.id.item_name_text;
                TUITextView nameText = ViewBindings.findChildViewById(view, id);
                if (nameText != null) {
                    id = R.id.item_desc_text;
                    TUITextView descText = ViewBindings.findChildViewById(view, id);
                    if (descText != null) {
                        // The cast requires the layout's root to be a TUIFrameLayout; any other
                        // root type raises ClassCastException.
                        return new FrameItemBinding(
                                (TUIFrameLayout) view,
                                iconImage,
                                avatarImage,
                                nameText,
                                descText
                        );
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FrameItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    @NonNull
    public static FrameItemBinding inflateAttached(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, when given, only supplies LayoutParams during inflation. Attaching happens
        // through addView and only when attachToParent is true, which then requires a non-null
        // parent.
        View view = layoutInflater.inflate(R.layout.frame_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
