/*
 * Binds the views of the chat_input layout to typed fields. inflate inflates the layout and hands
 * its root to bind, which looks up each required child by id, passes them to the constructor and
 * throws if any is absent. Many views are published under two field names, a layout-derived one
 * and a caller-facing alias that holds the same object, so state set through either name is seen
 * through the other. The binding keeps no state beyond these final references.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.app.business.base.module.widget.RecordVoiceView;
import com.pelleria.happy.mine.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChatInputBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it is given to LinearLayout, so this is the
     * same object the caller passed to bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TUIEditText inputEdit;

    @NonNull
    public final FrameLayout inputFrame;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final TUILinearLayout firstBar;

    @NonNull
    public final TUIImageView2 firstBarIcon;

    @NonNull
    public final TUIImageView2 secondBarIcon;

    @NonNull
    public final TUILinearLayout secondBar;

    @NonNull
    public final LinearLayout toolLayout;

    @NonNull
    public final RecordVoiceView recordVoiceView;

    @NonNull
    public final RoundedImageView previewImage;

    @NonNull
    public final RelativeLayout previewLayout;

    @NonNull
    public final FrameLayout previewFrame;

    @NonNull
    public final TUITextView firstLabel;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TUITextView secondLabel;

    @NonNull
    public final TUITextView thirdLabel;

    /**
     * Also published as vvVoice, which the constructor assigns from the same parameter.
     */
    @NonNull
    public final MomentListVoiceView voiceView;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final MomentListVoiceView vvVoice;
    /**
     * Same object as recordVoiceView; there is no separate lookup for it.
     */
    @NonNull
    public final RecordVoiceView recordView;
    /**
     * Same object as inputEdit, so text or listeners set through either field act on one view.
     */
    @NonNull
    public final TUIEditText etInput;
    /**
     * Own view, looked up by counter_text, not an alias.
     */
    @NonNull
    public final TextView counterText;
    /**
     * Same object as firstIcon.
     */
    @NonNull
    public final ImageView avatarImage;
    /**
     * Same object as secondIcon.
     */
    @NonNull
    public final ImageView ivBack;
    /**
     * Own view, looked up by quote_container; it is the second-to-last id that bind checks.
     */
    @NonNull
    public final LinearLayout quoteContainer;
    /**
     * Same object as thirdIcon.
     */
    @NonNull
    public final ImageView ivImage;
    /**
     * Same object as firstBarIcon.
     */
    @NonNull
    public final TUIImageView2 ivDelImg;
    /**
     * Own view, looked up by attach_container, the last id bind checks, so it is reported missing
     * only when every earlier id was found.
     */
    @NonNull
    public final FrameLayout attachContainer;
    /**
     * Same object as secondBarIcon.
     */
    @NonNull
    public final TUIImageView2 ivDeleteVoice;
    /**
     * Same object as firstBar.
     */
    @NonNull
    public final TUILinearLayout recordContainer;
    /**
     * Own view, looked up by iv_voice_btn.
     */
    @NonNull
    public final ImageView ivVoiceBtn;
    /**
     * Same object as secondBar.
     */
    @NonNull
    public final TUILinearLayout mediaContainer;
    /**
     * Same object as firstLabel.
     */
    @NonNull
    public final TUITextView tvSubmit;
    /**
     * Own view, looked up by voice_button.
     */
    @NonNull
    public final RelativeLayout voiceButton;
    /**
     * Own view, looked up by cancel_button.
     */
    @NonNull
    public final FrameLayout cancelButton;
    /**
     * Same object as secondLabel.
     */
    @NonNull
    public final TUITextView moreButton;
    /**
     * Same object as thirdLabel.
     */
    @NonNull
    public final TUITextView confirmButton;

    /**
     * The aliases take no parameter of their own and are copied from the primary references. The
     * argument list therefore ends with the six independent views in the order counterText,
     * ivVoiceBtn, voiceButton, cancelButton, quoteContainer, attachContainer, which differs from
     * the field order. Positional callers must follow this parameter order: several parameters
     * share a type, so a swap would compile and bind the wrong view.
     */
    public ChatInputBinding(@NonNull LinearLayout rootView, @NonNull TUIEditText inputEdit,
            @NonNull FrameLayout inputFrame, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
            @NonNull ImageView thirdIcon, @NonNull TUILinearLayout firstBar, @NonNull TUIImageView2 firstBarIcon,
            @NonNull TUIImageView2 secondBarIcon, @NonNull TUILinearLayout secondBar, @NonNull LinearLayout toolLayout,
            @NonNull RecordVoiceView recordVoiceView, @NonNull RoundedImageView previewImage,
            @NonNull RelativeLayout previewLayout, @NonNull FrameLayout previewFrame, @NonNull TUITextView firstLabel,
            @NonNull TextView hintText, @NonNull TUITextView secondLabel, @NonNull TUITextView thirdLabel,
            @NonNull MomentListVoiceView voiceView,
            @NonNull TextView counterText,
            @NonNull ImageView ivVoiceBtn,
            @NonNull RelativeLayout voiceButton,
            @NonNull FrameLayout cancelButton,
            @NonNull LinearLayout quoteContainer,
            @NonNull FrameLayout attachContainer) {
        this.rootView = rootView;
        this.inputEdit = inputEdit;
        this.inputFrame = inputFrame;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstBar = firstBar;
        this.firstBarIcon = firstBarIcon;
        this.secondBarIcon = secondBarIcon;
        this.secondBar = secondBar;
        this.toolLayout = toolLayout;
        this.recordVoiceView = recordVoiceView;
        this.previewImage = previewImage;
        this.previewLayout = previewLayout;
        this.previewFrame = previewFrame;
        this.firstLabel = firstLabel;
        this.hintText = hintText;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.voiceView = voiceView;
        // Aliases are set after their primaries from the same parameters, so each pair holds one
        // view reference, not a copy.
        this.vvVoice = voiceView;
        this.recordView = recordVoiceView;
        this.etInput = inputEdit;
        this.counterText = counterText;
        this.avatarImage = firstIcon;
        this.ivBack = secondIcon;
        this.quoteContainer = quoteContainer;
        this.ivImage = thirdIcon;
        this.ivDelImg = firstBarIcon;
        this.attachContainer = attachContainer;
        this.ivDeleteVoice = secondBarIcon;
        this.recordContainer = firstBar;
        this.ivVoiceBtn = ivVoiceBtn;
        this.mediaContainer = secondBar;
        this.tvSubmit = firstLabel;
        this.voiceButton = voiceButton;
        this.cancelButton = cancelButton;
        this.moreButton = secondLabel;
        this.confirmButton = thirdLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the required views under rootView in a fixed order, from input_edit to
     * attach_container, and builds the binding from them. The first id that resolves to null stops
     * the lookup and is reported in the exception, so views after it are never searched.
     */
    @NonNull
    public static ChatInputBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is still set when a break leaves the block,
        // which is how the throw after the block knows which view was missing.
        int id;
        // A break from this labeled block jumps past the return to the code that names the missing
        // id; control cannot fall off the end because the block ends in a return.
        missingId: {
            id = R.id.input_edit;
            // The lookup searches below rootView and returns null when nothing matches. The
            // local's declared type fixes the cast, so a view of another class under this id fails
            // with ClassCastException instead of returning null.
            TUIEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.input_frame;
            FrameLayout inputFrame = ViewBindings.findChildViewById(rootView, id);
            if (inputFrame == null) {
                break missingId;
            }

            id = R.id.first_icon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.second_icon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.third_icon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = R.id.first_bar;
            TUILinearLayout firstBar = ViewBindings.findChildViewById(rootView, id);
            if (firstBar == null) {
                break missingId;
            }

            id = R.id.first_bar_icon;
            TUIImageView2 firstBarIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstBarIcon == null) {
                break missingId;
            }

            id = R.id.second_bar_icon;
            TUIImageView2 secondBarIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondBarIcon == null) {
                break missingId;
            }

            id = R.id.second_bar;
            TUILinearLayout secondBar = ViewBindings.findChildViewById(rootView, id);
            if (secondBar == null) {
                break missingId;
            }

            id = R.id.tool_layout;
            LinearLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolLayout == null) {
                break missingId;
            }

            id = R.id.record_voice_view;
            RecordVoiceView recordVoiceView = ViewBindings.findChildViewById(rootView, id);
            if (recordVoiceView == null) {
                break missingId;
            }

            id = R.id.preview_image;
            RoundedImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.preview_layout;
            RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
            if (previewLayout == null) {
                break missingId;
            }

            id = R.id.preview_frame;
            FrameLayout previewFrame = ViewBindings.findChildViewById(rootView, id);
            if (previewFrame == null) {
                break missingId;
            }

            id = R.id.first_label;
            TUITextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.second_label;
            TUITextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.third_label;
            TUITextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R.id.voice_view;
            MomentListVoiceView voiceView = ViewBindings.findChildViewById(rootView, id);
            if (voiceView == null) {
                break missingId;
            }

            // The six views with no alias are looked up after voice_view; when several ids are
            // absent, the earliest in this sequence is the one reported.
            id = R.id.counter_text;
            TextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            id = R.id.iv_voice_btn;
            ImageView ivVoiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceBtn == null) {
                break missingId;
            }

            id = R.id.voice_button;
            RelativeLayout voiceButton = ViewBindings.findChildViewById(rootView, id);
            if (voiceButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            FrameLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.quote_container;
            LinearLayout quoteContainer = ViewBindings.findChildViewById(rootView, id);
            if (quoteContainer == null) {
                break missingId;
            }

            id = R.id.attach_container;
            FrameLayout attachContainer = ViewBindings.findChildViewById(rootView, id);
            if (attachContainer == null) {
                break missingId;
            }

            // The cast requires the given root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new ChatInputBinding((LinearLayout) rootView, inputEdit, inputFrame, firstIcon, secondIcon,
                    thirdIcon, firstBar, firstBarIcon, secondBarIcon, secondBar, toolLayout, recordVoiceView,
                    previewImage, previewLayout, previewFrame, firstLabel, hintText, secondLabel, thirdLabel,
                    voiceView,
                    counterText, ivVoiceBtn, voiceButton, cancelButton,
                    quoteContainer, attachContainer);
        }
        // For example, if first_icon is absent, id still holds R.id.first_icon and getResourceName
        // yields its full resource name, in the form package:id/first_icon, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported by throwing NullPointerException rather than by returning
        // null, so bind never returns a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so layout attributes on the root have no container to build layout
     * parameters from, and nothing is attached.
     */
    @NonNull
    public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so that it returns the layout's own root rather than
        // parent; when parent is given, it is used only to generate the root's layout parameters.
        View root = inflater.inflate(R.layout.chat_input, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException. Attaching happens before bind, so if a view is missing, the
            // root is still left added to parent.
            parent.addView(root);
        }
        // bind runs on the freshly inflated root and throws if the chat_input layout lacks any
        // required id.
        return bind(root);
    }
}
