package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The frame every BaseBindingFragment screen sits in: the screen's own layout goes in frame, with an empty-state header, an error footer and a bottom bar.
 * Layout blur_content; each view is found by its field name in snake case (tvTitle: tv_title).
 */
public final class BlurContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final View body;

    @NonNull
    public final View bottomBar;

    @NonNull
    public final Actions actions;

    @NonNull
    public final Header header;

    @NonNull
    public final Footer footer;

    public BlurContentBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frame,
            @NonNull View body,
            @NonNull View bottomBar,
            @NonNull Actions actions,
            @NonNull Header header,
            @NonNull Footer footer) {
        this.rootView = rootView;
        this.frame = frame;
        this.body = body;
        this.bottomBar = bottomBar;
        this.actions = actions;
        this.header = header;
        this.footer = footer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlurContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlurContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.pelleria.happy.chat.R.layout.blur_content, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlurContentBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so the exception below names the first missing view.
        missingId: {
            id = com.pelleria.happy.chat.R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.body;
            View body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.bottom_bar;
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = com.pelleria.happy.chat.R.id.actions;
            View actionsView = ViewBindings.findChildViewById(rootView, id);
            if (actionsView == null) {
                break missingId;
            }
            Actions actions = Actions.bind(actionsView);

            id = com.pelleria.happy.chat.R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            Header header = Header.bind(headerView);

            id = com.pelleria.happy.chat.R.id.footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            Footer footer = Footer.bind(footerView);

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new BlurContentBinding((LinearLayout) rootView, frame, body, bottomBar, actions, header, footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The included layout Actions of this binding; only its own views are looked up.
     */
    public static final class Actions implements ViewBinding {
        @NonNull
        public final View rootView;

        public Actions(@NonNull View rootView) {
            this.rootView = rootView;
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }

        @NonNull
        public static Actions bind(@NonNull View rootView) {
            return new Actions(rootView);
        }
    }

    /**
     * The included layout Header of this binding; only its own views are looked up.
     */
    public static final class Header implements ViewBinding {
        @NonNull
        public final View rootView;

        @NonNull
        public final TextView message;

        public Header(@NonNull View rootView,
                @NonNull TextView message) {
            this.rootView = rootView;
            this.message = message;
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }

        @NonNull
        public static Header bind(@NonNull View rootView) {
            int id;
            missingId: {
                id = com.pelleria.happy.chat.R.id.message;
                TextView message = ViewBindings.findChildViewById(rootView, id);
                if (message == null) {
                    break missingId;
                }

                return new Header(rootView, message);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    /**
     * The included layout Footer of this binding; only its own views are looked up.
     */
    public static final class Footer implements ViewBinding {
        @NonNull
        public final View rootView;

        @NonNull
        public final ImageView icon;

        @NonNull
        public final TextView message;

        @NonNull
        public final View refreshButton;

        public Footer(@NonNull View rootView,
                @NonNull ImageView icon,
                @NonNull TextView message,
                @NonNull View refreshButton) {
            this.rootView = rootView;
            this.icon = icon;
            this.message = message;
            this.refreshButton = refreshButton;
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }

        @NonNull
        public static Footer bind(@NonNull View rootView) {
            int id;
            missingId: {
                id = com.pelleria.happy.chat.R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon == null) {
                    break missingId;
                }

                id = com.pelleria.happy.chat.R.id.message;
                TextView message = ViewBindings.findChildViewById(rootView, id);
                if (message == null) {
                    break missingId;
                }

                id = com.pelleria.happy.chat.R.id.refresh_button;
                View refreshButton = ViewBindings.findChildViewById(rootView, id);
                if (refreshButton == null) {
                    break missingId;
                }

                return new Footer(rootView, icon, message, refreshButton);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
