/*
 * Binds the user_card layout, rooted in a FrameLayout, to 44 required children, one of which is
 * wrapped by EditInputBinding. bind looks the children up in a fixed nested order, stops at the
 * first that is missing and throws with its resource name; when every lookup succeeds it passes
 * them to the constructor in that same order. The constructor stores each view and copies six of
 * them into second fields, so callers can reach one view under two names. The inflate overloads
 * create the root from the layout and finish through bind, so both entry points apply the same
 * checks.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.SexAgeView;
import com.app.base.business.widget.WaveView;
import com.app.base.business.widget.tui.TUITextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvafen.call.AppResources;

/**
 * 用户卡片视图Binding
 */
public final class UserCardBinding implements ViewBinding {
    /**
     * The inflated FrameLayout itself. bind casts the given root view to this type only after all
     * 44 child lookups succeed, so a root of another class fails late, with ClassCastException
     * rather than the missing-view message.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * The first child bind searches for; if title_bar is missing, no other lookup runs and the
     * message names title_bar.
     */
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout centerFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView frameImage;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final ImageView medalImage;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final TUITextView nameText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout tagLayout;

    /**
     * Holds a binding rather than a view; the views inside the included layout are reached through
     * this object.
     */
    @NonNull
    public final EditInputBinding includedBar;

    @NonNull
    public final RoundedImageView coverImage;

    @NonNull
    public final RoundedImageView flagImage;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SexAgeView sexAgeView;

    @NonNull
    public final TUITextView statusText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView heightText;

    @NonNull
    public final TextView weightText;

    @NonNull
    public final TextView starText;

    @NonNull
    public final TextView jobText;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView signText;

    /**
     * Declared as plain View, so its lookup can fail only by a missing id, never by class.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final WaveView waveView;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final EditInputBinding llInputModule;
    @NonNull
    public final TextView tvCallMoneyTitle;
    @NonNull
    public final TUITextView tvCallName;
    @NonNull
    public final TextView tvLeftName;
    /**
     * tvLeftName and tvRightName are both TextView, so only their ids keep them apart.
     */
    @NonNull
    public final TextView tvRightName;
    @NonNull
    public final RecyclerView rvMsg;
    @NonNull
    public final View vMsgListMasking;
    @NonNull
    public final ImageView ivTalk;
    @NonNull
    public final ImageView ivMicrophone;
    @NonNull
    public final ImageView ivCallSmall;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivCancelDial;
    /**
     * ivCancelDial, ivCallClose and ivAnswer are all plain ImageViews, told apart only by the ids
     * bind uses.
     */
    @NonNull
    public final ImageView ivCallClose;
    @NonNull
    public final ImageView ivAnswer;
    @NonNull
    public final ImageView ivEarpiece;

