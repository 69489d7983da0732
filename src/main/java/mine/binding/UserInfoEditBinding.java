/*
 * Binds an inflated layout rooted at a LinearLayout to typed fields for its text views, nested
 * layouts, a RecyclerView, a RoundedImageView and an EditMineInfoVoiceView. inflate builds the
 * tree and passes it to bind, which looks up 28 children by id in a fixed order and stops at the
 * first one missing. Only when all are found does it call the constructor. The constructor stores
 * each view under its lookup name, then fills a second group of fields either from their own
 * parameters or by copying an earlier one, so several pairs of fields refer to one object.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.business.widget.EditMineInfoVoiceView;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.base.business.widget.tui.TUITextView;
import com.app.base.business.widget.tui.TUIView;
import com.pelleria.happy.mine.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * nameView is the same TUITextView, so text set through either name shows on one view.
     */
    @NonNull
    public final TUITextView nikeName;

    @NonNull
    public final TUITextView tvGender;

    @NonNull
    public final TUITextView tvUserAge;

    @NonNull
    public final TUILinearLayout areaLayout;

    @NonNull
    public final LinearLayout avatarLayout;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final LinearLayout labelGroupLayout;

    @NonNull
    public final LinearLayout labelLayout;

    @NonNull
    public final LinearLayout whatsupGroupLayout;

    @NonNull
    public final LinearLayout whatsupLayout;

    @NonNull
    public final TUILinearLayout jobLayout;

    @NonNull
    public final TUILinearLayout SchoolLayout;

    @NonNull
    public final RecyclerView rvUserPic;

    @NonNull
    public final TextView aboutMe;

    @NonNull
    public final LinearLayout voiceLayout;

    @NonNull
    public final TextView voiceText;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView aboutMeCount;

    @NonNull
    public final TextView aboutMeTip;

    /**
     * divider is the same object, bound once from id fz; recordView and voiceView below are
     * likewise a single view.
     */
    @NonNull
    public final TUIView devider;

    @NonNull
    public final EditMineInfoVoiceView recordView;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView aboutText;
    @NonNull
    public final TextView tipText;
    /**
     * This is its own view from id tag_layout. It arrives as a constructor argument rather than
     * being copied from an earlier field.
     */
    @NonNull
    public final TUITextView tagLayout;
    @NonNull
    public final TUITextView nameView;
    @NonNull
    public final TextView tvEditPhoto;
    @NonNull
    public final LinearLayout rlSign;
    @NonNull
    public final LinearLayout rlName;
    @NonNull
    public final LinearLayout rlBirthday;
    @NonNull
    public final LinearLayout rlHometown;
    /**
     * This is the same LinearLayout as voiceLayout, found at id Bu, so hiding rlVoice hides
     * voiceLayout too.
     */
    @NonNull
    public final LinearLayout rlVoice;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TUITextView genderView;
    @NonNull
    public final TUIView divider;
    @NonNull
    public final EditMineInfoVoiceView voiceView;

    /**
     * Takes 29 views: the root, the 21 found first in bind, then the 7 found by their snake_case
     * ids. Alias fields get no parameter of their own.
     */
    public UserInfoEditBinding(@NonNull LinearLayout rootView,
        @NonNull TUITextView nikeName, @NonNull TUITextView tvGender,
        @NonNull TUITextView tvUserAge, @NonNull TUILinearLayout areaLayout,
        @NonNull LinearLayout avatarLayout, @NonNull RoundedImageView avatar,
        @NonNull LinearLayout labelGroupLayout, @NonNull LinearLayout labelLayout,
        @NonNull LinearLayout whatsupGroupLayout, @NonNull LinearLayout whatsupLayout,
        @NonNull TUILinearLayout jobLayout, @NonNull TUILinearLayout SchoolLayout,
        @NonNull RecyclerView rvUserPic, @NonNull TextView aboutMe,
        @NonNull LinearLayout voiceLayout, @NonNull TextView voiceText,
        @NonNull TextView tvDuration, @NonNull TextView aboutMeCount,
        @NonNull TextView aboutMeTip, @NonNull TUIView devider,
        @NonNull EditMineInfoVoiceView recordView,
        @NonNull TUITextView tagLayout,
        @NonNull TextView tvEditPhoto,
        @NonNull LinearLayout rlSign,
        @NonNull LinearLayout rlName,
        @NonNull LinearLayout rlBirthday,
        @NonNull LinearLayout rlHometown,
        @NonNull TextView countText) {
        this.rootView = rootView;
        this.nikeName = nikeName;
        this.tvGender = tvGender;
        this.tvUserAge = tvUserAge;
        this.areaLayout = areaLayout;
        this.avatarLayout = avatarLayout;
        this.avatar = avatar;
        this.labelGroupLayout = labelGroupLayout;
        this.labelLayout = labelLayout;
        this.whatsupGroupLayout = whatsupGroupLayout;
        this.whatsupLayout = whatsupLayout;
        this.jobLayout = jobLayout;
        this.SchoolLayout = SchoolLayout;
        this.rvUserPic = rvUserPic;
        this.aboutMe = aboutMe;
        this.voiceLayout = voiceLayout;
        this.voiceText = voiceText;
        this.tvDuration = tvDuration;
        this.aboutMeCount = aboutMeCount;
        this.aboutMeTip = aboutMeTip;
        this.devider = devider;
        this.recordView = recordView;
        // From here on, nine fields copy an earlier parameter and seven take their own. For
        // example, photoList gets rvUserPic, so both names reach one RecyclerView and an adapter
        // set through either is the same adapter.
        this.photoList = rvUserPic;
        this.durationText = tvDuration;
        this.aboutText = aboutMe;
        this.tipText = aboutMeTip;
        this.tagLayout = tagLayout;
        this.nameView = nikeName;
        this.tvEditPhoto = tvEditPhoto;
        this.rlSign = rlSign;
        this.rlName = rlName;
        this.rlBirthday = rlBirthday;
        this.rlHometown = rlHometown;
        this.rlVoice = voiceLayout;
        this.countText = countText;
        this.genderView = tvGender;
        this.divider = devider;
        this.voiceView = recordView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree stays detached and the root's layout attributes are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the LinearLayout root comes back for bind. A true
        // attachToParent then adds it by hand, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInfoEditBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // The labeled block sends any failed lookup to the throw, so the constructor runs only
        // when all 28 views are non-null.
        missingId: {
            id = R.id.W8;
            TUITextView nikeName = ViewBindings.findChildViewById(rootView, id);
            if (nikeName == null) {
                break missingId;
            }

            id = R.id.Oe;
            TUITextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.Fe;
            TUITextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAge == null) {
                break missingId;
            }

            id = R.id.jh;
            TUILinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
            if (areaLayout == null) {
                break missingId;
            }

            // Other bindings also look up Eh, but findChildViewById searches only below the given
            // root, so each binding gets the view from its own tree.
            id = R.id.Eh;
            LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.No;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.Wo;
            LinearLayout labelGroupLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelGroupLayout == null) {
                break missingId;
            }

            id = R.id.Zo;
            LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelLayout == null) {
                break missingId;
            }

            id = R.id.cp;
            LinearLayout whatsupGroupLayout = ViewBindings.findChildViewById(rootView, id);
            if (whatsupGroupLayout == null) {
                break missingId;
            }

            id = R.id.ep;
            LinearLayout whatsupLayout = ViewBindings.findChildViewById(rootView, id);
            if (whatsupLayout == null) {
                break missingId;
            }

            id = R.id.fp;
            TUILinearLayout jobLayout = ViewBindings.findChildViewById(rootView, id);
            if (jobLayout == null) {
                break missingId;
            }

            id = R.id.kp;
            TUILinearLayout SchoolLayout = ViewBindings.findChildViewById(rootView, id);
            if (SchoolLayout == null) {
                break missingId;
            }

            id = R.id.Yp;
            RecyclerView rvUserPic = ViewBindings.findChildViewById(rootView, id);
            if (rvUserPic == null) {
                break missingId;
            }

            id = R.id.du;
            TextView aboutMe = ViewBindings.findChildViewById(rootView, id);
            if (aboutMe == null) {
                break missingId;
            }

            id = R.id.Bu;
            LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceLayout == null) {
                break missingId;
            }

            id = R.id.Ou;
            TextView voiceText = ViewBindings.findChildViewById(rootView, id);
            if (voiceText == null) {
                break missingId;
            }

            id = R.id.lv;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.Fv;
            TextView aboutMeCount = ViewBindings.findChildViewById(rootView, id);
            if (aboutMeCount == null) {
                break missingId;
            }

            id = R.id.nw;
            TextView aboutMeTip = ViewBindings.findChildViewById(rootView, id);
            if (aboutMeTip == null) {
                break missingId;
            }

            // The id constant is case-sensitive. This lowercase fz is a different constant from
            // the Fz looked up for vLayout in FaceDetectBinding.
            id = R.id.fz;
            TUIView devider = ViewBindings.findChildViewById(rootView, id);
            if (devider == null) {
                break missingId;
            }

            id = R.id.Tz;
            EditMineInfoVoiceView recordView = ViewBindings.findChildViewById(rootView, id);
            if (recordView == null) {
                break missingId;
            }

            // The last seven lookups are just as required as the first 21. A layout lacking any of
            // them makes bind throw even after everything before it was found.
            id = R.id.tag_layout;
            TUITextView tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.tv_edit_photo;
            TextView tvEditPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvEditPhoto == null) {
                break missingId;
            }

            id = R.id.rl_sign;
            LinearLayout rlSign = ViewBindings.findChildViewById(rootView, id);
            if (rlSign == null) {
                break missingId;
            }

            id = R.id.rl_name;
            LinearLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.rl_birthday;
            LinearLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
            if (rlBirthday == null) {
                break missingId;
            }

            id = R.id.rl_hometown;
            LinearLayout rlHometown = ViewBindings.findChildViewById(rootView, id);
            if (rlHometown == null) {
                break missingId;
            }

            // count_text is a different id from Fv, so countText and aboutMeCount are two separate
            // views, and text set on one does not appear on the other.
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The argument order must follow the constructor's parameter list. Neighbours share
            // types such as LinearLayout and TextView, so a swap would still compile but bind the
            // wrong view to a field. The root is cast to LinearLayout.
            return new UserInfoEditBinding((LinearLayout) rootView, nikeName, tvGender,
                tvUserAge, areaLayout, avatarLayout, avatar, labelGroupLayout, labelLayout,
                whatsupGroupLayout, whatsupLayout, jobLayout, SchoolLayout, rvUserPic, aboutMe,
                voiceLayout, voiceText, tvDuration, aboutMeCount, aboutMeTip, devider, recordView,
                tagLayout, tvEditPhoto, rlSign, rlName,
                rlBirthday, rlHometown, countText);
        }
        // For example, if every lookup through rl_birthday succeeds but rl_hometown is missing, id
        // still equals R.id.rl_hometown and the message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
