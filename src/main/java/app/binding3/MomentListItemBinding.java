/*
 * Binds the moment_list_item layout: a FrameLayout root and twenty-one descendant views, among
 * them custom widgets from the app's widget packages and a RoundedImageView, each kept in a final
 * field. Callers either inflate, which creates the tree and passes its root to bind, or call bind
 * on a tree they already hold. bind resolves the ids one after another in the same order the
 * constructor takes its arguments, and stops at the first one that is absent by throwing with that
 * id's resource name. viewVoice is a second name for voiceView and is filled from the same
 * argument.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.base.business.widget.AddressTextView;
import com.app.base.business.widget.CharmView;
import com.app.base.business.widget.MomentListVoiceView;
import com.app.base.business.widget.SexAgeView;
import com.app.base.business.widget.WealthView;
import com.app.base.business.widget.tui.TUIImageView2;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MomentListItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final CharmView charmView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView avatarBadge;

    @NonNull
    public final ImageView genderIcon;

    @NonNull
    public final TUIImageView2 levelIcon;

    @NonNull
    public final ImageView verifiedIcon;

    @NonNull
    public final LinearLayout tagRow;

    @NonNull
    public final TUILinearLayout infoRow;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final SexAgeView sexAgeView;

    @NonNull
    public final AddressTextView addressText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView signatureText;

    @NonNull
    public final TUITextView titleText;

    @NonNull
    public final TUITextView subtitleText;

    @NonNull
    public final TUITextView priceText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TUITextView countText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final MomentListVoiceView voiceView;

    @NonNull
    public final WealthView wealthView;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @NonNull
    public final MomentListVoiceView viewVoice;

    /**
     * Argument order must match the call at the end of bind exactly. Many neighbouring parameters
     * share a type: titleText, subtitleText and priceText are all TUITextView, and nicknameText
     * and signatureText are both TextView. Swapping two of them would still compile but would bind
     * the wrong views.
     */
    public MomentListItemBinding(@NonNull FrameLayout rootFrame, @NonNull CharmView charmView,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView avatarBadge,
            @NonNull ImageView genderIcon, @NonNull TUIImageView2 levelIcon,
            @NonNull ImageView verifiedIcon, @NonNull LinearLayout tagRow,
            @NonNull TUILinearLayout infoRow, @NonNull RoundedImageView avatarImage,
            @NonNull SexAgeView sexAgeView, @NonNull AddressTextView addressText,
            @NonNull TextView nicknameText, @NonNull TextView signatureText,
            @NonNull TUITextView titleText, @NonNull TUITextView subtitleText,
            @NonNull TUITextView priceText, @NonNull TextView dateText,
            @NonNull TUITextView countText, @NonNull TextView timeText,
            @NonNull MomentListVoiceView voiceView, @NonNull WealthView wealthView) {
        this.rootFrame = rootFrame;
        this.charmView = charmView;
        this.contentLayout = contentLayout;
        this.avatarBadge = avatarBadge;
        this.genderIcon = genderIcon;
        this.levelIcon = levelIcon;
        this.verifiedIcon = verifiedIcon;
        this.tagRow = tagRow;
        this.infoRow = infoRow;
        this.avatarImage = avatarImage;
        this.sexAgeView = sexAgeView;
        this.addressText = addressText;
        this.nicknameText = nicknameText;
        this.signatureText = signatureText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.countText = countText;
        this.timeText = timeText;
        this.voiceView = voiceView;
        this.wealthView = wealthView;
        // Assigned last, from the voiceView argument and not from a separate lookup, so viewVoice
        // can never differ from voiceView.
        this.viewVoice = voiceView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static MomentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only to derive layout params. attachToParent false stops
        // the inflater from adding the view; the next line does the add itself.
        View root = inflater.inflate(R.layout.moment_list_item, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentListItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left at the first failed lookup, and id keeps the value set just
        // before it. For example, if wealth_view alone is absent, the first twenty lookups
        // succeed, id is R.id.wealth_view at the break, and the exception names that entry.
        missingId: {
            id = R.id.charm_view;
            CharmView charmView = (CharmView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (charmView == null) {
                break missingId;
            }

            // The field is contentLayout, but the id searched is moment_content_layout. Renaming
            // the id in the layout must be mirrored here, or every bind of this layout will throw.
            id = R.id.moment_content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.avatar_badge;
            ImageView avatarBadge = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatarBadge == null) {
                break missingId;
            }

            id = R.id.gender_icon;
            ImageView genderIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (genderIcon == null) {
                break missingId;
            }

            id = R.id.level_icon;
            // The cast expects TUIImageView2. If the layout put a plain ImageView under
            // level_icon, this line would throw ClassCastException before the null check is
            // reached.
            TUIImageView2 levelIcon = (TUIImageView2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (levelIcon == null) {
                break missingId;
            }

            id = R.id.verified_icon;
            ImageView verifiedIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (verifiedIcon == null) {
                break missingId;
            }

            id = R.id.tag_row;
            LinearLayout tagRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tagRow == null) {
                break missingId;
            }

            id = R.id.info_row;
            TUILinearLayout infoRow = (TUILinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (infoRow == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            RoundedImageView avatarImage = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.sex_age_view;
            SexAgeView sexAgeView = (SexAgeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sexAgeView == null) {
                break missingId;
            }

            id = R.id.address_text;
            AddressTextView addressText = (AddressTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.nickname_text;
            TextView nicknameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.signature_text;
            TextView signatureText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (signatureText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TUITextView titleText = (TUITextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TUITextView subtitleText = (TUITextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TUITextView priceText = (TUITextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.count_text;
            TUITextView countText = (TUITextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.voice_view;
            // This single lookup feeds both voiceView and viewVoice through the constructor.
            MomentListVoiceView voiceView = (MomentListVoiceView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (voiceView == null) {
                break missingId;
            }

            id = R.id.wealth_view;
            WealthView wealthView = (WealthView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (wealthView == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout, so the layout's root element must be one, or this
            // throws ClassCastException after all twenty-one lookups have succeeded.
            return new MomentListItemBinding((FrameLayout) rootView, charmView, contentLayout,
                    avatarBadge, genderIcon, levelIcon, verifiedIcon, tagRow, infoRow, avatarImage,
                    sexAgeView, addressText, nicknameText, signatureText, titleText, subtitleText,
                    priceText, dateText, countText, timeText, voiceView, wealthView);
        }
        // Reached only through a break. getResourceName converts id into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