    public UserCardBinding(@NonNull FrameLayout root,
                           @NonNull RelativeLayout titleBar,
                           @NonNull FrameLayout leftFrame,
                           @NonNull FrameLayout centerFrame,
                           @NonNull FrameLayout rightFrame,
                           @NonNull ImageView iconView,
                           @NonNull RoundedImageView avatarImage,
                           @NonNull ImageView badgeImage,
                           @NonNull ImageView frameImage,
                           @NonNull ImageView giftImage,
                           @NonNull ImageView levelImage,
                           @NonNull ImageView medalImage,
                           @NonNull ImageView bgImage,
                           @NonNull TUITextView nameText,
                           @NonNull LinearLayout infoLayout,
                           @NonNull LinearLayout tagLayout,
                           @NonNull EditInputBinding includedBar,
                           @NonNull RoundedImageView coverImage,
                           @NonNull RoundedImageView flagImage,
                           @NonNull RelativeLayout topLayout,
                           @NonNull RelativeLayout bottomLayout,
                           @NonNull RecyclerView listView,
                           @NonNull SexAgeView sexAgeView,
                           @NonNull TUITextView statusText,
                           @NonNull TextView cityText,
                           @NonNull TextView ageText,
                           @NonNull TextView heightText,
                           @NonNull TextView weightText,
                           @NonNull TextView starText,
                           @NonNull TextView jobText,
                           @NonNull TextView likeText,
                           @NonNull TextView fansText,
                           @NonNull TextView followText,
                           @NonNull TextView signText,
                           @NonNull View dividerView,
                           @NonNull WaveView waveView,
                           @NonNull TextView tvCallMoneyTitle,
                           @NonNull TextView tvLeftName,
                           @NonNull TextView tvRightName,
                           @NonNull ImageView ivMicrophone,
                           @NonNull ImageView ivCallSmall,
                           @NonNull ImageView ivCancelDial,
                           @NonNull ImageView ivCallClose,
                           @NonNull ImageView ivAnswer,
                           @NonNull ImageView ivEarpiece) {
        // Plain one-to-one stores; the fields are final, so a binding never changes which views it
        // holds.
        this.root = root;
        this.titleBar = titleBar;
        this.leftFrame = leftFrame;
        this.centerFrame = centerFrame;
        this.rightFrame = rightFrame;
        this.iconView = iconView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.frameImage = frameImage;
        this.giftImage = giftImage;
        this.levelImage = levelImage;
        this.medalImage = medalImage;
        this.bgImage = bgImage;
        this.nameText = nameText;
        this.infoLayout = infoLayout;
        this.tagLayout = tagLayout;
        this.includedBar = includedBar;
        this.coverImage = coverImage;
        this.flagImage = flagImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        this.sexAgeView = sexAgeView;
        this.statusText = statusText;
        this.cityText = cityText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.weightText = weightText;
        this.starText = starText;
        this.jobText = jobText;
        this.likeText = likeText;
        this.fansText = fansText;
        this.followText = followText;
        this.signText = signText;
        this.dividerView = dividerView;
        this.waveView = waveView;
        // llInputModule receives the includedBar object itself, not a second EditInputBinding, so
        // both names reach the same wrapped views.
        this.llInputModule = includedBar;
        this.tvCallMoneyTitle = tvCallMoneyTitle;
        // tvCallName is the nameText instance, which is why it keeps the TUITextView type.
        this.tvCallName = nameText;
        this.tvLeftName = tvLeftName;
        this.tvRightName = tvRightName;
        // rvMsg and listView are one RecyclerView; an adapter set through either is seen through
        // both.
        this.rvMsg = listView;
        // vMsgListMasking is the dividerView found under divider_view, not a separate lookup.
        this.vMsgListMasking = dividerView;
        // ivTalk is the iconView found under icon_view.
        this.ivTalk = iconView;
        this.ivMicrophone = ivMicrophone;
        this.ivCallSmall = ivCallSmall;
        // ivGift is the giftImage found under gift_image, so it is checked much earlier in bind
        // than the other iv fields.
        this.ivGift = giftImage;
        this.ivCancelDial = ivCancelDial;
        this.ivCallClose = ivCallClose;
        this.ivAnswer = ivAnswer;
        this.ivEarpiece = ivEarpiece;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout passed as root; for a binding made by bind, that is the view
        // bind received.
        return root;
    }

