/*
 * Binds the media_page layout, a FrameLayout root holding two frames, an OpenGL surface, three
 * images, a TUIImageView2, a ViewStub, a caption and a VideoView. bind finds the ten children by
 * id in constructor order and throws naming the first one absent. Inflate always ends in bind, so
 * a binding exists only when all ten are present. The fields only hold references; nothing here
 * starts rendering or playback.
 */
package app.binding3;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.base.business.widget.tui.TUIImageView2;
import com.app.business.base.module.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediaPageBinding implements ViewBinding {

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final GLSurfaceView glSurfaceView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TUIImageView2 tuiImageView;

    @NonNull
    public final ImageView thirdImage;

    /**
     * bind must run while the stub is still in place, because a ViewStub removes itself from its
     * parent when it is inflated.
     */
    @NonNull
    public final ViewStub viewStub;

    @NonNull
    public final VideoView videoView;

    /**
     * Parameters follow the lookup order in bind, not the field declaration order; firstImage,
     * imageView2 and imageView3 share the ImageView type, so the compiler will not catch them
     * being swapped.
     */
    public MediaPageBinding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull GLSurfaceView glSurfaceView, @NonNull ImageView firstImage, @NonNull ImageView imageView2, @NonNull TUIImageView2 tuiImageView2, @NonNull ImageView imageView3, @NonNull ViewStub viewStub, @NonNull TextView textView, @NonNull VideoView videoView) {
        this.rootFrame = rootFrame;
        this.bottomFrame = frameLayout;
        this.overlayFrame = frameLayout2;
        this.glSurfaceView = glSurfaceView;
        this.firstImage = firstImage;
        this.secondImage = imageView2;
        this.tuiImageView = tuiImageView2;
        this.thirdImage = imageView3;
        this.viewStub = viewStub;
        this.captionText = textView;
        this.videoView = videoView;
    }

    @NonNull
    public static MediaPageBinding bind(@NonNull View view) {
        // Each assignment to id precedes its lookup, so the throw below reports the id whose
        // lookup just returned null; e.g. with only caption_text missing, the first eight lookups
        // pass and the message names caption_text.
        int id = R.id.bottom_frame;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.overlay_frame;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout2 != null) {
                id = R.id.gl_surface_view;
                GLSurfaceView glSurfaceView = (GLSurfaceView) ViewBindings.findChildViewById(view, id);
                if (glSurfaceView != null) {
                    id = R.id.first_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.second_image;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.tui_image_view;
                            TUIImageView2 tuiImageView = (TUIImageView2) ViewBindings.findChildViewById(view, id);
                            if (tuiImageView != null) {
                                id = R.id.third_image;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView3 != null) {
                                    id = R.id.view_stub;
                                    ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                                    if (viewStub != null) {
                                        id = R.id.caption_text;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = R.id.video_view;
                                            VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, id);
                                            if (videoView != null) {
                                                // The root is cast to FrameLayout only after all ten
                                                // lookups succeed.
                                                return new MediaPageBinding((FrameLayout) view, frameLayout, frameLayout2, glSurfaceView, imageView, imageView2, tuiImageView, imageView3, viewStub, textView, videoView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup; the message carries the resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MediaPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MediaPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup with attach false gives the root layout params for that
        // parent; attachToParent true then adds it by hand and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.media_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootFrame;
    }
}
