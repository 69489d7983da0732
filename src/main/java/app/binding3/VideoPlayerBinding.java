/*
 * Binds the video_player layout, a ConstraintLayout root that must hold a StyledPlayerView with id
 * player_view. bind looks that one child up and throws naming it if absent, and both inflate
 * overloads end in bind, so a returned binding always carries a player view.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.business.base.module.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPlayerBinding implements ViewBinding {

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public VideoPlayerBinding(@NonNull ConstraintLayout layout, @NonNull StyledPlayerView styledPlayerView) {
        this.rootLayout = layout;
        this.playerView = styledPlayerView;
    }

    @NonNull
    public static VideoPlayerBinding bind(@NonNull View view) {
        int id = R.id.player_view;
        StyledPlayerView styledPlayerView = (StyledPlayerView) ViewBindings.findChildViewById(view, id);
        if (styledPlayerView != null) {
            // The root is cast only after the player view is found, so a root of the wrong type
            // fails with ClassCastException rather than the missing-view message.
            return new VideoPlayerBinding((ConstraintLayout) view, styledPlayerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true adds the inflated view by hand and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.video_player, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
