/*
 * Collects six children of the frameItem layout (two TUIFrameLayouts, two RoundedImageViews, an
 * ImageView and a TUITextView) together with the view they were found under. There is no detached
 * inflate: inflateInto adds the layout's views to a caller-supplied parent and binds against that
 * parent. bind resolves the children by ID in field order and throws as soon as one is missing, so
 * a returned binding never holds a null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.base.business.widget.tui.TUIFrameLayout;
import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.im.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;

public final class FrameItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Whatever view was passed to bind, kept as a plain View with no cast, so any container type
     * is accepted.
     */
    @NonNull
    public final View root;

    @NonNull
    public final TUIFrameLayout layout;

    @NonNull
    public final TUIFrameLayout secondLayout;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RoundedImageView avatar2;

    @NonNull
    public final TUITextView titleView;

    public FrameItemBinding(@NonNull View root,
            @NonNull TUIFrameLayout layout,
            @NonNull TUIFrameLayout secondLayout,
            @NonNull RoundedImageView avatar,
            @NonNull ImageView imageView,
            @NonNull RoundedImageView avatar2,
            @NonNull TUITextView titleView) {
        this.root = root;
        this.layout = layout;
        this.secondLayout = secondLayout;
        this.avatar = avatar;
        this.imageView = imageView;
        this.avatar2 = avatar2;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FrameItemBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not checked at run time, so this explicit test makes a null
        // parent fail with the message "parent" before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The views are inflated straight into the parent, which then serves as the root.
        inflater.inflate(ResourceIds.Layout.frameItem, parent);
        // Binding against parent rather than against an inflate result is what makes parent the
        // root. A second call on the same parent adds a further set of the layout's views.
        return bind(parent);
    }

    @NonNull
    public static FrameItemBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved, so the exception below names the first child that was not
        // found, for example secondTuiFrame when only tuiFrame exists.
        int id;
        id = ResourceIds.Id.tuiFrame;
        TUIFrameLayout layout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (layout != null) {
            id = ResourceIds.Id.secondTuiFrame;
            TUIFrameLayout secondLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondLayout != null) {
                id = ResourceIds.Id.roundedAvatar;
                RoundedImageView avatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (avatar != null) {
                    id = ResourceIds.Id.iconImage;
                    ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = ResourceIds.Id.secondRoundedAvatar;
                        RoundedImageView avatar2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (avatar2 != null) {
                            id = ResourceIds.Id.titleView;
                            TUITextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (titleView != null) {
                                return new FrameItemBinding(rootView, layout, secondLayout, avatar,
                                        imageView, avatar2, titleView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
