/*
 * Wraps the moment_list_item_2 layout into a typed final field for each of its thirteen required
 * children, including a NestedRecyclerView, a ShadowLayout, a Space and a MomentListVoiceView.
 * inflate builds the tree and passes its root to bind. bind finds each child by id in a fixed
 * order and hands the set to the constructor, or throws with the name of the first id not found.
 * Each field name here matches its id, such as nameText read from name_text.
 */
package app.moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.MomentListVoiceView;
import com.app.base.business.widget.NestedRecyclerView;
import com.app.base.business.widget.tui.TUIImageView2;
import com.pelleria.happy.moment.R;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MomentListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TUIImageView2 tuiImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RoundedImageView roundAvatar;

    @NonNull
    public final NestedRecyclerView recyclerView;

    @NonNull
    public final ShadowLayout shadowLayout;

    /**
     * Even this empty Space is a required child: a layout without a view of id spacer makes bind
     * throw.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final MomentListVoiceView voiceView;

    /**
     * Takes fourteen views in bind's lookup order, root first. Several TextViews and ImageViews
     * sit among them, so arguments of the same type can be swapped without a compile error.
     */
    public MomentListItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameContainer,
            @NonNull TextView titleText, @NonNull ImageView avatarImage, @NonNull TUIImageView2 tuiImage,
            @NonNull ImageView iconImage, @NonNull RoundedImageView roundAvatar,
            @NonNull NestedRecyclerView recyclerView, @NonNull ShadowLayout shadowLayout,
            @NonNull Space spacer, @NonNull TextView nameText, @NonNull TextView contentText,
            @NonNull TextView timeText, @NonNull MomentListVoiceView voiceView) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.tuiImage = tuiImage;
        this.iconImage = iconImage;
        this.roundAvatar = roundAvatar;
        this.recyclerView = recyclerView;
        this.shadowLayout = shadowLayout;
        this.spacer = spacer;
        this.nameText = nameText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.voiceView = voiceView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and without a parent, so the root has no layout params from a
        // container until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root, which bind
        // needs, while parent still provides layout params.
        View root = inflater.inflate(R.layout.moment_list_item_2, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflation; this needs a non-null parent whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentListItemBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id;
        // A null lookup breaks out here past the return, leaving id at the failed lookup for the
        // error message.
        missingId: {
            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.tui_image;
            // findChildViewById is generic and returns the type the assignment expects. A view
            // with this id but another class throws ClassCastException rather than yielding null.
            TUIImageView2 tuiImage = ViewBindings.findChildViewById(rootView, id);
            if (tuiImage == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.round_avatar;
            RoundedImageView roundAvatar = ViewBindings.findChildViewById(rootView, id);
            if (roundAvatar == null) {
                break missingId;
            }

            // The recycler is typed as NestedRecyclerView, so the layout must use that class at
            // recycler_view for this assignment to succeed.
            id = R.id.recycler_view;
            NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shadow_layout;
            ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.voice_view;
            MomentListVoiceView voiceView = ViewBindings.findChildViewById(rootView, id);
            if (voiceView == null) {
                break missingId;
            }

            // Only reached once all thirteen children are found. The root itself is cast, not
            // looked up, so it must be a LinearLayout.
            return new MomentListItemBinding((LinearLayout) rootView, frameContainer, titleText,
                    avatarImage, tuiImage, iconImage, roundAvatar, recyclerView, shadowLayout, spacer,
                    nameText, contentText, timeText, voiceView);
        }
        // For example, a layout lacking voice_view passes the first twelve lookups, keeps id at
        // R.id.voice_view and throws with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
