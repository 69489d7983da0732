/*
 * Binds the frame_container layout, whose root FrameLayout is the only view exposed. bind checks
 * the view for null, casts it and passes it as both root and container.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belvafen.call.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    /**
     * Set by bind to the same object as root, so children added to container go directly under the
     * binding's root.
     */
    @NonNull
    public final FrameLayout container;

    public FrameContainerBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.frame_container, parent, false);
        // Attaching only after inflation keeps the returned view the FrameLayout itself; with a
        // null parent, attachToParent must be false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FrameContainerBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
