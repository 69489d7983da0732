/*
 * Typed handle to the user_info layout: a FrameLayout root and seven children. These are a
 * ConstraintLayout, a LinearLayout, an OnLineView, a RoundedImageView avatar, an AddressTextView,
 * a SexAgeView and a title TextView. inflate creates the tree and hands it to bind. bind looks up
 * each child in a set order and builds the holder only when every lookup succeeds. Any missing
 * view stops construction with a NullPointerException naming its id, so the final fields are never
 * null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.R;
import com.app.base.business.widget.AddressTextView;
import com.app.base.business.widget.OnLineView;
import com.app.base.business.widget.SexAgeView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 用户信息布局，包括头像、在线状态和地址等
 **/
public final class UserInfoBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final OnLineView onlineView;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final AddressTextView addressText;

    @NonNull
    public final SexAgeView sexAgeView;

    @NonNull
    public final TextView titleText;

    /**
     * Assigns the resolved views without checking them. Instances built by bind always receive
     * non-null views from one tree.
     */
    public UserInfoBinding2(@NonNull FrameLayout root, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull OnLineView onlineView, @NonNull RoundedImageView avatarImage, @NonNull AddressTextView addressText, @NonNull SexAgeView sexAgeView, @NonNull TextView titleText) {
        this.root = root;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.onlineView = onlineView;
        this.avatarImage = avatarImage;
        this.addressText = addressText;
        this.sexAgeView = sexAgeView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets the inflater create fitting layout params while leaving the view
        // detached. The optional addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInfoBinding2 bind(@NonNull View rootView) {
        // findChildViewById searches below rootView's children, not rootView itself. id tracks the
        // view being sought, so failure reports the first gap. For example, if constraintLayout
        // through userAvatar are found but addressText is not, the exception names addressText.
        int id;
        id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout != null) {
                id = R.id.onlineView;
                OnLineView onlineView = ViewBindings.findChildViewById(rootView, id);
                if (onlineView != null) {
                    id = R.id.userAvatar;
                    RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                    if (avatarImage != null) {
                        id = R.id.addressText;
                        // The generic result is cast to AddressTextView on assignment. A view with
                        // this id but a different class would throw ClassCastException here.
                        AddressTextView addressText = ViewBindings.findChildViewById(rootView, id);
                        if (addressText != null) {
                            id = R.id.sexAgeView;
                            SexAgeView sexAgeView = ViewBindings.findChildViewById(rootView, id);
                            if (sexAgeView != null) {
                                id = R.id.titleText;
                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    // Built only when all seven children exist. rootView must also
                                    // be a FrameLayout, or the cast throws.
                                    return new UserInfoBinding2((FrameLayout) rootView, constraintLayout, linearLayout, onlineView, avatarImage, addressText, sexAgeView, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
