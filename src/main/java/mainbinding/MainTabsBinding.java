package mainbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.main.R;

/**
 * Binds layout main_tabs: the fragment container above a bar of five tabs.
 */
public final class MainTabsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView tabHome;

    @NonNull
    public final TextView tabSquare;

    @NonNull
    public final TextView tabVoice;

    @NonNull
    public final TextView tabMessage;

    @NonNull
    public final TextView tabMine;

    private MainTabsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
            @NonNull TextView tabHome, @NonNull TextView tabSquare, @NonNull TextView tabVoice,
            @NonNull TextView tabMessage, @NonNull TextView tabMine) {
        this.rootView = rootView;
        this.container = container;
        this.tabHome = tabHome;
        this.tabSquare = tabSquare;
        this.tabVoice = tabVoice;
        this.tabMessage = tabMessage;
        this.tabMine = tabMine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTabsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.tab_home;
            TextView tabHome = ViewBindings.findChildViewById(rootView, id);
            if (tabHome == null) {
                break missingId;
            }
            id = R.id.tab_square;
            TextView tabSquare = ViewBindings.findChildViewById(rootView, id);
            if (tabSquare == null) {
                break missingId;
            }
            id = R.id.tab_voice;
            TextView tabVoice = ViewBindings.findChildViewById(rootView, id);
            if (tabVoice == null) {
                break missingId;
            }
            id = R.id.tab_message;
            TextView tabMessage = ViewBindings.findChildViewById(rootView, id);
            if (tabMessage == null) {
                break missingId;
            }
            id = R.id.tab_mine;
            TextView tabMine = ViewBindings.findChildViewById(rootView, id);
            if (tabMine == null) {
                break missingId;
            }
            return new MainTabsBinding((LinearLayout) rootView, container, tabHome, tabSquare,
                    tabVoice, tabMessage, tabMine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
