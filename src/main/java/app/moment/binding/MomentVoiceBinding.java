/*
 * Binds one inflated layout to typed view fields so callers can reach its children without doing
 * their own lookups. inflate builds the view tree, attaches it to a parent if asked, and passes
 * the root to bind. bind finds each required child by resource id in a fixed order and then does
 * one of two things: it hands every view to the constructor, or it throws an exception naming the
 * first id it could not find. The constructor stores each view in a final field and points several
 * caller-facing names at views already held in other fields, so both names reach one object.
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

import com.app.base.business.widget.MomentListVoiceView;
import com.app.base.business.widget.tui.TUIEditText;
import com.app.base.business.widget.tui.TUIImageView2;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.widget.PhotoView;
import com.app.common.widget.progress.CircularProgressView;
import com.pelleria.happy.moment.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * An instance only holds references into one view tree and never re-reads them, so each newly
 * inflated layout needs a new binding.
 */
public final class MomentVoiceBinding implements ViewBinding {
    /**
     * The root of the bound tree: the same object that bind received, cast to LinearLayout, and
     * the value that getRoot returns.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CircularProgressView progressView;
    @NonNull
    public final TUIEditText inputEdit;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TUILinearLayout firstTagLayout;
    @NonNull
    public final TUIImageView2 firstTagImage;
    @NonNull
    public final TUIImageView2 secondTagImage;
    @NonNull
    public final TUIImageView2 thirdTagImage;
    @NonNull
    public final TUILinearLayout secondTagLayout;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final TUILinearLayout thirdTagLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LinearLayout voiceLayout;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final Space spaceView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TUITextView firstInfoText;
    @NonNull
    public final TUITextView secondInfoText;
    @NonNull
    public final TUITextView thirdInfoText;
    @NonNull
    public final TextView firstCountText;
    @NonNull
    public final TextView secondCountText;
    @NonNull
    public final TextView thirdCountText;
    /**
     * Also stored as vvVoice, so both fields reference one view.
     */
    @NonNull
    public final MomentListVoiceView voiceView;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final MomentListVoiceView vvVoice;
    /**
     * Same object as inputEdit, so text or listeners set through either name act on the single
     * edit field.
     */
    @NonNull
    public final TUIEditText etContent;
    /**
     * Same ImageView as firstImage.
     */
    @NonNull
    public final ImageView ivVoiceStart;
    /**
     * Same ImageView as secondImage.
     */
    @NonNull
    public final ImageView ivImage;
    /**
     * Same ImageView as playImage.
     */
    @NonNull
    public final ImageView ivVideo;
    /**
     * Same RelativeLayout as contentLayout.
     */
    @NonNull
    public final RelativeLayout rlVoice;
    /**
     * A view of its own, not a second name; bind finds it under its own id.
     */
    @NonNull
    public final ImageView ivVoiceBtn;
    @NonNull
    public final TextView tvVoiceAgain;
    @NonNull
    public final TextView tvVoiceFinish;
    /**
     * Same FrameLayout as frameLayout.
     */
    @NonNull
    public final FrameLayout flVideo;
    @NonNull
    public final ImageView ivDeleteVideo;
    @NonNull
    public final ImageView ivDeleteVoice;

