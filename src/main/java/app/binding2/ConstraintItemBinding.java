package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.im.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

import g.o0_2;
import g.q0_2;

/**
 * Views of the constraint item layout; bind returns an instance only when all six child lookups
 * are non-null.
 */
public final class ConstraintItemBinding implements t4.c_2 {
    @o0_2
    public final ConstraintLayout root;

    @o0_2
    public final RoundedImageView avatar;

    @o0_2
    public final TextView nameText;

    @o0_2
    public final TextView timeText;

    @o0_2
    public final TextView messageText;

    @o0_2
    public final TUITextView tagView;

    @o0_2
    public final TextView countText;

    public ConstraintItemBinding(@o0_2 ConstraintLayout root,
            @o0_2 RoundedImageView avatar,
            @o0_2 TextView nameText,
            @o0_2 TextView timeText,
            @o0_2 TextView messageText,
            @o0_2 TUITextView tagView,
            @o0_2 TextView countText) {
        this.root = root;
        this.avatar = avatar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.tagView = tagView;
        this.countText = countText;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return root;
    }

    @o0_2
    public static ConstraintItemBinding inflate(@o0_2 LayoutInflater inflater) {
        // Without a parent the root is inflated detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ConstraintItemBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the inflated root for bind; addView below is the only
        // attach step.
        View root = inflater.inflate(ResourceIds.Layout.constraintItem, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ConstraintItemBinding bind(@o0_2 View rootView) {
        int id;
        // Each id assignment precedes its lookup, so a null result leaves id naming the first
        // missing view.
        id = ResourceIds.Id.avatarImage;
        RoundedImageView avatar = t4.d_2.a(rootView, id);
        if (avatar != null) {
            id = ResourceIds.Id.nameLabel;
            TextView nameText = t4.d_2.a(rootView, id);
            if (nameText != null) {
                id = ResourceIds.Id.timeLabel;
                TextView timeText = t4.d_2.a(rootView, id);
                if (timeText != null) {
                    id = ResourceIds.Id.messageLabel;
                    TextView messageText = t4.d_2.a(rootView, id);
                    if (messageText != null) {
                        id = ResourceIds.Id.tagView;
                        TUITextView tagView = t4.d_2.a(rootView, id);
                        if (tagView != null) {
                            id = ResourceIds.Id.countLabel;
                            TextView countText = t4.d_2.a(rootView, id);
                            if (countText != null) {
                                // The root itself must be a ConstraintLayout or the cast throws
                                // ClassCastException.
                                return new ConstraintItemBinding((ConstraintLayout) rootView,
                                        avatar, nameText, timeText, messageText, tagView, countText);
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
