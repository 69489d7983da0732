/*
 * Gives typed access to the views of the moment_list layout, a LinearLayout root over a frame, an
 * avatar, a rounded photo, a nested list, several text views, a share icon and a voice view. Both
 * inflate overloads end in bind, which checks thirteen child IDs one by one and reports the first
 * missing one in a NullPointerException. The constructor's parameter order, which bind follows,
 * differs from the field order.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.MomentListVoiceView;
import com.app.base.business.widget.NestedRecyclerView;
import com.app.business.base.module.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * MomentListBinding — 头像、图片、嵌套列表、若干文字与语音视图
 */
public final class MomentListBinding implements ViewBinding {
    /**
     * The root view itself; unlike frame it is not looked up but cast from the view passed to
     * bind.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final NestedRecyclerView list;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RoundedImageView photo;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView goodText;

    @NonNull
    public final TextView badText;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final MomentListVoiceView voiceView;

    /**
     * Arguments arrive as root, frame, nameText, avatar, photo, list and then the remaining views,
     * the order in which bind finds them; since many parameters are TextViews, passing them in
     * field order would still compile but put views in the wrong fields.
     */
    public MomentListBinding(@NonNull LinearLayout root, @NonNull FrameLayout frame,
        @NonNull TextView nameText, @NonNull ImageView avatar, @NonNull RoundedImageView photo,
        @NonNull NestedRecyclerView list, @NonNull TextView positionText,
        @NonNull TextView contentText, @NonNull TextView goodText, @NonNull TextView badText,
        @NonNull ImageView shareIcon, @NonNull TextView moreText, @NonNull TextView infoText,
        @NonNull MomentListVoiceView voiceView) {
        this.root = root;
        this.avatar = avatar;
        this.frame = frame;
        this.list = list;
        this.nameText = nameText;
        this.photo = photo;
        this.positionText = positionText;
        this.contentText = contentText;
        this.goodText = goodText;
        this.badText = badText;
        this.shareIcon = shareIcon;
        this.moreText = moreText;
        this.infoText = infoText;
        this.voiceView = voiceView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only informs layout params here; attaching happens through addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutIds.moment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup throws with the view already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static MomentListBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，缺失时跳出并报告该 ID
        ImageView avatar;
        int id;
        // Checks run frame, name, avatar, photo, list, then the texts, share icon and voice view;
        // id holds the ID being tried, so if moment_photo is absent the message names moment_photo
        // after frame, name and avatar passed.
        missingId: {
            id = ResourceIds.ViewIds.moment_frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.moment_name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.moment_avatar;
            avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.moment_photo;
            RoundedImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.nested_list;
            NestedRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.position_text;
            TextView positionText = ViewBindings.findChildViewById(rootView, id);
            if (positionText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.good_text;
            TextView goodText = ViewBindings.findChildViewById(rootView, id);
            if (goodText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.bad_text;
            TextView badText = ViewBindings.findChildViewById(rootView, id);
            if (badText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.share_icon;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.more_text;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.voice_view;
            // The found view is cast to MomentListVoiceView on assignment, so a voice_view of
            // another class throws ClassCastException rather than the missing-view error.
            MomentListVoiceView voiceView = ViewBindings.findChildViewById(rootView, id);
            if (voiceView == null) {
                break missingId;
            }

            // Every child was found; casting the root to LinearLayout is the last check, so a
            // different root type fails only here.
            return new MomentListBinding((LinearLayout) rootView, frame, nameText, avatar, photo,
                list, positionText, contentText, goodText, badText, shareIcon, moreText, infoText,
                voiceView);
        }
        // Reached only by break; getResourceName gives the package:type/name text of the ID in id,
        // and an ID these resources do not know makes it throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
