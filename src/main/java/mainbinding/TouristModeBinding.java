package mainbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The tourist preview: search and rank icons, the user list and the four tabs.
 * Layout tourist_mode; each view is found by its field name in snake case (tvTitle: tv_title).
 */
public final class TouristModeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View ivSearch;

    @NonNull
    public final View ivRank;

    @NonNull
    public final RecyclerView rvUser;

    @NonNull
    public final View tabHome;

    @NonNull
    public final View tabSquare;

    @NonNull
    public final View tabMessage;

    @NonNull
    public final View tabMine;

    public TouristModeBinding(@NonNull LinearLayout rootView,
            @NonNull View ivSearch,
            @NonNull View ivRank,
            @NonNull RecyclerView rvUser,
            @NonNull View tabHome,
            @NonNull View tabSquare,
            @NonNull View tabMessage,
            @NonNull View tabMine) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.ivRank = ivRank;
        this.rvUser = rvUser;
        this.tabHome = tabHome;
        this.tabSquare = tabSquare;
        this.tabMessage = tabMessage;
        this.tabMine = tabMine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TouristModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TouristModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.pelleria.happy.chat.R.layout.tourist_mode, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TouristModeBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so the exception below names the first missing view.
        missingId: {
            id = com.pelleria.happy.chat.R.id.iv_search;
            View ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.iv_rank;
            View ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.rv_user;
            RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
            if (rvUser == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tab_home;
            View tabHome = ViewBindings.findChildViewById(rootView, id);
            if (tabHome == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tab_square;
            View tabSquare = ViewBindings.findChildViewById(rootView, id);
            if (tabSquare == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tab_message;
            View tabMessage = ViewBindings.findChildViewById(rootView, id);
            if (tabMessage == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.tab_mine;
            View tabMine = ViewBindings.findChildViewById(rootView, id);
            if (tabMine == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new TouristModeBinding((LinearLayout) rootView, ivSearch, ivRank, rvUser, tabHome, tabSquare, tabMessage, tabMine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
