/*
 * Binds the text_card layout, a FrameLayout root holding three TUITextViews, a rounded cover
 * image, a LinearLayout, two text views and an ImageView read as ivCallBtn. bind looks up the
 * eight children by id in constructor order, throwing for the first one absent, and both inflate
 * overloads finish in bind. Every field is a final reference set once in the constructor.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.business.widget.tui.TUITextView;
import com.app.business.base.module.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final TUITextView footerView;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final RoundedImageView coverImage;

    @NonNull
    public final TUITextView titleView;

    @NonNull
    public final TUITextView subtitleView;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final ImageView ivCallBtn;

    /**
     * Argument order is what maps views to names: the three TUITextView parameters become
     * titleView, subtitleView and footerView in that order, and the two TextViews become labelText
     * and captionText, so a reordered call compiles yet mislabels them.
     */
    public TextCardBinding(@NonNull FrameLayout rootFrame, @NonNull TUITextView tuiTextView, @NonNull RoundedImageView coverImage, @NonNull LinearLayout listLayout, @NonNull TextView labelText, @NonNull TUITextView tuiTextView2, @NonNull TUITextView tuiTextView3, @NonNull TextView textView, @NonNull ImageView ivCallBtn) {
        this.rootFrame = rootFrame;
        this.titleView = tuiTextView;
        this.coverImage = coverImage;
        this.listLayout = listLayout;
        this.labelText = labelText;
        this.subtitleView = tuiTextView2;
        this.footerView = tuiTextView3;
        this.captionText = textView;
        this.ivCallBtn = ivCallBtn;
    }

    @NonNull
    public static TextCardBinding bind(@NonNull View root) {
        // id is reassigned before every lookup so the throw reports the first id whose view is
        // absent; with only card_caption missing, six lookups pass and the message names
        // card_caption.
        int id = R.id.title_view;
        TUITextView tuiTextView = (TUITextView) ViewBindings.findChildViewById(root, id);
        if (tuiTextView != null) {
            id = R.id.cover_image;
            RoundedImageView coverImage = (RoundedImageView) ViewBindings.findChildViewById(root, id);
            if (coverImage != null) {
                id = R.id.list_layout;
                LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (listLayout != null) {
                    id = R.id.label_text;
                    TextView labelText = (TextView) ViewBindings.findChildViewById(root, id);
                    if (labelText != null) {
                        id = R.id.subtitle_view;
                        TUITextView tuiTextView2 = (TUITextView) ViewBindings.findChildViewById(root, id);
                        if (tuiTextView2 != null) {
                            id = R.id.footer_view;
                            TUITextView tuiTextView3 = (TUITextView) ViewBindings.findChildViewById(root, id);
                            if (tuiTextView3 != null) {
                                id = R.id.card_caption;
                                TextView captionText = (TextView) ViewBindings.findChildViewById(root, id);
                                if (captionText != null) {
                                    // iv_call_btn is the last required child; its absence alone is
                                    // enough to make bind throw.
                                    id = R.id.iv_call_btn;
                                    ImageView ivCallBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                                    if (ivCallBtn != null) {
                                        // The root cast runs last, after all eight children are found.
                                        return new TextCardBinding((FrameLayout) root, tuiTextView, coverImage, listLayout, labelText, tuiTextView2, tuiTextView3, captionText, ivCallBtn);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public static TextCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout params during inflation but is not attached to there;
        // attachToParent true adds the view afterwards and requires a non-null parent.
        View inflate = inflater.inflate(R.layout.text_card, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind was given.
        return this.rootFrame;
    }
}
