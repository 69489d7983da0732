/*
 * Gives typed access to the vip_avatar layout, a FrameLayout root over an inner frame, two images,
 * name and time text, and online-status, sex-age and VIP flag views. Both inflate overloads end in
 * bind, which looks up eight children by ID in a fixed order and throws a NullPointerException
 * naming the first missing one. The constructor order, which bind follows, differs from the field
 * order, so hand-built bindings must follow the parameter list.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.OnLineView;
import com.app.base.business.widget.SexAgeView;
import com.app.base.business.widget.VipFlagView;
import com.app.business.base.module.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * VipAvatarBinding — 头像、在线状态、性别年龄、两个 TextView 与 VIP 标识
 */
public final class VipAvatarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Found by the ID avatar_image; the icon field below is filled from the ID image.
     */
    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final OnLineView onlineStatus;

    @NonNull
    public final SexAgeView sexAge;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final VipFlagView vipFlag;

    /**
     * Parameters run frame, icon, onlineStatus, avatar, sexAge, nameText, timeText, vipFlag, the
     * same order as the lookups in bind.
     */
    public VipAvatarBinding(@NonNull FrameLayout root, @NonNull FrameLayout frame,
        @NonNull ImageView icon, @NonNull OnLineView onlineStatus,
        @NonNull RoundedImageView avatar, @NonNull SexAgeView sexAge, @NonNull TextView nameText,
        @NonNull TextView timeText, @NonNull VipFlagView vipFlag) {
        this.root = root;
        this.avatar = avatar;
        this.frame = frame;
        this.icon = icon;
        this.nameText = nameText;
        this.onlineStatus = onlineStatus;
        this.sexAge = sexAge;
        this.timeText = timeText;
        this.vipFlag = vipFlag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipAvatarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only informs layout params here; attaching happens through addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutIds.vip_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipAvatarBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，缺失时跳出并报告该 ID
        int id;
        // id is updated before each lookup, so a layout lacking vip_name_text fails with that name
        // after frame, image, online_status, avatar_image and sex_age were found.
        missingId: {
            id = ResourceIds.ViewIds.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.image;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.online_status;
            OnLineView onlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (onlineStatus == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.avatar_image;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.sex_age;
            SexAgeView sexAge = ViewBindings.findChildViewById(rootView, id);
            if (sexAge == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.vip_name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.vip_flag;
            VipFlagView vipFlag = ViewBindings.findChildViewById(rootView, id);
            if (vipFlag == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a FrameLayout throws ClassCastException
            // only after all eight lookups pass.
            return new VipAvatarBinding((FrameLayout) rootView, frame, icon, onlineStatus, avatar,
                sexAge, nameText, timeText, vipFlag);
        }
        // getResourceName gives the package:type/name text for the ID in id; an ID these resources
        // do not know makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
