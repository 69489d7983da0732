/*
 * Holds the eight children of the relativeItem layout (a FrameLayout, an avatar, four TextViews, a
 * TUITextView and an online-point view) with its RelativeLayout root. The inflate overloads
 * inflate that layout and pass the root to bind, which may also be called on an existing root.
 * bind looks the children up by ID in field order and returns a binding only after all eight are
 * non-null. The first absent child ends it with a NullPointerException naming that ID.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RelativeItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Resolved from the frameLayout ID, and avatar from roundedImage.
     */
    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView countText;

    /**
     * A TUITextView looked up by the tagText ID, the same ID LinearProfileBinding reads as a plain
     * TextView.
     */
    @NonNull
    public final TUITextView tagView;

    @NonNull
    public final OnLinePointView onlineView;

    public RelativeItemBinding(@NonNull RelativeLayout root,
            @NonNull FrameLayout layout,
            @NonNull RoundedImageView avatar,
            @NonNull TextView nameText,
            @NonNull TextView timeText,
            @NonNull TextView messageText,
            @NonNull TextView countText,
            @NonNull TUITextView tagView,
            @NonNull OnLinePointView onlineView) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RelativeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the item root. When attachToParent is true, parent
        // receives it via addView and so must be non-null. The parent still lets the inflater
        // apply its layout params.
        View root = inflater.inflate(ResourceIds.Layout.relativeItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup and left unchanged on failure, so the throw reports the
        // child that was missing. If countText alone is absent, the first five lookups succeed and
        // the message names countText.
        int id;
        id = ResourceIds.Id.frameLayout;
        FrameLayout layout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (layout != null) {
            id = ResourceIds.Id.roundedImage;
            RoundedImageView avatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = ResourceIds.Id.nameText;
                TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    id = ResourceIds.Id.timeText;
                    TextView timeText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (timeText != null) {
                        id = ResourceIds.Id.messageText;
                        TextView messageText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (messageText != null) {
                            id = ResourceIds.Id.countText;
                            TextView countText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (countText != null) {
                                id = ResourceIds.Id.tagText;
                                TUITextView tagView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (tagView != null) {
                                    id = ResourceIds.Id.onlinePoint;
                                    OnLinePointView onlineView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (onlineView != null) {
                                        // Reached only when all eight lookups succeeded; the cast
                                        // further requires the root to be a RelativeLayout.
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
        // The resource name, rather than the numeric ID, makes the exception text readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
