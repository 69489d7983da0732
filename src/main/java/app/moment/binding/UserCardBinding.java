/*
 * Wraps the user_card_2 layout into twenty-five typed final fields plus the root, including custom
 * widgets such as CharmView, SexAgeView, VipFlagView and WealthView. inflate builds the tree and
 * gives its root to bind. bind looks up every child by id in a fixed order, throws with the name
 * of the first one missing, and otherwise passes all of them to the constructor. Many field names
 * differ from the ids they are read from; for example, genderIcon comes from avatar_image and
 * subtitleText from time_text. Check bind before mapping a field to a layout element.
 */
package app.moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.AddressTextView;
import com.app.base.business.widget.CharmView;
import com.app.base.business.widget.MomentListVoiceView;
import com.app.base.business.widget.NestedRecyclerView;
import com.app.base.business.widget.OnLinePointView;
import com.app.base.business.widget.SexAgeView;
import com.app.base.business.widget.VipFlagView;
import com.app.base.business.widget.WealthView;
import com.app.base.business.widget.tui.TUIImageView2;
import com.pelleria.happy.moment.R;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CharmView charmView;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Read from id portrait_image; the id avatar_image fills genderIcon.
     */
    @NonNull
    public final ImageView avatarImage;

    /**
     * Read from id title_text; the field titleText comes from summary_text.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Read from id avatar_image.
     */
    @NonNull
    public final ImageView genderIcon;

    @NonNull
    public final TUIImageView2 tuiImage;

    /**
     * Read from id icon_image.
     */
    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * roundAvatar and roundCover are both RoundedImageViews, read from round_image and
     * round_avatar respectively, so the id round_avatar ends up in roundCover.
     */
    @NonNull
    public final RoundedImageView roundAvatar;

    @NonNull
    public final RoundedImageView roundCover;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final NestedRecyclerView recyclerView;

    @NonNull
    public final SexAgeView sexAgeView;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final Space spacer;

    @NonNull
    public final AddressTextView addressText;

    /**
     * Read from id name_text, which is a different view from the one in nameText.
     */
    @NonNull
    public final TextView distanceText;

    /**
     * Read from id content_text; the id time_text goes to subtitleText.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView arrowImage;

    /**
     * Read from id summary_text.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Read from id time_text.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final OnLinePointView onlinePoint;

    @NonNull
    public final VipFlagView vipFlag;

    @NonNull
    public final MomentListVoiceView voiceView;

    @NonNull
    public final WealthView wealthView;

    /**
     * Takes twenty-six views in bind's lookup order, root first. Five TextViews, four plain
     * ImageViews and two RoundedImageViews sit among them, so a swapped pair of the same type
     * compiles and fills the wrong fields.
     */
    public UserCardBinding(@NonNull LinearLayout rootView, @NonNull CharmView charmView,
            @NonNull FrameLayout frameContainer, @NonNull ImageView avatarImage,
            @NonNull TextView nameText, @NonNull ImageView genderIcon,
            @NonNull TUIImageView2 tuiImage, @NonNull ImageView badgeImage,
            @NonNull LinearLayout infoLayout, @NonNull RoundedImageView roundAvatar,
            @NonNull RoundedImageView roundCover, @NonNull RelativeLayout relativeLayout,
            @NonNull NestedRecyclerView recyclerView, @NonNull SexAgeView sexAgeView,
            @NonNull ShadowLayout shadowLayout, @NonNull Space spacer,
            @NonNull AddressTextView addressText, @NonNull TextView distanceText,
            @NonNull TextView timeText, @NonNull ImageView arrowImage, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull OnLinePointView onlinePoint,
            @NonNull VipFlagView vipFlag, @NonNull MomentListVoiceView voiceView,
            @NonNull WealthView wealthView) {
        this.rootView = rootView;
        this.charmView = charmView;
        this.frameContainer = frameContainer;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.genderIcon = genderIcon;
        this.tuiImage = tuiImage;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.roundAvatar = roundAvatar;
        this.roundCover = roundCover;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.sexAgeView = sexAgeView;
        this.shadowLayout = shadowLayout;
        this.spacer = spacer;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.timeText = timeText;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.onlinePoint = onlinePoint;
        this.vipFlag = vipFlag;
        this.voiceView = voiceView;
        this.wealthView = wealthView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds an unattached card; its root carries no container layout params until the caller
        // adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the card root for bind; parent, if given,
        // only shapes the root's layout params.
        View root = inflater.inflate(R.layout.user_card_2, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCardBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id;
        // Each break carries the failed id out of this block. With twenty-five lookups, only the
        // first missing one in this order is reported.
        missingId: {
            id = R.id.charm_view;
            CharmView charmView = ViewBindings.findChildViewById(rootView, id);
            if (charmView == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.portrait_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
            // A view at avatar_image that is not an ImageView throws ClassCastException on this
            // assignment instead of returning null.
            if (genderIcon == null) {
                break missingId;
            }

            id = R.id.tui_image;
            TUIImageView2 tuiImage = ViewBindings.findChildViewById(rootView, id);
            if (tuiImage == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.round_image;
            RoundedImageView roundAvatar = ViewBindings.findChildViewById(rootView, id);
            if (roundAvatar == null) {
                break missingId;
            }

            id = R.id.round_avatar;
            RoundedImageView roundCover = ViewBindings.findChildViewById(rootView, id);
            if (roundCover == null) {
                break missingId;
            }

            id = R.id.relative_layout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sex_age_view;
            SexAgeView sexAgeView = ViewBindings.findChildViewById(rootView, id);
            if (sexAgeView == null) {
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

            id = R.id.address_text;
            AddressTextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.arrow_image;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.summary_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.online_point;
            OnLinePointView onlinePoint = ViewBindings.findChildViewById(rootView, id);
            if (onlinePoint == null) {
                break missingId;
            }

            id = R.id.vip_flag;
            VipFlagView vipFlag = ViewBindings.findChildViewById(rootView, id);
            if (vipFlag == null) {
                break missingId;
            }

            id = R.id.voice_view;
            MomentListVoiceView voiceView = ViewBindings.findChildViewById(rootView, id);
            if (voiceView == null) {
                break missingId;
            }

            // wealth_view is the last required child and is checked only after all twenty-four
            // before it are present.
            id = R.id.wealth_view;
            WealthView wealthView = ViewBindings.findChildViewById(rootView, id);
            if (wealthView == null) {
                break missingId;
            }

            // Adding a required child means a new lookup above, an argument here in the matching
            // position, a constructor parameter and a field. The root is cast, so it must be a
            // LinearLayout.
            return new UserCardBinding((LinearLayout) rootView, charmView, frameContainer, avatarImage,
                    nameText, genderIcon, tuiImage, badgeImage, infoLayout, roundAvatar, roundCover,
                    relativeLayout, recyclerView, sexAgeView, shadowLayout, spacer, addressText,
                    distanceText, timeText, arrowImage, titleText, subtitleText, onlinePoint, vipFlag,
                    voiceView, wealthView);
        }
        // For example, if only vip_flag is missing, the twenty-two lookups before it pass, id
        // stays R.id.vip_flag, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
