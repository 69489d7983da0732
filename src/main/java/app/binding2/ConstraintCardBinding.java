/*
 * Gives typed, final references to the ConstraintLayout root of the constraintCard layout and to
 * its avatar, name, time and message views. The inflate overloads build the layout and pass its
 * root to bind, which looks up the four children by ID in that order and only then calls the
 * constructor. bind also works on a root inflated elsewhere. If any child is absent, bind throws
 * before an instance exists, so every field of a constructed binding is non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelleria.happy.im.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConstraintCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView messageText;

    public ConstraintCardBinding(@NonNull ConstraintLayout root,
            @NonNull RoundedImageView avatar,
            @NonNull TextView nameText,
            @NonNull TextView timeText,
            @NonNull TextView messageText) {
        this.root = root;
        this.avatar = avatar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent while attachToRoot is false lets it build layout params
        // from parent without adding the view. Attaching happens on the next lines, so bind always
        // receives the card's own root. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(ResourceIds.Layout.constraintCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintCardBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so at the throw it holds the ID of the first view
        // that came back null. If nameText is absent, for example, the message names nameText's
        // ID.
        int id;
        id = ResourceIds.Id.avatarImage;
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
                        return new ConstraintCardBinding((ConstraintLayout) rootView, avatar,
                                nameText, timeText, messageText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
