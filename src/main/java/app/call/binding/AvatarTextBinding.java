/*
 * Binds the avatar_text layout: bind finds an image and a text view under a LinearLayout root and
 * stores all three in final fields, and the inflate overloads create that root and pass it to
 * bind.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvafen.call.AppResources;

public final class AvatarTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView nameText;

    public AvatarTextBinding(@NonNull LinearLayout root, @NonNull RoundedImageView avatarImage,
            @NonNull TextView nameText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AvatarTextBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception names the first missing view, e.g.
        // label_text when only the image is found.
        int id = AppResources.id.item_avatar_image;
        RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage != null) {
            id = AppResources.id.label_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                // The root is cast only after both children are found; a root that is not a
                // LinearLayout throws ClassCastException here.
                return new AvatarTextBinding((LinearLayout) rootView, avatarImage, nameText);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static AvatarTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so a non-null parent supplies layout params without
        // adding the view; it is added below instead, so true with a null parent fails at addView.
        View root = inflater.inflate(AppResources.layout.avatar_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
