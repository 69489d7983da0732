/*
 * Gives typed access to the profile_card layout, a LinearLayout root holding panels, an avatar, a
 * badge icon, a SexAgeView and several text views. inflate builds the tree and passes its root to
 * bind, which looks up fifteen children one by one, each only after the previous one was found,
 * and constructs the binding when all are present. The first missing id aborts binding with a
 * NullPointerException that names it. Several fields are bound from ids whose names differ from
 * the field names, so the lookup in bind, not the field name, tells which view a field holds.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.business.widget.AliMaMaTextView;
import com.app.base.business.widget.SexAgeView;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvafen.call.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Found by searching the root's children, so the root itself is never returned even if it
     * carries the frame_container id.
     */
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TUILinearLayout headerPanel;
    /**
     * Bound from id icon_image; declared here but passed to the constructor after infoPanel.
     */
    @NonNull
    public final ImageView badgeIcon;
    /**
     * The layout must declare this view as a RoundedImageView, since bind casts the avatar_image
     * view to that class.
     */
    @NonNull
    public final RoundedImageView avatarImage;
    /**
     * Bound from id badge_panel rather than from an id named after the field.
     */
    @NonNull
    public final TUILinearLayout infoPanel;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final TUILinearLayout rightPanel;
    @NonNull
    public final LinearLayout footerPanel;
    @NonNull
    public final LinearLayout actionPanel;
    @NonNull
    public final SexAgeView sexAgeBadge;
    @NonNull
    public final AliMaMaTextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final AliMaMaTextView cityText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;

    /**
     * Parameters run in a different order than the fields are declared (avatarImage before
     * infoPanel and badgeIcon), and several share a type, such as the three TUILinearLayout panels
     * or the TextViews ageText, timeText and statusText; a call that swaps two same-typed
     * arguments compiles and silently binds the wrong views.
     */
    public ProfileCardBinding(
            @NonNull LinearLayout root,
            @NonNull FrameLayout frameContainer,
            @NonNull TUILinearLayout headerPanel,
            @NonNull RoundedImageView avatarImage,
            @NonNull TUILinearLayout infoPanel,
            @NonNull ImageView badgeIcon,
            @NonNull LinearLayout leftPanel,
            @NonNull TUILinearLayout rightPanel,
            @NonNull LinearLayout footerPanel,
            @NonNull LinearLayout actionPanel,
            @NonNull SexAgeView sexAgeBadge,
            @NonNull AliMaMaTextView nameText,
            @NonNull TextView ageText,
            @NonNull AliMaMaTextView cityText,
            @NonNull TextView timeText,
            @NonNull TextView statusText) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.headerPanel = headerPanel;
        this.avatarImage = avatarImage;
        this.infoPanel = infoPanel;
        this.badgeIcon = badgeIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footerPanel = footerPanel;
        this.actionPanel = actionPanel;
        this.sexAgeBadge = sexAgeBadge;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.timeText = timeText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root and give it layout
     * params itself.
     */
    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses attachToRoot false so the result is the layout root that bind expects, then attaches by
     * hand if asked; in that case parent must be non-null.
     */
    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.profile_card, parent, false);
        // Because inflation had parent, the root already carries params generated from it, and
        // addView uses those.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception
        int id;
        // The lookup order follows the constructor's parameter order, with the root itself not
        // looked up; for example, if age_text and status_text are both missing, the exception
        // names age_text because it is checked first.
        id = AppResources.id.frame_container;
        FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameContainer != null) {
            id = AppResources.id.header_panel;
            // A view with this id but another type fails with ClassCastException, not with the
            // missing-view exception.
            TUILinearLayout headerPanel = (TUILinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerPanel != null) {
                id = AppResources.id.avatar_image;
                RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                if (avatarImage != null) {
                    id = AppResources.id.badge_panel;
                    TUILinearLayout infoPanel = (TUILinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (infoPanel != null) {
                        id = AppResources.id.icon_image;
                        ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (badgeIcon != null) {
                            id = AppResources.id.left_panel;
                            LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (leftPanel != null) {
                                id = AppResources.id.right_panel;
                                TUILinearLayout rightPanel = (TUILinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (rightPanel != null) {
                                    id = AppResources.id.footer_panel;
                                    LinearLayout footerPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (footerPanel != null) {
                                        id = AppResources.id.action_panel;
                                        LinearLayout actionPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (actionPanel != null) {
                                            id = AppResources.id.sex_age_view;
                                            SexAgeView sexAgeBadge = (SexAgeView) ViewBindings.findChildViewById(rootView, id);
                                            if (sexAgeBadge != null) {
                                                id = AppResources.id.name_text;
                                                // name_text and city_text must both be
                                                // AliMaMaTextView, while age_text, time_text and
                                                // status_text need only be TextView.
                                                AliMaMaTextView nameText = (AliMaMaTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (nameText != null) {
                                                    id = AppResources.id.age_text;
                                                    TextView ageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ageText != null) {
                                                        id = AppResources.id.city_text;
                                                        AliMaMaTextView cityText = (AliMaMaTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (cityText != null) {
                                                            id = AppResources.id.time_text;
                                                            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (timeText != null) {
                                                                id = AppResources.id.status_text;
                                                                TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (statusText != null) {
                                                                    // The root is cast to LinearLayout only here, once
                                                                    // every child is found, and passed first; the rest
                                                                    // follow the constructor's order.
                                                                    return new ProfileCardBinding((LinearLayout) rootView, frameContainer,
                                                                            headerPanel, avatarImage, infoPanel, badgeIcon, leftPanel, rightPanel,
                                                                            footerPanel, actionPanel, sexAgeBadge, nameText, ageText, cityText,
                                                                            timeText, statusText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup returns null; id still holds the failing resource, and
        // getResourceName turns it into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
