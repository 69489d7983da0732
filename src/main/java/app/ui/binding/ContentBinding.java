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
 * The frame every BaseBindingFragment2 page sits in: the page's own layout goes in frame, with a loading view (actions), an error layout and an empty-state header.
 * Layout content; each view is found by its field name in snake case (tvTitle: tv_title).
 */
public final class ContentBinding implements ViewBinding {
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
    public final ErrorLayout errorLayout;

    @NonNull
    public final Header header;

    public ContentBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frame,
            @NonNull View body,
            @NonNull View bottomBar,
            @NonNull Actions actions,
            @NonNull ErrorLayout errorLayout,
            @NonNull Header header) {
        this.rootView = rootView;
        this.frame = frame;
        this.body = body;
        this.bottomBar = bottomBar;
        this.actions = actions;
        this.errorLayout = errorLayout;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.pelleria.happy.chat.R.layout.content, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentBinding bind(@NonNull View rootView) {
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

            id = com.pelleria.happy.chat.R.id.error_layout;
            View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (errorLayoutView == null) {
                break missingId;
            }
            ErrorLayout errorLayout = ErrorLayout.bind(errorLayoutView);

            id = com.pelleria.happy.chat.R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            Header header = Header.bind(headerView);

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ContentBinding((LinearLayout) rootView, frame, body, bottomBar, actions, errorLayout, header);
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
     * The included layout ErrorLayout of this binding; only its own views are looked up.
     */
    public static final class ErrorLayout implements ViewBinding {
        @NonNull
        public final View rootView;

        @NonNull
        public final ImageView ivError;

        @NonNull
        public final TextView tvError;

        @NonNull
        public final View btnRefresh;

        public ErrorLayout(@NonNull View rootView,
                @NonNull ImageView ivError,
                @NonNull TextView tvError,
                @NonNull View btnRefresh) {
            this.rootView = rootView;
            this.ivError = ivError;
            this.tvError = tvError;
            this.btnRefresh = btnRefresh;
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }

        @NonNull
        public static ErrorLayout bind(@NonNull View rootView) {
            int id;
            missingId: {
                id = com.pelleria.happy.chat.R.id.iv_error;
                ImageView ivError = ViewBindings.findChildViewById(rootView, id);
                if (ivError == null) {
                    break missingId;
                }

                id = com.pelleria.happy.chat.R.id.tv_error;
                TextView tvError = ViewBindings.findChildViewById(rootView, id);
                if (tvError == null) {
                    break missingId;
                }

                id = com.pelleria.happy.chat.R.id.btn_refresh;
                View btnRefresh = ViewBindings.findChildViewById(rootView, id);
                if (btnRefresh == null) {
                    break missingId;
                }

                return new ErrorLayout(rootView, ivError, tvError, btnRefresh);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    /**
     * The included layout Header of this binding; only its own views are looked up.
     */
    public static final class Header implements ViewBinding {
        @NonNull
        public final View rootView;

        @NonNull
        public final TextView tvEmpty;

        public Header(@NonNull View rootView,
                @NonNull TextView tvEmpty) {
            this.rootView = rootView;
            this.tvEmpty = tvEmpty;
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
                id = com.pelleria.happy.chat.R.id.tv_empty;
                TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
                if (tvEmpty == null) {
                    break missingId;
                }

                return new Header(rootView, tvEmpty);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
