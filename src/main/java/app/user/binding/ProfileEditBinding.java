/*
 * Binds the profile_edit layout: a LinearLayout root with a title text, a text input, a rounded
 * image inside a frame, an icon and two more TUITextViews. Both inflate methods end in bind, which
 * looks up seven children by id in order and throws a NullPointerException naming the first absent
 * one. Otherwise it hands them to the constructor. The constructor assigns each view to its own
 * field, and four of them a second time to the names callers read. So etNickName, avatarImage,
 * ivClose and llAvatar are the same objects as editInput, editImage, editIcon and
 * editImageContainer.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout editImageContainer;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final RoundedImageView editImage;
    @NonNull
    public final TUITextView editTitleText;
    @NonNull
    public final TUITextView actionView;
    @NonNull
    public final EditText editInput;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final EditText etNickName;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final FrameLayout llAvatar;
    @NonNull
    public final TUITextView btnLogin;

    /**
     * editTitleText, actionView and btnLogin are all TUITextView, so swapping them compiles but
     * mislabels the views; bind passes them in this order.
     */
    public ProfileEditBinding(@NonNull LinearLayout rootView, @NonNull TUITextView editTitleText, @NonNull EditText editInput, @NonNull RoundedImageView editImage, @NonNull TUITextView actionView, @NonNull ImageView editIcon, @NonNull FrameLayout editImageContainer,
            @NonNull TUITextView btnLogin) {
        this.rootView = rootView;
        this.editTitleText = editTitleText;
        this.editInput = editInput;
        this.editImage = editImage;
        this.actionView = actionView;
        this.editIcon = editIcon;
        this.editImageContainer = editImageContainer;
        this.etNickName = editInput;
        this.avatarImage = editImage;
        this.ivClose = editIcon;
        this.llAvatar = editImageContainer;
        // btnLogin is the only caller-facing name with no twin field; it comes from its own lookup
        // of btn_login.
        this.btnLogin = btnLogin;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, parent only shapes the root's layout params here. Attaching happens on the
        // next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.profile_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileEditBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required child that is missing.
        missingId:
        {
            // Checks run from edit_title_text to btn_login. If edit_image and btn_login are both
            // missing, the message reports edit_image.
            id = R.id.edit_title_text;
            TUITextView editTitleText;
            editTitleText = ViewBindings.findChildViewById(rootView, id);
            if (editTitleText == null) {
                break missingId;
            }

            id = R.id.edit_input;
            EditText editInput = ViewBindings.findChildViewById(rootView, id);
            if (editInput == null) {
                break missingId;
            }

            id = R.id.edit_image;
            RoundedImageView editImage = ViewBindings.findChildViewById(rootView, id);
            if (editImage == null) {
                break missingId;
            }

            id = R.id.action_view;
            TUITextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.edit_icon;
            ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.edit_image_container;
            FrameLayout editImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (editImageContainer == null) {
                break missingId;
            }

            id = R.id.btn_login;
            TUITextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, so a wrong root type surfaces only after all seven
            // children have been found.
            return new ProfileEditBinding((LinearLayout) rootView, editTitleText, editInput, editImage, actionView, editIcon, editImageContainer,
                    btnLogin);
        }
        // id holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
