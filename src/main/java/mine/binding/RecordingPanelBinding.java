/*
 * Inflates the recording_panel layout and collects its child views into one RecordingPanelBinding.
 * These are a CircularProgressView, an ImageView, a SoundTypeSelectView, layout containers and
 * text labels. inflate() and inflateAttach() both end in bind(), which walks the ids in a fixed
 * order and stops at the first one it cannot find. ivVoiceStart is a second name for iconImage,
 * while tvVoiceAgain and tvVoiceFinish are their own TextViews. All fields are final and set once
 * by the constructor.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.SoundTypeSelectView;
import com.app.common.widget.progress.CircularProgressView;
import com.pelleria.happy.mine.R;

/**
 * Binding for R.layout.recording_panel with thirteen required child views. bind() returns a complete
 * binding or throws.
 */
public  final class RecordingPanelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;


    @NonNull
     public final CircularProgressView progressView;


    @NonNull
     public final ImageView iconImage;


    @NonNull
     public final LinearLayout rowOne;


    /**
     * Filled by bind() from the view with id header.
     */
    @NonNull
     public final LinearLayout rowTwo;


    @NonNull
     public final RelativeLayout sectionOne;


    @NonNull
     public final SoundTypeSelectView soundSelector;


    @NonNull
     public final TextView titleText;


    @NonNull
     public final TextView timeText;


    /**
     * Filled from the view with id recording_status_text.
     */
    @NonNull
     public final TextView statusText;


    @NonNull
     public final TextView hintText;


    @NonNull
     public final TextView countText;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final ImageView ivVoiceStart;
    /**
     * ivVoiceStart above is the same ImageView as iconImage; tvVoiceAgain and the next field are
     * separate views, looked up from tv_voice_again and tv_voice_finish.
     */
    @NonNull
    public final TextView tvVoiceAgain;
    @NonNull
    public final TextView tvVoiceFinish;

    /**
     * After root, parameters follow bind()'s lookup order; ivVoiceStart has no parameter because
     * the constructor copies iconImage into it.
     */
    public RecordingPanelBinding(
            @NonNull LinearLayout root,
            @NonNull CircularProgressView progressView,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout rowOne,
            @NonNull LinearLayout rowTwo,
            @NonNull RelativeLayout sectionOne,
            @NonNull SoundTypeSelectView soundSelector,
            @NonNull TextView titleText,
            @NonNull TextView timeText,
            @NonNull TextView statusText,
            @NonNull TextView hintText,
            @NonNull TextView countText,
            @NonNull TextView tvVoiceAgain,
            @NonNull TextView tvVoiceFinish) {
        this.root = root;
        this.progressView = progressView;
        this.iconImage = iconImage;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.sectionOne = sectionOne;
        this.soundSelector = soundSelector;
        this.titleText = titleText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.countText = countText;
        this.ivVoiceStart = iconImage;
        this.tvVoiceAgain = tvVoiceAgain;
        this.tvVoiceFinish = tvVoiceFinish;
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }


    @NonNull
    public static RecordingPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is returned detached and without layout params from a
        // parent.
        return inflateAttach(inflater, null, false);
    }


    @NonNull
    public static RecordingPanelBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, which bind() and
        // getRoot() need, rather than parent; parent still supplies layout params, and addView
        // below attaches only on request.
        View view = inflater.inflate(R.layout.recording_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }


    /**
     * Also usable on a view inflated elsewhere, as long as every id below exists under it and the
     * root is a LinearLayout.
     */
    @NonNull
    public static RecordingPanelBinding bind(@NonNull View root) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = R.id.progress_view;
        // Thirteen nested lookups, each run only if the one before it succeeded; the first null
        // ends the chain with id still holding that lookup's id.
        CircularProgressView progress = ViewBindings.findChildViewById(root, id);
        if (progress != null) {
            id = R.id.icon_image;
            ImageView iv = ViewBindings.findChildViewById(root, id);
            if (iv != null) {
                id = R.id.recording_row_one;
                LinearLayout ll1 = ViewBindings.findChildViewById(root, id);
                if (ll1 != null) {
                    id = R.id.header;
                    LinearLayout ll2 = ViewBindings.findChildViewById(root, id);
                    if (ll2 != null) {
                        id = R.id.recording_section;
                        RelativeLayout rl = ViewBindings.findChildViewById(root, id);
                        if (rl != null) {
                            id = R.id.sound_selector;
                            // If everything up to recording_section exists but sound_selector does
                            // not, id is R.id.sound_selector on exit, and the thrown message names
                            // that id.
                            SoundTypeSelectView selector = ViewBindings.findChildViewById(root, id);
                            if (selector != null) {
                                id = R.id.title_text;
                                TextView tv1 = ViewBindings.findChildViewById(root, id);
                                if (tv1 != null) {
                                    id = R.id.time_text;
                                    TextView tv2 = ViewBindings.findChildViewById(root, id);
                                    if (tv2 != null) {
                                        id = R.id.recording_status_text;
                                        TextView tv3 = ViewBindings.findChildViewById(root, id);
                                        if (tv3 != null) {
                                            id = R.id.hint_text;
                                            TextView tv4 = ViewBindings.findChildViewById(root, id);
                                            if (tv4 != null) {
                                                id = R.id.count_text;
                                                TextView tv5 = ViewBindings.findChildViewById(root, id);
                                                if (tv5 != null) {
                                                    id = R.id.tv_voice_again;
                                                    TextView tvVoiceAgain = ViewBindings.findChildViewById(root, id);
                                                    if (tvVoiceAgain != null) {
                                                        id = R.id.tv_voice_finish;
                                                        TextView tvVoiceFinish = ViewBindings.findChildViewById(root, id);
                                                        if (tvVoiceFinish != null) {
                                                    // root must be a LinearLayout; any other type throws
                                                    // ClassCastException here after every child was
                                                    // found.
                                                    return new RecordingPanelBinding((LinearLayout) root, progress, iv, ll1, ll2, rl, selector, tv1, tv2, tv3, tv4, tv5,
                                                            tvVoiceAgain, tvVoiceFinish);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:id/name form for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
