/*
 * Gives typed access to the seventeen views of the home_card layout, a FrameLayout root over a
 * blur layer, a content area, a card, a tag flexbox, images, text and status views, four rounded
 * photos and a voice view. Both inflate overloads end in bind, which checks sixteen child IDs in a
 * fixed order and stops at the first that is absent, reporting it in a NullPointerException. The
 * constructor takes its arguments in a different order from the fields, and bind follows the
 * parameter list, so hand-built bindings must do the same.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.HomeListVoiceView;
import com.app.base.business.widget.OnLineView;
import com.app.base.business.widget.SexAgeView;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.business.base.module.ResourceIds;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import eightbitlab.com.blurview.BlurTarget;

/**
 * HomeCardBinding — 含模糊层（BlurTarget）、标签 FlexboxLayout、4 张图片与语音视图
 */
public final class HomeCardBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns it, and bind fills it by casting the given view to
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final BlurTarget blurTarget;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final CardView card;

    /**
     * Filled from the view with ID image, not from an ID named avatar.
     */
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TUILinearLayout infoLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final OnLineView onlineStatus;

    @NonNull
    public final RoundedImageView photo1;

    @NonNull
    public final RoundedImageView photo2;

    @NonNull
    public final RoundedImageView photo3;

    @NonNull
    public final RoundedImageView photo4;

    @NonNull
    public final FlexboxLayout tags;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final SexAgeView sexAge;

    @NonNull
    public final HomeListVoiceView voiceView;

    /**
     * Parameter order differs from field order: tags comes fourth, and nameText and ageText come
     * after the four photos, matching the argument list in bind.
     */
    public HomeCardBinding(@NonNull FrameLayout rootView, @NonNull BlurTarget blurTarget,
        @NonNull ConstraintLayout content, @NonNull CardView card, @NonNull FlexboxLayout tags,
        @NonNull ImageView avatar, @NonNull ImageView badge, @NonNull TUILinearLayout infoLayout,
        @NonNull OnLineView onlineStatus, @NonNull RoundedImageView photo1,
        @NonNull RoundedImageView photo2, @NonNull RoundedImageView photo3,
        @NonNull RoundedImageView photo4, @NonNull TextView nameText, @NonNull TextView ageText,
        @NonNull SexAgeView sexAge, @NonNull HomeListVoiceView voiceView) {
        this.rootView = rootView;
        this.blurTarget = blurTarget;
        this.content = content;
        this.card = card;
        this.tags = tags;
        this.avatar = avatar;
        this.badge = badge;
        this.infoLayout = infoLayout;
        this.onlineStatus = onlineStatus;
        this.photo1 = photo1;
        this.photo2 = photo2;
        this.photo3 = photo3;
        this.photo4 = photo4;
        this.nameText = nameText;
        this.ageText = ageText;
        this.sexAge = sexAge;
        this.voiceView = voiceView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no parent to build layout params from, so layout
        // attributes on the root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only so the inflater can build matching layout params; attaching is left
        // to addView below, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(ResourceIds.LayoutIds.home_card, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if a lookup fails the exception is thrown
            // with the view already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCardBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，缺失时跳出并报告该 ID
        int id;
        // IDs are checked from blur_target to voice_view in constructor order, and id always holds
        // the one last tried, so a layout lacking only badge yields an error naming badge even
        // though image was found before it.
        missingId: {
            id = ResourceIds.ViewIds.blur_target;
            BlurTarget blurTarget = ViewBindings.findChildViewById(rootView, id);
            if (blurTarget == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tags;
            FlexboxLayout tags = ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.image;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.info_layout;
            TUILinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.online_status;
            OnLineView onlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (onlineStatus == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.photo1;
            RoundedImageView photo1 = ViewBindings.findChildViewById(rootView, id);
            if (photo1 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.photo2;
            RoundedImageView photo2 = ViewBindings.findChildViewById(rootView, id);
            if (photo2 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.photo3;
            RoundedImageView photo3 = ViewBindings.findChildViewById(rootView, id);
            if (photo3 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.photo4;
            RoundedImageView photo4 = ViewBindings.findChildViewById(rootView, id);
            if (photo4 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.age_text;
            TextView ageText = ViewBindings.findChildViewById(rootView, id);
            if (ageText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.sex_age;
            SexAgeView sexAge = ViewBindings.findChildViewById(rootView, id);
            if (sexAge == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.voice_view;
            HomeListVoiceView voiceView = ViewBindings.findChildViewById(rootView, id);
            if (voiceView == null) {
                break missingId;
            }

            // All sixteen children were found; the root itself is cast last, so a root that is not
            // a FrameLayout throws ClassCastException only after every lookup has passed.
            return new HomeCardBinding((FrameLayout) rootView, blurTarget, content, card, tags,
                avatar, badge, infoLayout, onlineStatus, photo1, photo2, photo3, photo4, nameText,
                ageText, sexAge, voiceView);
        }
        // Reached only by break; getResourceName gives the package:type/name text for the ID, and
        // an ID unknown to these resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