    /**
     * Takes every child view already resolved. Its 32 parameters include many of the same type, so
     * swapping two ImageView arguments compiles but binds the wrong views. Any change here must be
     * matched in the call inside bind.
     */
    public MomentVoiceBinding(@NonNull LinearLayout rootLayout,
                              @NonNull CircularProgressView progressView,
                              @NonNull TUIEditText inputEdit,
                              @NonNull FrameLayout frameLayout,
                              @NonNull ImageView firstImage,
                              @NonNull ImageView secondImage,
                              @NonNull TUILinearLayout firstTagLayout,
                              @NonNull TUIImageView2 firstTagImage,
                              @NonNull TUIImageView2 secondTagImage,
                              @NonNull TUIImageView2 thirdTagImage,
                              @NonNull TUILinearLayout secondTagLayout,
                              @NonNull ImageView playImage,
                              @NonNull TUILinearLayout thirdTagLayout,
                              @NonNull ImageView closeImage,
                              @NonNull LinearLayout voiceLayout,
                              @NonNull PhotoView photoView,
                              @NonNull RoundedImageView avatarImage,
                              @NonNull RelativeLayout contentLayout,
                              @NonNull Space spaceView,
                              @NonNull TextView timeText,
                              @NonNull TUITextView firstInfoText,
                              @NonNull TUITextView secondInfoText,
                              @NonNull TUITextView thirdInfoText,
                              @NonNull TextView firstCountText,
                              @NonNull TextView secondCountText,
                              @NonNull TextView thirdCountText,
                              @NonNull MomentListVoiceView voiceView,
                              @NonNull ImageView ivVoiceBtn,
                              @NonNull TextView tvVoiceAgain,
                              @NonNull TextView tvVoiceFinish,
                              @NonNull ImageView ivDeleteVideo,
                              @NonNull ImageView ivDeleteVoice) {
        // Each argument is stored unchanged with no null check, so the non-null guarantee depends
        // on bind having tested every lookup.
        this.rootLayout = rootLayout;
        this.progressView = progressView;
        this.inputEdit = inputEdit;
        this.frameLayout = frameLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstTagLayout = firstTagLayout;
        this.firstTagImage = firstTagImage;
        this.secondTagImage = secondTagImage;
        this.thirdTagImage = thirdTagImage;
        this.secondTagLayout = secondTagLayout;
        this.playImage = playImage;
        this.thirdTagLayout = thirdTagLayout;
        this.closeImage = closeImage;
        this.voiceLayout = voiceLayout;
        this.photoView = photoView;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.spaceView = spaceView;
        this.timeText = timeText;
        this.firstInfoText = firstInfoText;
        this.secondInfoText = secondInfoText;
        this.thirdInfoText = thirdInfoText;
        this.firstCountText = firstCountText;
        this.secondCountText = secondCountText;
        this.thirdCountText = thirdCountText;
        this.voiceView = voiceView;
        // Alias fields reuse earlier arguments instead of taking parameters of their own, so each
        // pair is reference-equal and needs no extra lookup.
        this.vvVoice = voiceView;
        this.etContent = inputEdit;
        this.ivVoiceStart = firstImage;
        this.ivImage = secondImage;
        this.ivVideo = playImage;
        this.rlVoice = contentLayout;
        // From here the remaining fields come from their own parameters; flVideo, assigned among
        // them, is again an alias of frameLayout.
        this.ivVoiceBtn = ivVoiceBtn;
        this.tvVoiceAgain = tvVoiceAgain;
        this.tvVoiceFinish = tvVoiceFinish;
        this.flVideo = frameLayout;
        this.ivDeleteVideo = ivDeleteVideo;
        this.ivDeleteVoice = ivDeleteVoice;
    }

    /**
     * Fulfils ViewBinding by returning the root with its concrete LinearLayout type, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching; without a parent,
     * inflation gives the root no parent-generated layout parameters.
     */
    @NonNull
    public static MomentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException; when it is false, parent may be null.
     */
    @NonNull
    public static MomentVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching the root and makes it return the root
        // rather than the parent. A non-null parent still supplies layout parameters for that
        // root.
        View root = inflater.inflate(R.layout.m, parent, false);
        // Attaching runs before bind, so if bind then throws for a missing child, the root has
        // already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree, not only one made by inflate. A missing child throws
     * NullPointerException, and a root that is not a LinearLayout throws ClassCastException at the
     * constructor call.
     */
    @NonNull
    public static MomentVoiceBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that its last value survives the break and can be
        // named in the error message.
        int id;
        // Left early when a required child view is missing; id then holds the missing one.
        missingId:
        {
            // Lookups run in a fixed order, and ViewBindings.findChildViewById returns null when
            // no view under rootView carries the id. For example, if this first id resolves but
            // the second does not, id keeps the second value and the message names it, even if
            // later ids are missing too.
            id = R.id.k6;
            // The generic result is cast to the declared type on assignment, so a view with this
            // id but another class throws ClassCastException instead of being reported as missing.
            CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.E8;
            TUIEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.la;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.Yc;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.Zc;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.jd;
            TUILinearLayout firstTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstTagLayout == null) {
                break missingId;
            }

