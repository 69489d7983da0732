package app.user.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The first-login profile screen: sex, birthday and invite code.
 * Layout information; each view is found by its field name in snake case (tvTitle: tv_title).
 */
public final class InformationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View llMale;

    @NonNull
    public final View ivMale;

    @NonNull
    public final View tvMale;

    @NonNull
    public final View llFemale;

    @NonNull
    public final View ivFemale;

    @NonNull
    public final View tvFemale;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final View llInviteCode;

    @NonNull
    public final EditText etShareCode;

    @NonNull
    public final TextView btnLogin;

    public InformationBinding(@NonNull LinearLayout rootView,
            @NonNull View llMale,
            @NonNull View ivMale,
            @NonNull View tvMale,
            @NonNull View llFemale,
            @NonNull View ivFemale,
            @NonNull View tvFemale,
            @NonNull TextView tvBirthday,
            @NonNull View llInviteCode,
            @NonNull EditText etShareCode,
            @NonNull TextView btnLogin) {
        this.rootView = rootView;
        this.llMale = llMale;
        this.ivMale = ivMale;
        this.tvMale = tvMale;
        this.llFemale = llFemale;
        this.ivFemale = ivFemale;
        this.tvFemale = tvFemale;
        this.tvBirthday = tvBirthday;
        this.llInviteCode = llInviteCode;
        this.etShareCode = etShareCode;
        this.btnLogin = btnLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.pelleria.happy.chat.R.layout.information, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InformationBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so the exception below names the first missing view.
        missingId: {
            id = com.pelleria.happy.chat.R.id.ll_male;
            View llMale = ViewBindings.findChildViewById(rootView, id);
            if (llMale == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.iv_male;
            View ivMale = ViewBindings.findChildViewById(rootView, id);
            if (ivMale == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tv_male;
            View tvMale = ViewBindings.findChildViewById(rootView, id);
            if (tvMale == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.ll_female;
            View llFemale = ViewBindings.findChildViewById(rootView, id);
            if (llFemale == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.iv_female;
            View ivFemale = ViewBindings.findChildViewById(rootView, id);
            if (ivFemale == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tv_female;
            View tvFemale = ViewBindings.findChildViewById(rootView, id);
            if (tvFemale == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.ll_invite_code;
            View llInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (llInviteCode == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.et_share_code;
            EditText etShareCode = ViewBindings.findChildViewById(rootView, id);
            if (etShareCode == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.btn_login;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new InformationBinding((LinearLayout) rootView, llMale, ivMale, tvMale, llFemale, ivFemale, tvFemale, tvBirthday, llInviteCode, etShareCode, btnLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
