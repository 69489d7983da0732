/*
 * Exposes the gl_surface layout: a FrameLayout root with a GLSurfaceView, an ImageView over it and
 * a ViewStub for deferred content. inflate hands the inflated root to bind, which finds the three
 * children in a fixed order and builds the binding only when all three exist; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package app.call.binding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belvafen.call.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GlSurfaceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final GLSurfaceView glSurface;
    @NonNull
    public final ImageView overlayImage;
    /**
     * bind casts the view found under content_stub to ViewStub, so the root must be bound while
     * that view is still the stub.
     */
    @NonNull
    public final ViewStub contentStub;

    public GlSurfaceBinding(
            @NonNull FrameLayout root,
            @NonNull GLSurfaceView glSurface,
            @NonNull ImageView overlayImage,
            @NonNull ViewStub contentStub) {
        this.root = root;
        this.glSurface = glSurface;
        this.overlayImage = overlayImage;
        this.contentStub = contentStub;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static GlSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.gl_surface, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlSurfaceBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception
        int id;
        // The lookup order decides which id the exception names: if gl_surface and overlay_image
        // are both missing, only gl_surface is reported.
        id = AppResources.id.gl_surface;
        GLSurfaceView glSurface = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
        if (glSurface != null) {
            id = AppResources.id.overlay_image;
            ImageView overlayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (overlayImage != null) {
                id = AppResources.id.content_stub;
                ViewStub contentStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                if (contentStub != null) {
                    // The root is cast only here, after every child has been found, so a root that
                    // is not a FrameLayout but has all three children raises ClassCastException.
                    return new GlSurfaceBinding((FrameLayout) rootView, glSurface, overlayImage, contentStub);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
