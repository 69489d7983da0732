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
 * The bind-phone screen: country code, phone, SMS code and the bind button.
 * Layout bind_phone; each view is found by its field name in snake case (tvTitle: tv_title).
 */
public final class BindPhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View ivClose;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView btnGetCode;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final View btnLogin;

    public BindPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull View ivClose,
            @NonNull TextView tvCountryCode,
            @NonNull EditText etPhone,
            @NonNull TextView btnGetCode,
            @NonNull EditText etCode,
            @NonNull View btnLogin) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCountryCode = tvCountryCode;
        this.etPhone = etPhone;
        this.btnGetCode = btnGetCode;
        this.etCode = etCode;
        this.btnLogin = btnLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.pelleria.happy.chat.R.layout.bind_phone, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BindPhoneBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so the exception below names the first missing view.
        missingId: {
            id = com.pelleria.happy.chat.R.id.iv_close;
            View ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tv_country_code;
            TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.btn_get_code;
            TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCode == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.btn_login;
            View btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new BindPhoneBinding((LinearLayout) rootView, ivClose, tvCountryCode, etPhone, btnGetCode, etCode, btnLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
