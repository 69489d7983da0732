package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.base.business.widget.tui.TUIFrameLayout;
import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.im.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

import g.o0_2;

/**
 * Views of the frame item layout. The root is typed View because it is whatever parent was passed
 * to inflateInto, not a view from the layout.
 */
public final class FrameItemBinding implements t4.c_2 {
    @o0_2
    public final View root;

    @o0_2
    public final TUIFrameLayout layout;

    @o0_2
    public final TUIFrameLayout secondLayout;

    @o0_2
    public final RoundedImageView avatar;

    @o0_2
    public final ImageView imageView;

    @o0_2
    public final RoundedImageView avatar2;

    @o0_2
    public final TUITextView titleView;

    public FrameItemBinding(@o0_2 View root,
            @o0_2 TUIFrameLayout layout,
            @o0_2 TUIFrameLayout secondLayout,
            @o0_2 RoundedImageView avatar,
            @o0_2 ImageView imageView,
            @o0_2 RoundedImageView avatar2,
            @o0_2 TUITextView titleView) {
        this.root = root;
        this.layout = layout;
        this.secondLayout = secondLayout;
        this.avatar = avatar;
        this.imageView = imageView;
        this.avatar2 = avatar2;
        this.titleView = titleView;
    }

    @Override
    @o0_2
    public View getRoot() {
        return root;
    }

    @o0_2
    public static FrameItemBinding inflateInto(@o0_2 LayoutInflater inflater,
            @o0_2 ViewGroup parent) {
        // A null parent is rejected up front, since bind is run on parent and not on the inflated
        // views.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The views are inflated straight into the parent, which then serves as the root.
        inflater.inflate(ResourceIds.Layout.frameItem, parent);
        // Any ViewGroup type works as parent, since bind keeps the root as a plain View without
        // casting.
        return bind(parent);
    }

    @o0_2
    public static FrameItemBinding bind(@o0_2 View rootView) {
        int id;
        // Six required lookups; id tracks the current one so the exception names the first missing
        // view.
        id = ResourceIds.Id.tuiFrame;
        TUIFrameLayout layout = t4.d_2.a(rootView, id);
        if (layout != null) {
            id = ResourceIds.Id.secondTuiFrame;
            TUIFrameLayout secondLayout = t4.d_2.a(rootView, id);
            if (secondLayout != null) {
                id = ResourceIds.Id.roundedAvatar;
                RoundedImageView avatar = t4.d_2.a(rootView, id);
                if (avatar != null) {
                    id = ResourceIds.Id.iconImage;
                    ImageView imageView = t4.d_2.a(rootView, id);
                    if (imageView != null) {
                        id = ResourceIds.Id.secondRoundedAvatar;
                        RoundedImageView avatar2 = t4.d_2.a(rootView, id);
                        if (avatar2 != null) {
                            id = ResourceIds.Id.titleView;
                            TUITextView titleView = t4.d_2.a(rootView, id);
                            if (titleView != null) {
                                // There is no cast on the root here, so unlike the other bindings
                                // no ClassCastException can occur at this step.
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
