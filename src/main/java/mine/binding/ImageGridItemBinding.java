/*
 * Binds the image_grid_item layout, a LinearLayout root with four images and one text view.
 * inflate creates the layout and hands the root to bind. bind looks up each child by id in the
 * order primary_image, secondary_image, content_image, frame_image, grid_text, and throws on the
 * first one absent, naming its id.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.mine.R;

public final class ImageGridItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView primaryImage;

    @NonNull
    public final ImageView secondaryImage;

    @NonNull
    public final ImageView contentImage;

    @NonNull
    public final ImageView frameImage;

    @NonNull
    public final TextView gridText;

    public ImageGridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView primaryImage,
            @NonNull ImageView secondaryImage, @NonNull ImageView contentImage, @NonNull ImageView frameImage,
            @NonNull TextView gridText) {
        this.rootView = rootView;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.contentImage = contentImage;
        this.frameImage = frameImage;
        this.gridText = gridText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageGridItemBinding bind(@NonNull View rootView) {
        // Records the id being looked up so the exception after the labeled block can name it. For
        // example, if content_image is missing, both image lookups before it have succeeded and id
        // still equals R.id.content_image.
        int id;
        missingId: {
            id = R.id.primary_image;
            ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
            if (primaryImage == null) {
                break missingId;
            }

            id = R.id.secondary_image;
            ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
            if (secondaryImage == null) {
                break missingId;
            }

            id = R.id.content_image;
            ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
            if (contentImage == null) {
                break missingId;
            }

            id = R.id.frame_image;
            ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
            if (frameImage == null) {
                break missingId;
            }

            id = R.id.grid_text;
            TextView gridText = ViewBindings.findChildViewById(rootView, id);
            if (gridText == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the root must be a LinearLayout,
            // or the cast throws ClassCastException.
            return new ImageGridItemBinding((LinearLayout) rootView, primaryImage, secondaryImage, contentImage,
                    frameImage, gridText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Because bind throws rather than returning null, callers always get either a full binding
        // or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so inflate returns it and not parent. It is added to
        // parent before bind runs, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.image_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
