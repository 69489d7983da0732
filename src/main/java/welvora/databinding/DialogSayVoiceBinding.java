package welvora.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.common.widget.progress.CircularProgressView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The say-voice dialog: labels, record time and progress, start, again, finish and the tip.
 * Layout dialog_say_voice; each view is found by its field name in snake case (tvTitle: tv_title).
 */
public final class DialogSayVoiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout flLabelContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final CircularProgressView voiceProgress;

    @NonNull
    public final ImageView ivVoiceStart;

    @NonNull
    public final View tvVoiceAgain;

    @NonNull
    public final View tvVoiceFinish;

    @NonNull
    public final TextView tvTip;

    public DialogSayVoiceBinding(@NonNull LinearLayout rootView,
            @NonNull FlexboxLayout flLabelContent,
            @NonNull TextView tvTime,
            @NonNull CircularProgressView voiceProgress,
            @NonNull ImageView ivVoiceStart,
            @NonNull View tvVoiceAgain,
            @NonNull View tvVoiceFinish,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.flLabelContent = flLabelContent;
        this.tvTime = tvTime;
        this.voiceProgress = voiceProgress;
        this.ivVoiceStart = ivVoiceStart;
        this.tvVoiceAgain = tvVoiceAgain;
        this.tvVoiceFinish = tvVoiceFinish;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSayVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSayVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.pelleria.happy.chat.R.layout.dialog_say_voice, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSayVoiceBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so the exception below names the first missing view.
        missingId: {
            id = com.pelleria.happy.chat.R.id.fl_label_content;
            FlexboxLayout flLabelContent = ViewBindings.findChildViewById(rootView, id);
            if (flLabelContent == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.voice_progress;
            CircularProgressView voiceProgress = ViewBindings.findChildViewById(rootView, id);
            if (voiceProgress == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.iv_voice_start;
            ImageView ivVoiceStart = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceStart == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tv_voice_again;
            View tvVoiceAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceAgain == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tv_voice_finish;
            View tvVoiceFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceFinish == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogSayVoiceBinding((LinearLayout) rootView, flLabelContent, tvTime, voiceProgress, ivVoiceStart, tvVoiceAgain, tvVoiceFinish, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
