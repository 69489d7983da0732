/*
 * Gives typed access to a loading-state layout whose FrameLayout root contains a LoadingView and a
 * message TextView. inflate creates the layout and delegates to bind, which requires both children
 * and throws if either is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.widget.LoadingView;

public final class LoadingStateBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final TextView messageText;

    public LoadingStateBinding(@NonNull FrameLayout rootView,
            @NonNull LoadingView loadingView,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attaching off so the new root receives layout parameters suited to
        // parent. The addView call below then attaches it when asked.
        View root = inflater.inflate(com.app.base.business.AppResources.LayoutIds.loadingState, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // loadingView is searched first, so when both children are missing the error names
            // loadingView.
            id = com.app.base.business.AppResources.ViewIds.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = com.app.base.business.AppResources.ViewIds.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new LoadingStateBinding((FrameLayout) rootView, loadingView, messageText);
        }
        // id holds the resource ID of the lookup that broke out of the block. For example, it is
        // messageText when loadingView was found but the message view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
