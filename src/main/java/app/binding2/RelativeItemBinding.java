package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.base.business.widget.OnLinePointView;
import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.im.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

import g.o0_2;
import g.q0_2;

/**
 * Views of the relative item layout. Instances come from bind, which returns one only when all
 * eight child lookups are non-null.
 */
public final class RelativeItemBinding implements t4.c_2 {
    @o0_2
    public final RelativeLayout root;

    @o0_2
    public final FrameLayout layout;

    @o0_2
    public final RoundedImageView avatar;

    @o0_2
    public final TextView nameText;

    @o0_2
    public final TextView timeText;

    @o0_2
    public final TextView messageText;

    @o0_2
    public final TextView countText;

    @o0_2
    public final TUITextView tagView;

    @o0_2
    public final OnLinePointView onlineView;

    public RelativeItemBinding(@o0_2 RelativeLayout root,
            @o0_2 FrameLayout layout,
            @o0_2 RoundedImageView avatar,
            @o0_2 TextView nameText,
            @o0_2 TextView timeText,
            @o0_2 TextView messageText,
            @o0_2 TextView countText,
            @o0_2 TUITextView tagView,
            @o0_2 OnLinePointView onlineView) {
        this.root = root;
        this.layout = layout;
        this.avatar = avatar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.countText = countText;
        this.tagView = tagView;
        this.onlineView = onlineView;
    }

    @Override
    @o0_2
    public RelativeLayout getRoot() {
        return root;
    }

    @o0_2
    public static RelativeItemBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static RelativeItemBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind expects, while
        // parent still supplies its layout params; attaching happens below.
        View root = inflater.inflate(ResourceIds.Layout.relativeItem, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static RelativeItemBinding bind(@o0_2 View rootView) {
        int id;
        // id is set before each lookup so that, on the first null, it still holds that view's id
        // for the message; lookup order decides which missing view is reported.
        id = ResourceIds.Id.frameLayout;
        FrameLayout layout = t4.d_2.a(rootView, id);
        if (layout != null) {
            id = ResourceIds.Id.roundedImage;
            RoundedImageView avatar = t4.d_2.a(rootView, id);
            if (avatar != null) {
                id = ResourceIds.Id.nameText;
                TextView nameText = t4.d_2.a(rootView, id);
                if (nameText != null) {
                    id = ResourceIds.Id.timeText;
                    TextView timeText = t4.d_2.a(rootView, id);
                    if (timeText != null) {
                        id = ResourceIds.Id.messageText;
                        TextView messageText = t4.d_2.a(rootView, id);
                        if (messageText != null) {
                            id = ResourceIds.Id.countText;
                            TextView countText = t4.d_2.a(rootView, id);
                            if (countText != null) {
                                id = ResourceIds.Id.tagText;
                                TUITextView tagView = t4.d_2.a(rootView, id);
                                if (tagView != null) {
                                    id = ResourceIds.Id.onlinePoint;
                                    OnLinePointView onlineView = t4.d_2.a(rootView, id);
                                    if (onlineView != null) {
                                        // The cast comes after all lookups; a root that is not a
                                        // RelativeLayout throws ClassCastException.
                                        return new RelativeItemBinding((RelativeLayout) rootView,
                                                layout, avatar, nameText, timeText, messageText, countText, tagView, onlineView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its resource name; an id unknown to these resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
