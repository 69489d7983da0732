package app.user.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.base.business.widget.CharmView;
import com.app.base.business.widget.VipFlagView;
import com.app.base.business.widget.WealthView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The rank list header: the top three users.
 * Layout rank_header; each view is found by its field name in snake case (tvTitle: tv_title).
 */
public final class RankHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final View frame1;

    @NonNull
    public final ImageView avatar1;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final CharmView charm1;

    @NonNull
    public final WealthView wealth1;

    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView typeLabel1;

    @NonNull
    public final VipFlagView vipFlagView1;

    @NonNull
    public final View frame2;

    @NonNull
    public final ImageView avatar2;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final CharmView charm2;

    @NonNull
    public final WealthView wealth2;

    @NonNull
    public final TextView value2;

    @NonNull
    public final TextView typeLabel2;

    @NonNull
    public final VipFlagView vipFlagView2;

    @NonNull
    public final View frame3;

    @NonNull
    public final ImageView avatar3;

    @NonNull
    public final TextView tvName3;

    @NonNull
    public final CharmView charm3;

    @NonNull
    public final WealthView wealth3;

    @NonNull
    public final TextView value3;

    @NonNull
    public final TextView typeLabel3;

    @NonNull
    public final VipFlagView vipFlagView3;

    public RankHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView rankIcon,
            @NonNull View frame1,
            @NonNull ImageView avatar1,
            @NonNull TextView tvName1,
            @NonNull CharmView charm1,
            @NonNull WealthView wealth1,
            @NonNull TextView value1,
            @NonNull TextView typeLabel1,
            @NonNull VipFlagView vipFlagView1,
            @NonNull View frame2,
            @NonNull ImageView avatar2,
            @NonNull TextView tvName2,
            @NonNull CharmView charm2,
            @NonNull WealthView wealth2,
            @NonNull TextView value2,
            @NonNull TextView typeLabel2,
            @NonNull VipFlagView vipFlagView2,
            @NonNull View frame3,
            @NonNull ImageView avatar3,
            @NonNull TextView tvName3,
            @NonNull CharmView charm3,
            @NonNull WealthView wealth3,
            @NonNull TextView value3,
            @NonNull TextView typeLabel3,
            @NonNull VipFlagView vipFlagView3) {
        this.rootView = rootView;
        this.rankIcon = rankIcon;
        this.frame1 = frame1;
        this.avatar1 = avatar1;
        this.tvName1 = tvName1;
        this.charm1 = charm1;
        this.wealth1 = wealth1;
        this.value1 = value1;
        this.typeLabel1 = typeLabel1;
        this.vipFlagView1 = vipFlagView1;
        this.frame2 = frame2;
        this.avatar2 = avatar2;
        this.tvName2 = tvName2;
        this.charm2 = charm2;
        this.wealth2 = wealth2;
        this.value2 = value2;
        this.typeLabel2 = typeLabel2;
        this.vipFlagView2 = vipFlagView2;
        this.frame3 = frame3;
        this.avatar3 = avatar3;
        this.tvName3 = tvName3;
        this.charm3 = charm3;
        this.wealth3 = wealth3;
        this.value3 = value3;
        this.typeLabel3 = typeLabel3;
        this.vipFlagView3 = vipFlagView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.pelleria.happy.chat.R.layout.rank_header, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so the exception below names the first missing view.
        missingId: {
            id = com.pelleria.happy.chat.R.id.rank_icon;
            ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
            if (rankIcon == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.frame1;
            View frame1 = ViewBindings.findChildViewById(rootView, id);
            if (frame1 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.avatar1;
            ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
            if (avatar1 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tv_name1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.charm1;
            CharmView charm1 = ViewBindings.findChildViewById(rootView, id);
            if (charm1 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.wealth1;
            WealthView wealth1 = ViewBindings.findChildViewById(rootView, id);
            if (wealth1 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.value1;
            TextView value1 = ViewBindings.findChildViewById(rootView, id);
            if (value1 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.type_label1;
            TextView typeLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (typeLabel1 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.vip_flag_view1;
            VipFlagView vipFlagView1 = ViewBindings.findChildViewById(rootView, id);
            if (vipFlagView1 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.frame2;
            View frame2 = ViewBindings.findChildViewById(rootView, id);
            if (frame2 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.avatar2;
            ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
            if (avatar2 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tv_name2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.charm2;
            CharmView charm2 = ViewBindings.findChildViewById(rootView, id);
            if (charm2 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.wealth2;
            WealthView wealth2 = ViewBindings.findChildViewById(rootView, id);
            if (wealth2 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.value2;
            TextView value2 = ViewBindings.findChildViewById(rootView, id);
            if (value2 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.type_label2;
            TextView typeLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (typeLabel2 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.vip_flag_view2;
            VipFlagView vipFlagView2 = ViewBindings.findChildViewById(rootView, id);
            if (vipFlagView2 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.frame3;
            View frame3 = ViewBindings.findChildViewById(rootView, id);
            if (frame3 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.avatar3;
            ImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
            if (avatar3 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tv_name3;
            TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.charm3;
            CharmView charm3 = ViewBindings.findChildViewById(rootView, id);
            if (charm3 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.wealth3;
            WealthView wealth3 = ViewBindings.findChildViewById(rootView, id);
            if (wealth3 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.value3;
            TextView value3 = ViewBindings.findChildViewById(rootView, id);
            if (value3 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.type_label3;
            TextView typeLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (typeLabel3 == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.vip_flag_view3;
            VipFlagView vipFlagView3 = ViewBindings.findChildViewById(rootView, id);
            if (vipFlagView3 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new RankHeaderBinding((LinearLayout) rootView, rankIcon, frame1, avatar1, tvName1, charm1, wealth1, value1, typeLabel1, vipFlagView1, frame2, avatar2, tvName2, charm2, wealth2, value2, typeLabel2, vipFlagView2, frame3, avatar3, tvName3, charm3, wealth3, value3, typeLabel3, vipFlagView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
