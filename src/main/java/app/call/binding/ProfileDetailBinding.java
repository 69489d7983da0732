/*
 * Gives typed access to the profile_detail layout, a LinearLayout root holding panels, an avatar,
 * a photo RecyclerView, shadow wrappers, text views and a row of image views. inflate builds the
 * tree and hands its root to bind, which looks up twenty-six children in a fixed order, each only
 * after the previous one was found, and builds the binding once all are present; the first missing
 * id aborts with a NullPointerException naming it. Several fields are bound from ids named
 * differently from the field, and ivCallLike is set from iconImage rather than looked up, so bind
 * is the one place that maps fields to views.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.business.widget.AliMaMaTextView;
import com.app.base.business.widget.SexAgeView;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvafen.call.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TUILinearLayout headerPanel;
    /**
     * Must be a RoundedImageView in the layout, since bind casts the avatar_image view to it.
     */
    @NonNull
    public final RoundedImageView avatarImage;
    /**
     * Bound from id info_panel, unlike ProfileCardBinding.infoPanel; badge_panel fills badgePanel
     * below.
     */
    @NonNull
    public final TUILinearLayout infoPanel;
    @NonNull
    public final TUILinearLayout bannerPanel;
    @NonNull
    public final TUILinearLayout levelPanel;
    @NonNull
    public final TUILinearLayout badgePanel;
    /**
     * Bound from id icon_image and also exposed as ivCallLike, so both names read the same view.
     */
    @NonNull
    public final ImageView iconImage;
    /**
     * Bound from id left_panel, which the card binding stores as leftPanel.
     */
    @NonNull
    public final LinearLayout chipPanel;
    @NonNull
    public final TUILinearLayout ribbonPanel;
    /**
     * Comes from id action_panel, not footer_panel, which this binding never looks up.
     */
    @NonNull
    public final LinearLayout footerPanel;
    /**
     * Only found and cast here; the binding sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final SexAgeView sexAgeBadge;
    /**
     * The three ShadowLayout fields share a type, so only their ids (shadow_card, shadow_button,
     * shadow_frame) and the argument order keep them apart.
     */
    @NonNull
    public final ShadowLayout shadowCard;
    @NonNull
    public final ShadowLayout shadowButton;
    @NonNull
    public final ShadowLayout shadowFrame;
    /**
     * Bound from id title_text; the view with id name_text becomes cityText instead.
     */
    @NonNull
    public final AliMaMaTextView nameText;
    /**
     * Bound from id name_text, the same id that fills ProfileCardBinding.nameText.
     */
    @NonNull
    public final AliMaMaTextView cityText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView statusText;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final TextView tvUserName;
    /**
     * The only field with no constructor parameter of its own: the constructor assigns it
     * iconImage, so ivCallLike == iconImage for every instance.
     */
    @NonNull
    public final ImageView ivCallLike;
    /**
     * This and the remaining image fields each come from their own id lookup at the end of bind.
     */
    @NonNull
    public final ImageView ivCallDefault;
    @NonNull
    public final ImageView ivCallBad;
    @NonNull
    public final ImageView ivAgainCall;
    @NonNull
    public final ImageView ivFollow;

    /**
     * Takes twenty-seven views by position, and many share a type: six TUILinearLayout, five
     * ImageView, four TextView and three ShadowLayout. Swapping two same-typed arguments compiles
     * and silently binds the wrong views, so a call must follow this exact order.
     */
    public ProfileDetailBinding(
            @NonNull LinearLayout root,
            @NonNull FrameLayout frameContainer,
            @NonNull TUILinearLayout headerPanel,
            @NonNull RoundedImageView avatarImage,
            @NonNull TUILinearLayout infoPanel,
            @NonNull TUILinearLayout bannerPanel,
            @NonNull TUILinearLayout levelPanel,
            @NonNull TUILinearLayout badgePanel,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout chipPanel,
            @NonNull TUILinearLayout ribbonPanel,
            @NonNull LinearLayout footerPanel,
            @NonNull RecyclerView photoList,
            @NonNull SexAgeView sexAgeBadge,
            @NonNull ShadowLayout shadowCard,
            @NonNull ShadowLayout shadowButton,
            @NonNull ShadowLayout shadowFrame,
            @NonNull AliMaMaTextView nameText,
            @NonNull AliMaMaTextView cityText,
            @NonNull TextView ageText,
            @NonNull TextView distanceText,
            @NonNull TextView statusText,
            @NonNull TextView tvUserName,
            @NonNull ImageView ivCallDefault,
            @NonNull ImageView ivCallBad,
            @NonNull ImageView ivAgainCall,
            @NonNull ImageView ivFollow) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.headerPanel = headerPanel;
        this.avatarImage = avatarImage;
        this.infoPanel = infoPanel;
        this.bannerPanel = bannerPanel;
        this.levelPanel = levelPanel;
        this.badgePanel = badgePanel;
        this.iconImage = iconImage;
        this.chipPanel = chipPanel;
        this.ribbonPanel = ribbonPanel;
        this.footerPanel = footerPanel;
        this.photoList = photoList;
        this.sexAgeBadge = sexAgeBadge;
        this.shadowCard = shadowCard;
        this.shadowButton = shadowButton;
        this.shadowFrame = shadowFrame;
        this.nameText = nameText;
        this.cityText = cityText;
        this.ageText = ageText;
        this.distanceText = distanceText;
        this.statusText = statusText;
        this.tvUserName = tvUserName;
        this.ivCallLike = iconImage;
        this.ivCallDefault = ivCallDefault;
        this.ivCallBad = ivCallBad;
        this.ivAgainCall = ivAgainCall;
        this.ivFollow = ivFollow;
    }

    /**
     * Returns the same LinearLayout that bind cast from rootView, the view inflate created.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the root's XML layout attributes get no parent to build LayoutParams
     * from, and the caller attaches the view itself.
     */
    @NonNull
    public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout's root LinearLayout, which bind needs, instead of
        // parent; a given parent still provides LayoutParams.
        View root = inflater.inflate(AppResources.layout.profile_detail, parent, false);
        // parent must be non-null here, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the view the inflater returned, which is attached to parent only if
        // attachToParent was true.
        return bind(root);
    }

    @NonNull
    public static ProfileDetailBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception
        int id;
        // Every lookup uses ViewBindings.findChildViewById, which searches the root's children and
        // returns null when no match exists, so the root itself is never matched; the chain stops
        // at the first null.
        id = AppResources.id.frame_container;
        FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameContainer != null) {
            id = AppResources.id.header_panel;
            // headerPanel and five later panels are all TUILinearLayout, so the cast alone cannot
            // tell them apart; only the id does.
            TUILinearLayout headerPanel = (TUILinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerPanel != null) {
                id = AppResources.id.avatar_image;
                RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                if (avatarImage != null) {
                    id = AppResources.id.info_panel;
                    TUILinearLayout infoPanel = (TUILinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (infoPanel != null) {
                        id = AppResources.id.banner_panel;
                        TUILinearLayout bannerPanel = (TUILinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (bannerPanel != null) {
                            id = AppResources.id.level_panel;
                            TUILinearLayout levelPanel = (TUILinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (levelPanel != null) {
                                // badge_panel follows level_panel here, while in
                                // ProfileCardBinding the same id fills infoPanel.
                                id = AppResources.id.badge_panel;
                                TUILinearLayout badgePanel = (TUILinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (badgePanel != null) {
                                    id = AppResources.id.icon_image;
                                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (iconImage != null) {
                                        id = AppResources.id.left_panel;
                                        LinearLayout chipPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (chipPanel != null) {
                                            // right_panel fills ribbonPanel here; the card binding
                                            // stores the same id as rightPanel.
                                            id = AppResources.id.right_panel;
                                            TUILinearLayout ribbonPanel = (TUILinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (ribbonPanel != null) {
                                                id = AppResources.id.action_panel;
                                                LinearLayout footerPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (footerPanel != null) {
                                                    // A layout that declares photo_list as another view
                                                    // type fails with ClassCastException instead of the
                                                    // missing-view exception.
                                                    id = AppResources.id.photo_list;
                                                    RecyclerView photoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (photoList != null) {
                                                        id = AppResources.id.sex_age_view;
                                                        SexAgeView sexAgeBadge = (SexAgeView) ViewBindings.findChildViewById(rootView, id);
                                                        if (sexAgeBadge != null) {
                                                            // shadow_card, shadow_button and shadow_frame are
                                                            // checked in that order, so if all three are absent
                                                            // the exception names shadow_card.
                                                            id = AppResources.id.shadow_card;
                                                            ShadowLayout shadowCard = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (shadowCard != null) {
                                                                id = AppResources.id.shadow_button;
                                                                ShadowLayout shadowButton = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (shadowButton != null) {
                                                                    id = AppResources.id.shadow_frame;
                                                                    ShadowLayout shadowFrame = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (shadowFrame != null) {
                                                                        // title_text must be an AliMaMaTextView; it is the
                                                                        // first of two such casts, the second being
                                                                        // name_text.
                                                                        id = AppResources.id.title_text;
                                                                        AliMaMaTextView nameText = (AliMaMaTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (nameText != null) {
                                                                            id = AppResources.id.name_text;
                                                                            AliMaMaTextView cityText = (AliMaMaTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (cityText != null) {
                                                                                id = AppResources.id.age_text;
                                                                                TextView ageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (ageText != null) {
                                                                                    // time_text supplies distanceText in this binding
                                                                                    // but timeText in the card binding, so the same id
                                                                                    // is read under two names across the two classes.
                                                                                    id = AppResources.id.time_text;
                                                                                    TextView distanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (distanceText != null) {
                                                                                        id = AppResources.id.status_text;
                                                                                        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (statusText != null) {
                                                                                            // From here the lookups rely on the generic return
                                                                                            // type of findChildViewById instead of an explicit
                                                                                            // cast; the assignment still checks the type, so a
                                                                                            // mismatch still throws ClassCastException.
                                                                                            id = AppResources.id.tv_user_name;
                                                                                            // tv_user_name is its own view, separate from
                                                                                            // nameText and cityText, and need only be a
                                                                                            // TextView.
                                                                                            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvUserName != null) {
                                                                                                // The four image lookups run default, bad, again,
                                                                                                // follow; a layout missing both iv_call_bad and
                                                                                                // iv_follow reports iv_call_bad.
                                                                                                id = AppResources.id.iv_call_default;
                                                                                                ImageView ivCallDefault = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivCallDefault != null) {
                                                                                                    id = AppResources.id.iv_call_bad;
                                                                                                    ImageView ivCallBad = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivCallBad != null) {
                                                                                                        id = AppResources.id.iv_again_call;
                                                                                                        ImageView ivAgainCall = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ivAgainCall != null) {
                                                                                                            id = AppResources.id.iv_follow;
                                                                                                            // iv_follow is the last lookup, and only its success
                                                                                                            // leads to the constructor call.
                                                                                                            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (ivFollow != null) {
                                                                                            // Reached only when all twenty-six lookups succeed;
                                                                                            // the root is cast to LinearLayout here, so a wrong
                                                                                            // root type shows up only after every child was
                                                                                            // found.
                                                                                            return new ProfileDetailBinding((LinearLayout) rootView, frameContainer,
                                                                                                    headerPanel, avatarImage, infoPanel, bannerPanel, levelPanel, badgePanel, iconImage, chipPanel,
                                                                                                    ribbonPanel, footerPanel, photoList, sexAgeBadge, shadowCard, shadowButton, shadowFrame, nameText,
                                                                                                    cityText, ageText, distanceText, statusText,
                                                                                                    tvUserName, ivCallDefault, ivCallBad, ivAgainCall,
                                                                                                    ivFollow);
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
        // Reached on the first null lookup; for example, with photo_list absent, id holds
        // photo_list, the eleven earlier lookups have succeeded, and the message ends with that
        // id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
