/*
 * Holds typed references to a card layout made of a root frame, a constraint container, one header
 * image and three rounded images. inflate builds the tree and passes it to bind, which finds the
 * five child views in order and either constructs the binding or throws, naming the first id it
 * could not find. The constraint container is also exposed as clRank, so both fields point to one
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.home.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PhotoCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ConstraintLayout constraintContainer;

    @NonNull
    public final ImageView imageHeader;

    @NonNull
    public final RoundedImageView photoOne;

    @NonNull
    public final RoundedImageView photoTwo;

    @NonNull
    public final RoundedImageView photoThree;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final ConstraintLayout clRank;

    public PhotoCardBinding(
            @NonNull FrameLayout rootView,
            @NonNull ConstraintLayout constraintContainer,
            @NonNull ImageView imageHeader,
            @NonNull RoundedImageView photoOne,
            @NonNull RoundedImageView photoTwo,
            @NonNull RoundedImageView photoThree
    ) {
        this.rootLayout = rootView;
        this.constraintContainer = constraintContainer;
        this.imageHeader = imageHeader;
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
        this.photoThree = photoThree;
        // clRank receives the same reference as constraintContainer, so code using either name
        // works on one view.
        this.clRank = constraintContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PhotoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching happens below, and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutId.photo_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoCardBinding bind(@NonNull View rootView) {
        // id tracks the last lookup so that, on failure, the exception names exactly the view that
        // was absent rather than a later one.
        int id;
        id = ResourceIds.ViewId.constraint_container;
        ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
        if (constraintContainer != null) {
            // imageHeader is looked up with primary_image, the same constant ToolbarIconsBinding
            // uses; each search covers only the root passed in, so the two layouts do not collide.
            id = ResourceIds.ViewId.primary_image;
            ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
            if (imageHeader != null) {
                id = ResourceIds.ViewId.photo_one;
                RoundedImageView photoOne = ViewBindings.findChildViewById(rootView, id);
                if (photoOne != null) {
                    id = ResourceIds.ViewId.photo_two;
                    RoundedImageView photoTwo = ViewBindings.findChildViewById(rootView, id);
                    if (photoTwo != null) {
                        id = ResourceIds.ViewId.photo_three;
                        RoundedImageView photoThree = ViewBindings.findChildViewById(rootView, id);
                        if (photoThree != null) {
                            // The root must be a FrameLayout, matching getRoot's return type, or
                            // this cast throws ClassCastException.
                            return new PhotoCardBinding((FrameLayout) rootView, constraintContainer, imageHeader, photoOne, photoTwo, photoThree);
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the resource name of the failing id is added to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
