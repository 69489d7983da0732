/*
 * Typed handle to the profile_header layout: a FrameLayout root and eleven children. These are a
 * ConstraintLayout, an ImageView, two LinearLayouts, a RoundedImageView avatar, four TextViews, a
 * SexAgeView and a VoiceView. inflate creates the tree, and bind finds each child in a fixed chain
 * of lookups. The holder is built only when all eleven are present, and its final fields are then
 * read directly by callers.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.R;
import com.app.base.business.widget.SexAgeView;
import com.app.base.business.widget.VoiceView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 包括头像、性别年龄和语音控件等的布局
 **/
public final class ProfileHeaderBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final SexAgeView sexAgeView;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final VoiceView voiceView;

    /**
     * Stores each argument as given, with no checks. bind is the path that verifies the views
     * exist before calling this.
     */
    public ProfileHeaderBinding2(@NonNull FrameLayout root, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout, @NonNull RoundedImageView avatarImage, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull SexAgeView sexAgeView, @NonNull TextView fourthText, @NonNull VoiceView voiceView) {
        this.root = root;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.avatarImage = avatarImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.sexAgeView = sexAgeView;
        this.fourthText = fourthText;
        this.voiceView = voiceView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent's layout params but detached; it is added to parent
        // only when attachToParent is true. In that case parent must not be null.
        View root = inflater.inflate(R.layout.profile_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when one returns null, the nesting falls
        // through with id still holding that view's id. For example, if everything up to
        // sexAgeView resolves but headerFourthText is missing, the message names headerFourthText
        // and voiceView is never looked up. Inserting a new view means adding its lookup inside
        // this chain and passing it to the constructor.
        int id;
        id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = R.id.headerImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.leftLayout;
                LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
                if (leftLayout != null) {
                    id = R.id.rightLayout;
                    LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
                    if (rightLayout != null) {
                        id = R.id.headerAvatar;
                        RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                        if (avatarImage != null) {
                            // The field firstText is bound from the addressText id, not a
                            // header-prefixed one. The field name and the layout id differ, so
                            // match this id when editing the layout.
                            id = R.id.addressText;
                            TextView firstText = ViewBindings.findChildViewById(rootView, id);
                            if (firstText != null) {
                                id = R.id.headerSecondText;
                                TextView secondText = ViewBindings.findChildViewById(rootView, id);
                                if (secondText != null) {
                                    id = R.id.headerThirdText;
                                    TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                                    if (thirdText != null) {
                                        id = R.id.sexAgeView;
                                        SexAgeView sexAgeView = ViewBindings.findChildViewById(rootView, id);
                                        if (sexAgeView != null) {
                                            id = R.id.headerFourthText;
                                            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
                                            if (fourthText != null) {
                                                id = R.id.voiceView;
                                                VoiceView voiceView = ViewBindings.findChildViewById(rootView, id);
                                                if (voiceView != null) {
                                                    // Reached only after all eleven lookups succeed. The
                                                    // root itself must be a FrameLayout, or this cast
                                                    // throws ClassCastException.
                                                    return new ProfileHeaderBinding2((FrameLayout) rootView, constraintLayout, imageView, leftLayout, rightLayout, avatarImage, firstText, secondText, thirdText, sexAgeView, fourthText, voiceView);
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
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
