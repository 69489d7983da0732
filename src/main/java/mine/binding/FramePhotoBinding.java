/*
 * Binds the frame_photo layout, a FrameLayout root holding one image looked up by photo_image.
 * inflate creates the layout and passes its root to bind, which throws NullPointerException naming
 * the id if the image is absent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.mine.R;

public final class FramePhotoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView photoImage;

    public FramePhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView photoImage) {
        this.rootView = rootView;
        this.photoImage = photoImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FramePhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.photo_image;
            ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            // The cast requires the bound root to be a FrameLayout; otherwise ClassCastException
            // is thrown.
            return new FramePhotoBinding((FrameLayout) rootView, photoImage);
        }
        // id still holds R.id.photo_image here, since it is the only id looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FramePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FramePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.frame_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
