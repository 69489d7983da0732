/*
 * Binds a layout with a RelativeLayout root to typed fields for its children, among them an edit
 * field, a ViewPager and several custom widgets. inflate builds the tree, attaches it if asked,
 * and calls bind. bind resolves twenty-one children by id in a fixed order and either passes them
 * to the constructor or throws with the first missing id's name. Three caller-facing names are
 * second references to views held in other fields, and getRoot returns the root.
 */
package app.moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.base.business.widget.AddressTextView;
import com.app.base.business.widget.CharmView;
import com.app.base.business.widget.OnLinePointView;
import com.app.base.business.widget.SexAgeView;
import com.app.base.business.widget.VipFlagView;
import com.app.base.business.widget.WealthView;
import com.app.base.business.widget.tui.TUILinearLayout;
import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.moment.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * An instance holds references into one view tree only; each newly inflated layout needs its own
 * binding.
 */
public final class UserInfoBinding implements ViewBinding {
    /**
     * The same object that bind received as rootView, and the value getRoot returns; every other
     * field was found beneath it.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TUILinearLayout levelLayout;
    @NonNull
    public final CharmView charmView;
    /**
     * Also reachable as etComment; both names refer to one EditText.
     */
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView firstImage;
    /**
     * Also reachable as ivCall; firstImage and thirdImage have no second name.
     */
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    /**
     * Also reachable as tvName.
     */
    @NonNull
    public final TUITextView nameText;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final SexAgeView sexAgeView;
    @NonNull
    public final AddressTextView addressText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final OnLinePointView onlinePointView;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final VipFlagView vipFlagView;
    @NonNull
    public final WealthView wealthView;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final EditText etComment;
    /**
     * Same TUITextView as nameText, assigned from that argument rather than found by a separate
     * lookup.
     */
    @NonNull
    public final TUITextView tvName;
    /**
     * Same ImageView as secondImage, so a listener set through ivCall is set on secondImage.
     */
    @NonNull
    public final ImageView ivCall;
    /**
     * A view of its own, like ivSubmit, found by bind under its own id.
     */
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final ImageView ivSubmit;

    /**
     * The 22 arguments must arrive in the order bind passes them. firstImage, secondImage,
     * thirdImage, badgeImage and ivSubmit share a type, so swapping any two of them compiles but
     * binds the wrong views.
     */
    public UserInfoBinding(@NonNull RelativeLayout rootLayout,
                           @NonNull TUILinearLayout levelLayout,
                           @NonNull CharmView charmView,
                           @NonNull EditText editText,
                           @NonNull ImageView firstImage,
                           @NonNull ImageView secondImage,
                           @NonNull ImageView thirdImage,
                           @NonNull TUITextView nameText,
                           @NonNull LinearLayout leftLayout,
                           @NonNull LinearLayout rightLayout,
                           @NonNull RoundedImageView avatarImage,
                           @NonNull RelativeLayout bottomLayout,
                           @NonNull SexAgeView sexAgeView,
                           @NonNull AddressTextView addressText,
                           @NonNull ImageView badgeImage,
                           @NonNull TextView titleText,
                           @NonNull OnLinePointView onlinePointView,
                           @NonNull ViewPager viewPager,
                           @NonNull VipFlagView vipFlagView,
                           @NonNull WealthView wealthView,
                           @NonNull TextView tvMore,
                           @NonNull ImageView ivSubmit) {
        // Stores each argument without a null check; the non-null guarantee depends on bind having
        // tested every lookup.
        this.rootLayout = rootLayout;
        this.levelLayout = levelLayout;
        this.charmView = charmView;
        this.editText = editText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.nameText = nameText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.avatarImage = avatarImage;
        this.bottomLayout = bottomLayout;
        this.sexAgeView = sexAgeView;
        this.addressText = addressText;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.onlinePointView = onlinePointView;
        this.viewPager = viewPager;
        this.vipFlagView = vipFlagView;
        this.wealthView = wealthView;
        // These alias fields reuse earlier arguments: etComment == editText, tvName == nameText
        // and ivCall == secondImage hold as reference equality.
        this.etComment = editText;
        this.tvName = nameText;
        this.ivCall = secondImage;
        this.tvMore = tvMore;
        this.ivSubmit = ivSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching the root and makes it return the root;
        // a non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.l, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; attaching happens before bind, so a later bind failure leaves the
        // root already added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInfoBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that its value at the break names the missing
        // view in the message.
        int id;
        // Left early when a required child view is missing; id then holds the missing one.
        missingId:
        {
            // Each check runs before the next lookup. For example, if both the charm view and the
            // edit field were absent, id would end on the charm view's id, because its check comes
            // first.
            id = R.id.z2;
            // The generic result is cast to the declared type on assignment, so a view with this
            // id but another class throws ClassCastException.
            TUILinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
            if (levelLayout == null) {
                break missingId;
            }

            id = R.id.m3;
            CharmView charmView = ViewBindings.findChildViewById(rootView, id);
            if (charmView == null) {
                break missingId;
            }

            id = R.id.D8;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.fe;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.Fc;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.Re;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.Id;
            TUITextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.Jg;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.Og;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.Dn;
            RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.Vn;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.Ap;
            SexAgeView sexAgeView = ViewBindings.findChildViewById(rootView, id);
            if (sexAgeView == null) {
                break missingId;
            }

            id = R.id.xs;
            AddressTextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.nt;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.qt;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.Dw;
            OnLinePointView onlinePointView = ViewBindings.findChildViewById(rootView, id);
            if (onlinePointView == null) {
                break missingId;
            }

            // Uses the same id constant as TabPagerBinding's pager lookup; each binding searches
            // only under its own root, so the two lookups do not interfere.
            id = R.id.Yw;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.kx;
            VipFlagView vipFlagView = ViewBindings.findChildViewById(rootView, id);
            if (vipFlagView == null) {
                break missingId;
            }

            id = R.id.Cx;
            WealthView wealthView = ViewBindings.findChildViewById(rootView, id);
            if (wealthView == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.iv_submit;
            ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
            if (ivSubmit == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new UserInfoBinding((RelativeLayout) rootView, levelLayout, charmView, editText, firstImage, secondImage, thirdImage, nameText, leftLayout, rightLayout, avatarImage, bottomLayout, sexAgeView, addressText, badgeImage, titleText, onlinePointView, viewPager, vipFlagView, wealthView,
                    tvMore, ivSubmit);
        }
        // Turns the numeric id into its resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
