package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The voice square host: title bar with search and call buttons, the list container (id list_container) and the say-voice button.
 * Layout voice_square_host; each view is found by its field name in snake case (tvTitle: tv_title).
 */
public final class VoiceSquareHostBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View titleBar;

    @NonNull
    public final View searchButton;

    @NonNull
    public final View voiceCallButton;

    @NonNull
    public final View videoCallButton;

    @NonNull
    public final View maleOnlyView;

    @NonNull
    public final View sayVoiceButton;

    public VoiceSquareHostBinding(@NonNull LinearLayout rootView,
            @NonNull View titleBar,
            @NonNull View searchButton,
            @NonNull View voiceCallButton,
            @NonNull View videoCallButton,
            @NonNull View maleOnlyView,
            @NonNull View sayVoiceButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.searchButton = searchButton;
        this.voiceCallButton = voiceCallButton;
        this.videoCallButton = videoCallButton;
        this.maleOnlyView = maleOnlyView;
        this.sayVoiceButton = sayVoiceButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceSquareHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceSquareHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.pelleria.happy.chat.R.layout.voice_square_host, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceSquareHostBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so the exception below names the first missing view.
        missingId: {
            id = com.pelleria.happy.chat.R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.search_button;
            View searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.voice_call_button;
            View voiceCallButton = ViewBindings.findChildViewById(rootView, id);
            if (voiceCallButton == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.video_call_button;
            View videoCallButton = ViewBindings.findChildViewById(rootView, id);
            if (videoCallButton == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.male_only_view;
            View maleOnlyView = ViewBindings.findChildViewById(rootView, id);
            if (maleOnlyView == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.say_voice_button;
            View sayVoiceButton = ViewBindings.findChildViewById(rootView, id);
            if (sayVoiceButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new VoiceSquareHostBinding((LinearLayout) rootView, titleBar, searchButton, voiceCallButton, videoCallButton, maleOnlyView, sayVoiceButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
