/*
 * Binds the constraintItem layout: a ConstraintLayout root plus avatar, name, time, message, tag
 * and count views, each kept in a final field. Both inflate overloads create the layout and
 * delegate to bind. bind resolves the six children by ID in that fixed order and constructs the
 * binding only when all of them are found. A missing child ends bind with a NullPointerException
 * naming that view, so no partly filled binding is returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.im.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConstraintItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RoundedImageView avatar;

    /**
     * Looked up by the nameLabel ID; timeText and messageText likewise come from timeLabel and
     * messageLabel.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TUITextView tagView;

    /**
     * Resolved last, from the countLabel ID, so a layout lacking it fails only after the other
     * five lookups succeed.
     */
    @NonNull
    public final TextView countText;

    public ConstraintItemBinding(@NonNull ConstraintLayout root,
            @NonNull RoundedImageView avatar,
            @NonNull TextView nameText,
            @NonNull TextView timeText,
            @NonNull TextView messageText,
            @NonNull TUITextView tagView,
            @NonNull TextView countText) {
        this.root = root;
        this.avatar = avatar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.tagView = tagView;
        this.countText = countText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is not attached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added afterwards only when asked, so the returned
        // binding wraps the item root rather than the parent. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(ResourceIds.Layout.constraintItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. The nested checks exit to the throw with it
        // unchanged, so a missing tagView, for example, reports tagView's ID.
        int id;
        id = ResourceIds.Id.avatarImage;
        RoundedImageView avatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = ResourceIds.Id.nameLabel;
            TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                id = ResourceIds.Id.timeLabel;
                TextView timeText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (timeText != null) {
                    id = ResourceIds.Id.messageLabel;
                    TextView messageText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        id = ResourceIds.Id.tagView;
                        TUITextView tagView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (tagView != null) {
                            id = ResourceIds.Id.countLabel;
                            TextView countText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (countText != null) {
                                // rootView must be a ConstraintLayout; otherwise this cast throws
                                // ClassCastException even after every child was found.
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
