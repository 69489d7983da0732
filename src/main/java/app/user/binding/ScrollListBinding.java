/*
 * Binds the scroll_list layout, whose root is a NestedScrollView, to nine typed child views, plus
 * second names for two of them. Both inflate paths inflate the layout and hand the root to bind.
 * bind looks up a frame container, an image, an info layout with two avatars, a list layout, a
 * RecyclerView and two text views, in that order. The constructor then copies frameLayout into
 * flGuard and listLayout into rlGiftList.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ScrollListBinding implements ViewBinding {
    /**
     * Looked up under list_avatar_first; avatarTwo comes from list_avatar_second.
     */
    @NonNull
    public final RoundedImageView avatarOne;

    @NonNull
    public final RoundedImageView avatarTwo;

    /**
     * Looked up under frame_container. flGuard refers to this same FrameLayout.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * A LinearLayout looked up under list_layout and also exposed as rlGiftList, which is the same
     * object.
     */
    @NonNull
    public final LinearLayout listLayout;

    /**
     * Looked up under recycler_view. The binding holds only the view; its adapter and layout
     * manager are set elsewhere.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitleText;

    /**
     * The root is a NestedScrollView, so getRoot returns the scrolling container that wraps every
     * bound child.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Looked up under list_title_text; subtitleText comes from list_subtitle_text.
     */
    @NonNull
    public final TextView titleText;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final FrameLayout flGuard;
    @NonNull
    public final LinearLayout rlGiftList;

    /**
     * Parameter order differs from the field order. bind must match it exactly, because the pairs
     * of LinearLayouts, RoundedImageViews and TextViews each share a type and could be swapped
     * silently.
     */
    public ScrollListBinding(
            @NonNull NestedScrollView rootViewIn,
            @NonNull FrameLayout frameLayoutIn,
            @NonNull ImageView imageViewIn,
            @NonNull LinearLayout infoLayoutIn,
            @NonNull RoundedImageView avatarOneIn,
            @NonNull RoundedImageView avatarTwoIn,
            @NonNull LinearLayout listLayoutIn,
            @NonNull RecyclerView recyclerViewIn,
            @NonNull TextView titleTextIn,
            @NonNull TextView subtitleTextIn
    ) {
        this.rootView = rootViewIn;
        this.frameLayout = frameLayoutIn;
        this.imageView = imageViewIn;
        this.infoLayout = infoLayoutIn;
        this.avatarOne = avatarOneIn;
        this.avatarTwo = avatarTwoIn;
        this.listLayout = listLayoutIn;
        this.recyclerView = recyclerViewIn;
        this.titleText = titleTextIn;
        this.subtitleText = subtitleTextIn;
        // Both second names read fields assigned above, so these lines must follow those
        // assignments for the class to compile.
        this.flGuard = frameLayout;
        this.rlGiftList = listLayout;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScrollListBinding bind(@NonNull View view) {
        // Each of the nine lookups runs only after the previous one succeeds, and id always names
        // the last id searched. If list_layout is missing, for example, the message names
        // list_layout and recycler_view is never searched.
        int id = R.id.frame_container;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.list_info_layout;
                LinearLayout infoLayout = ViewBindings.findChildViewById(view, id);
                if (infoLayout != null) {
                    id = R.id.list_avatar_first;
                    RoundedImageView avatarOne = ViewBindings.findChildViewById(view, id);
                    if (avatarOne != null) {
                        id = R.id.list_avatar_second;
                        RoundedImageView avatarTwo = ViewBindings.findChildViewById(view, id);
                        if (avatarTwo != null) {
                            id = R.id.list_layout;
                            LinearLayout listLayout = ViewBindings.findChildViewById(view, id);
                            if (listLayout != null) {
                                id = R.id.recycler_view;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                                if (recyclerView != null) {
                                    id = R.id.list_title_text;
                                    TextView titleText = ViewBindings.findChildViewById(view, id);
                                    if (titleText != null) {
                                        id = R.id.list_subtitle_text;
                                        TextView subtitleText = ViewBindings.findChildViewById(view, id);
                                        if (subtitleText != null) {
                                            // The cast requires the layout root to be a
                                            // NestedScrollView and throws ClassCastException
                                            // otherwise.
                                            return new ScrollListBinding(
                                                    (NestedScrollView) view,
                                                    frameLayout,
                                                    imageView,
                                                    infoLayout,
                                                    avatarOne,
                                                    avatarTwo,
                                                    listLayout,
                                                    recyclerView,
                                                    titleText,
                                                    subtitleText
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing id by its resource name, taken from id as it stood when the
        // chain stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    @NonNull
    public static ScrollListBinding inflateAttached(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only provides LayoutParams during inflation. The view is attached by addView only
        // when attachToParent is true, and parent must then be non-null.
        View view = layoutInflater.inflate(R.layout.scroll_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