            id = R.id.Qd;
            TUIImageView2 firstTagImage = ViewBindings.findChildViewById(rootView, id);
            if (firstTagImage == null) {
                break missingId;
            }

            id = R.id.Rd;
            TUIImageView2 secondTagImage = ViewBindings.findChildViewById(rootView, id);
            if (secondTagImage == null) {
                break missingId;
            }

            id = R.id.Sd;
            TUIImageView2 thirdTagImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdTagImage == null) {
                break missingId;
            }

            id = R.id.Td;
            TUILinearLayout secondTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondTagLayout == null) {
                break missingId;
            }

            id = R.id.Ud;
            ImageView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            id = R.id.Wd;
            TUILinearLayout thirdTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdTagLayout == null) {
                break missingId;
            }

            id = R.id.Xd;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.Tg;
            LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceLayout == null) {
                break missingId;
            }

            id = R.id.Am;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.Fn;
            RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.Wn;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.eq;
            Space spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            id = R.id.Ut;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.Zt;
            TUITextView firstInfoText = ViewBindings.findChildViewById(rootView, id);
            if (firstInfoText == null) {
                break missingId;
            }

            id = R.id.au;
            TUITextView secondInfoText = ViewBindings.findChildViewById(rootView, id);
            if (secondInfoText == null) {
                break missingId;
            }

            id = R.id.bu;
            TUITextView thirdInfoText = ViewBindings.findChildViewById(rootView, id);
            if (thirdInfoText == null) {
                break missingId;
            }

            id = R.id.fu;
            TextView firstCountText = ViewBindings.findChildViewById(rootView, id);
            if (firstCountText == null) {
                break missingId;
            }

            id = R.id.gu;
            TextView secondCountText = ViewBindings.findChildViewById(rootView, id);
            if (secondCountText == null) {
                break missingId;
            }

            id = R.id.iu;
            TextView thirdCountText = ViewBindings.findChildViewById(rootView, id);
            if (thirdCountText == null) {
                break missingId;
            }

            id = R.id.vx;
            MomentListVoiceView voiceView = ViewBindings.findChildViewById(rootView, id);
            if (voiceView == null) {
                break missingId;
            }

            // The views looked up from here on have no alias, yet a layout without one of them
            // still fails bind, just as it would for an earlier child.
            id = R.id.iv_voice_btn;
            ImageView ivVoiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceBtn == null) {
                break missingId;
            }

            id = R.id.tv_voice_again;
            TextView tvVoiceAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceAgain == null) {
                break missingId;
            }

            id = R.id.tv_voice_finish;
            TextView tvVoiceFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceFinish == null) {
                break missingId;
            }

            id = R.id.iv_delete_video;
            ImageView ivDeleteVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteVideo == null) {
                break missingId;
            }

            id = R.id.iv_delete_voice;
            ImageView ivDeleteVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteVoice == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The lookups never check the root's own
            // type, so the LinearLayout cast is where that check happens.
            return new MomentVoiceBinding((LinearLayout) rootView, progressView, inputEdit, frameLayout, firstImage, secondImage, firstTagLayout, firstTagImage, secondTagImage, thirdTagImage, secondTagLayout, playImage, thirdTagLayout, closeImage, voiceLayout, photoView, avatarImage, contentLayout, spaceView, timeText, firstInfoText, secondInfoText, thirdInfoText, firstCountText, secondCountText, thirdCountText, voiceView,
                    ivVoiceBtn, tvVoiceAgain, tvVoiceFinish, ivDeleteVideo,
                    ivDeleteVoice);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name, and throws
        // Resources.NotFoundException if rootView's resources cannot resolve the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so any caller that wants to handle that
        // case must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