    /**
     * 通过View绑定UserCardBinding
     */
    @NonNull
    public static UserCardBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup and the lookups nest, so the chain stops at the
        // first null and id still holds that view's id. For example, if title_bar through
        // frame_image, the first eight, are present but gift_image is missing, the remaining 35
        // lookups never run and the exception names gift_image.
        int id = AppResources.id.title_bar;
        // findChildViewById searches the root's children and their descendants but not the root
        // itself, returns null when nothing matches, and casts the hit to the declared type, so a
        // view with the right id and the wrong class throws ClassCastException instead of reaching
        // the null branch.
        RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            // The three frames are checked right after the title bar; all are FrameLayouts, so
            // only the ids keep leftFrame, centerFrame and rightFrame apart.
            id = AppResources.id.left_frame;
            FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
            if (leftFrame != null) {
                id = AppResources.id.center_frame;
                FrameLayout centerFrame = ViewBindings.findChildViewById(rootView, id);
                if (centerFrame != null) {
                    id = AppResources.id.right_frame;
                    FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
                    if (rightFrame != null) {
                        id = AppResources.id.icon_view;
                        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                        if (iconView != null) {
                            // avatar_image must be a RoundedImageView; a plain ImageView with that
                            // id fails the cast.
                            id = AppResources.id.avatar_image;
                            RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                            if (avatarImage != null) {
                                id = AppResources.id.badge_image;
                                ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
                                if (badgeImage != null) {
                                    id = AppResources.id.frame_image;
                                    ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
                                    if (frameImage != null) {
                                        // gift_image is found early in the chain, so its absence
                                        // is reported before any of the views after wave_view are
                                        // searched.
                                        id = AppResources.id.gift_image;
                                        ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
                                        if (giftImage != null) {
                                            id = AppResources.id.level_image;
                                            ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
                                            if (levelImage != null) {
                                                id = AppResources.id.medal_image;
                                                ImageView medalImage = ViewBindings.findChildViewById(rootView, id);
                                                if (medalImage != null) {
                                                    // Fields typed ImageView accept any ImageView
                                                    // subclass under these ids, since the cast target is
                                                    // only ImageView.
                                                    id = AppResources.id.bg_image;
                                                    ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
                                                    if (bgImage != null) {
                                                        id = AppResources.id.name_text;
                                                        // The cast target is TUITextView; the layout must
                                                        // declare that class under name_text for binding to
                                                        // go on.
                                                        TUITextView nameText = ViewBindings.findChildViewById(rootView, id);
                                                        if (nameText != null) {
                                                            id = AppResources.id.info_layout;
                                                            // info_layout and tag_layout must be LinearLayouts;
                                                            // a different ViewGroup under either id fails the
                                                            // cast.
                                                            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (infoLayout != null) {
                                                                id = AppResources.id.tag_layout;
                                                                LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (tagLayout != null) {
                                                                    id = AppResources.id.included_bar;
                                                                    // Found as a plain View first, because here the only
                                                                    // check is that the included layout's root exists
                                                                    // under included_bar.
                                                                    View includedBarView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (includedBarView != null) {
                                                                        // The included view is handed to
                                                                        // EditInputBinding.bind before the outer chain
                                                                        // continues, so whatever checks that bind makes run
                                                                        // at this point, between tag_layout and cover_image.
                                                                        EditInputBinding includedBar = EditInputBinding.bind(includedBarView);
                                                                        id = AppResources.id.cover_image;
                                                                        // Lookups go back to rootView; the search covers the
                                                                        // whole subtree, including the included bar's views,
                                                                        // and returns the first match in child order.
                                                                        RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
                                                                        if (coverImage != null) {
                                                                            id = AppResources.id.flag_image;
                                                                            // cover_image and flag_image are RoundedImageViews,
                                                                            // bound right after the include.
                                                                            RoundedImageView flagImage = ViewBindings.findChildViewById(rootView, id);
                                                                            if (flagImage != null) {
                                                                                id = AppResources.id.top_layout;
                                                                                // top_layout and bottom_layout are both
                                                                                // RelativeLayouts and are told apart only by id.
                                                                                RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                if (topLayout != null) {
                                                                                    id = AppResources.id.bottom_layout;
                                                                                    RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (bottomLayout != null) {
                                                                                        id = AppResources.id.list_view;
                                                                                        // Only the view is bound; nothing in this class
                                                                                        // attaches an adapter or layout manager.
                                                                                        RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (listView != null) {
                                                                                            id = AppResources.id.sex_age_view;
                                                                                            // SexAgeView and WaveView are custom widget classes;
                                                                                            // the lookup checks only id and class, not their
                                                                                            // content.
                                                                                            SexAgeView sexAgeView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (sexAgeView != null) {
                                                                                                id = AppResources.id.status_text;
                                                                                                // statusText is the second TUITextView; as with
                                                                                                // name_text, the cast fails for a plain TextView.
                                                                                                TUITextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (statusText != null) {
                                                                                                    id = AppResources.id.city_text;
                                                                                                    // The ten TextView lookups from city_text to
                                                                                                    // sign_text run back to back; any one missing ends
                                                                                                    // the chain with its own id.
                                                                                                    TextView cityText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (cityText != null) {
                                                                                                        id = AppResources.id.age_text;
                                                                                                        TextView ageText = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ageText != null) {
                                                                                                            id = AppResources.id.height_text;
                                                                                                            TextView heightText = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (heightText != null) {
                                                                                                                id = AppResources.id.weight_text;
                                                                                                                TextView weightText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (weightText != null) {
                                                                                                                    id = AppResources.id.star_text;
                                                                                                                    TextView starText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (starText != null) {
                                                                                                                        id = AppResources.id.job_text;
                                                                                                                        TextView jobText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (jobText != null) {
                                                                                                                            id = AppResources.id.like_text;
                                                                                                                            TextView likeText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (likeText != null) {
                                                                                                                                id = AppResources.id.fans_text;
                                                                                                                                TextView fansText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (fansText != null) {
                                                                                                                                    id = AppResources.id.follow_text;
                                                                                                                                    TextView followText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (followText != null) {
                                                                                                                                        id = AppResources.id.sign_text;
                                                                                                                                        TextView signText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (signText != null) {
                                                                                                                                            id = AppResources.id.divider_view;
                                                                                                                                            View dividerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (dividerView != null) {
                                                                                                                                                id = AppResources.id.wave_view;
                                                                                                                                                WaveView waveView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (waveView != null) {
                                                                                                                                                    id = AppResources.id.tv_call_money_title;
                                                                                                                                                    // From here come nine views with no field among the
                                                                                                                                                    // first 35: tv_call_money_title, tv_left_name,
                                                                                                                                                    // tv_right_name and six ImageViews; a layout lacking
                                                                                                                                                    // any of them cannot be bound at all.
                                                                                                                                                    TextView tvCallMoneyTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvCallMoneyTitle != null) {
                                                                                                                                                        id = AppResources.id.tv_left_name;
                                                                                                                                                        // tv_left_name and tv_right_name share a type, so an
                                                                                                                                                        // id mix-up in the layout binds them swapped without
                                                                                                                                                        // any error.
                                                                                                                                                        TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvLeftName != null) {
                                                                                                                                                            id = AppResources.id.tv_right_name;
                                                                                                                                                            TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvRightName != null) {
                                                                                                                                                                id = AppResources.id.iv_microphone;
                                                                                                                                                                ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (ivMicrophone != null) {
                                                                                                                                                                    id = AppResources.id.iv_call_small;
                                                                                                                                                                    ImageView ivCallSmall = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (ivCallSmall != null) {
                                                                                                                                                                        id = AppResources.id.iv_cancel_dial;
                                                                                                                                                                        ImageView ivCancelDial = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (ivCancelDial != null) {
                                                                                                                                                                            id = AppResources.id.iv_call_close;
                                                                                                                                                                            ImageView ivCallClose = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (ivCallClose != null) {
                                                                                                                                                                                id = AppResources.id.iv_answer;
                                                                                                                                                                                ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (ivAnswer != null) {
                                                                                                                                                                                    id = AppResources.id.iv_earpiece;
                                                                                                                                                                                    // iv_earpiece is the final lookup; once it is found
                                                                                                                                                                                    // every required view is present and the constructor
                                                                                                                                                                                    // runs.
                                                                                                                                                                                    ImageView ivEarpiece = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (ivEarpiece != null) {
                                                                                                                                                    // Arguments follow the constructor's parameter
                                                                                                                                                    // order, which is also the lookup order; the root is
                                                                                                                                                    // cast to FrameLayout only at this point.
                                                                                                                                                    return new UserCardBinding((FrameLayout) rootView, titleBar, leftFrame, centerFrame,
                                                                                                                                                            rightFrame, iconView, avatarImage, badgeImage, frameImage, giftImage,
                                                                                                                                                            levelImage, medalImage, bgImage, nameText, infoLayout, tagLayout,
                                                                                                                                                            includedBar, coverImage, flagImage, topLayout, bottomLayout, listView,
                                                                                                                                                            sexAgeView, statusText, cityText, ageText, heightText, weightText,
                                                                                                                                                            starText, jobText, likeText, fansText, followText, signText, dividerView,
                                                                                                                                                            waveView,
                                                                                                                                                            tvCallMoneyTitle, tvLeftName, tvRightName, ivMicrophone,
                                                                                                                                                            ivCallSmall, ivCancelDial, ivCallClose, ivAnswer,
                                                                                                                                                            ivEarpiece);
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
        // Reached from any failed lookup; the text is the fixed prefix plus the full resource name
        // that Resources.getResourceName returns for id, such as the name of gift_image in the
        // case traced above.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: layout params from a parent are not applied and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent only lends layout params here; attachment is passed as false and handled in
        // the next step.
        View root = inflater.inflate(AppResources.layout.user_card, parent, false);
        // Attaching by hand needs a non-null parent; true with null throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so a layout missing any required view fails here, even
        // though the view was already added to parent when attachToParent is true.
        return bind(root);
    }
}
