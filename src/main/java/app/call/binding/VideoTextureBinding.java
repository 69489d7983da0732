/*
 * Binds the video_texture layout inside a given parent: inflate adds the layout's views directly
 * to the parent and then binds with the parent as root, so the binding's root is the caller's
 * container.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.lava.nertc.sdk.video.NERtcTextureView;
import com.belvafen.call.AppResources;

public final class VideoTextureBinding implements ViewBinding {

    @NonNull
    public final View root;

    @NonNull
    public final NERtcTextureView videoView;

    public VideoTextureBinding(@NonNull View root, @NonNull NERtcTextureView videoView) {
        this.root = root;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static VideoTextureBinding bind(@NonNull View rootView) {
        int id = AppResources.id.video_view;
        NERtcTextureView videoView = ViewBindings.findChildViewById(rootView, id);
        if (videoView != null) {
            return new VideoTextureBinding(rootView, videoView);
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static VideoTextureBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected at once with a NullPointerException naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent; bind then searches all of parent's
        // children, so if parent already holds a video_view earlier in child order, that one is
        // bound.
        inflater.inflate(AppResources.layout.video_texture, parent);
        return bind(parent);
    }
}
