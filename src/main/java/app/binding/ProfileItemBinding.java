/*
 * Holds typed references to a list item layout made of a root frame, an icon, a rounded avatar and
 * three text views. Callers inflate it, optionally attaching it to a parent, or pass an inflated
 * tree to bind. bind finds the five children in a fixed order and throws a NullPointerException
 * naming the first one that is absent, so a binding never exists with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.home.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ProfileItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    public ProfileItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView icon,
            @NonNull RoundedImageView avatar,
            @NonNull TextView nameText,
            @NonNull TextView subtitleText,
            @NonNull TextView detailText
    ) {
        this.rootLayout = rootView;
        this.icon = icon;
        this.avatar = avatar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attachment; the caller places
        // the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent but with attach false lets the parent supply layout params
        // while attachment stays under this method's control; a null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(ResourceIds.LayoutId.profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View rootView) {
        // Lookups run icon, avatar, name_text, subtitle_text, detail_text; if avatar is missing,
        // id is left at avatar and the exception reports that name even when later views are also
        // absent.
        int id;
        id = ResourceIds.ViewId.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ResourceIds.ViewId.avatar;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = ResourceIds.ViewId.name_text;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    id = ResourceIds.ViewId.subtitle_text;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = ResourceIds.ViewId.detail_text;
                        TextView detailText = ViewBindings.findChildViewById(rootView, id);
                        if (detailText != null) {
                            // The cast requires a FrameLayout root, matching getRoot's declared
                            // type.
                            return new ProfileItemBinding((FrameLayout) rootView, icon, avatar, nameText, subtitleText, detailText);
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
