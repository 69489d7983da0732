/*
 * Binds the ResourceIds.Layout.profileHeader layout to typed fields. bind checks eight ids in a
 * fixed order under the root and uses the root itself twice, as rootLayout and infoLayout, so both
 * fields hold one LinearLayout. inflate and inflateWithParent only inflate the layout and hand its
 * root to bind. Any id that cannot be found stops the chain and produces a NullPointerException
 * naming that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.im.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * LinearLayout root with a TUITextView, a FrameLayout, a RelativeLayout, two LinearLayouts and a
 * TextView; the root is also exposed as {@link #infoLayout}.
 */
public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TUITextView nameView;
    @NonNull
    public final FrameLayout avatarFrame;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final LinearLayout badgeLayout;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final TextView subtitleView;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TUITextView btnVip;

    public ProfileHeaderBinding(@NonNull LinearLayout rootLayout,
                                @NonNull TUITextView nameView, @NonNull FrameLayout avatarFrame,
                                @NonNull LinearLayout infoLayout, @NonNull RelativeLayout actionLayout,
                                @NonNull LinearLayout badgeLayout, @NonNull LinearLayout tabContainer,
                                @NonNull TextView subtitleView,
                                @NonNull LinearLayout contentLayout,
                                @NonNull TUITextView btnVip) {
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.avatarFrame = avatarFrame;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.badgeLayout = badgeLayout;
        this.tabContainer = tabContainer;
        this.subtitleView = subtitleView;
        // Set from the content_layout lookup, while tabContainer comes from the contentLayout id;
        // the two fields are filled by separate searches.
        this.contentLayout = contentLayout;
        this.btnVip = btnVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so the result of inflate is the layout root that bind
        // casts to LinearLayout.
        View root = inflater.inflate(ResourceIds.Layout.profileHeader, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Order matters only for the error: the first absent id in this sequence is the one
            // named. For example, a root lacking both btn_vip and profileSubName reports
            // profileSubName.
            id = ResourceIds.Id.headerName;
            TUITextView id_headerName = (TUITextView) ViewBindings.findChildViewById(rootView, id);
            if (id_headerName != null) {
                id = ResourceIds.Id.layoutHead;
                FrameLayout id_layoutHead = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (id_layoutHead != null) {
                    // The root is taken as is instead of being searched for; a root that is not a
                    // LinearLayout throws ClassCastException here, before the remaining lookups
                    // run.
                    LinearLayout id_headerInfo = (LinearLayout) rootView;
                    id = ResourceIds.Id.headerEditLayout;
                    RelativeLayout id_headerEditLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (id_headerEditLayout != null) {
                        id = ResourceIds.Id.listLayout;
                        LinearLayout id_listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (id_listLayout != null) {
                            id = ResourceIds.Id.contentLayout;
                            LinearLayout id_layoutMat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (id_layoutMat != null) {
                                id = ResourceIds.Id.profileSubName;
                                TextView id_profile_sub_name = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (id_profile_sub_name != null) {
                                    id = ResourceIds.Id.content_layout;
                                    // The lookup is generic, so its type comes from the variable;
                                    // a view at this id that is not a LinearLayout throws
                                    // ClassCastException rather than reaching the null check.
                                    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (contentLayout == null) {
                                        break missingId;
                                    }

                                    id = ResourceIds.Id.btn_vip;
                                    TUITextView btnVip = ViewBindings.findChildViewById(rootView, id);
                                    if (btnVip == null) {
                                        break missingId;
                                    }

                                    // Arguments follow the constructor's order: id_headerInfo
                                    // fills both rootLayout and infoLayout, id_headerEditLayout
                                    // fills actionLayout, id_listLayout fills badgeLayout and
                                    // id_layoutMat fills tabContainer.
                                    return new ProfileHeaderBinding(id_headerInfo, id_headerName,
                                            id_layoutHead, id_headerInfo, id_headerEditLayout, id_listLayout,
                                            id_layoutMat, id_profile_sub_name,
                                            contentLayout, btnVip);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Reached only through a break, so id always holds a value assigned inside the block.
        // getResourceName throws Resources.NotFoundException if that id is not an existing
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
