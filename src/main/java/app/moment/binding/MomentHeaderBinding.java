/*
 * Wraps the moment_header layout into typed final fields, following the same inflate-then-bind
 * path as the footer binding with three more children: a ConstraintLayout, a count text and a
 * Banner. bind resolves eleven required children by id in a fixed order, stops at the first one
 * absent and throws with its resource name; only a full set reaches the constructor. Two fields
 * come from ids with other names: timeText from info_text and countText from time_text. The field
 * name is what callers use, and the id is what the layout must contain.
 */
package app.moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.OnLinePointView;
import com.pelleria.happy.moment.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public final class MomentHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final RoundedImageView roundAvatar;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final OnLinePointView onlinePoint;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final Banner banner;

    /**
     * Parameter order matches bind's lookup order. Several parameters share the type TextView, so
     * swapped arguments would compile and land in the wrong field.
     */
    public MomentHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameContainer,
            @NonNull RoundedImageView roundAvatar, @NonNull LinearLayout infoLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView nameText,
            @NonNull TextView contentText, @NonNull TextView timeText,
            @NonNull TextView countText, @NonNull OnLinePointView onlinePoint,
            @NonNull Banner banner) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.frameContainer = frameContainer;
        this.roundAvatar = roundAvatar;
        this.infoLayout = infoLayout;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.countText = countText;
        this.onlinePoint = onlinePoint;
        this.banner = banner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the caller places getRoot into
        // a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so inflate returns the layout root that bind must
        // receive; parent only supplies layout params.
        View root = inflater.inflate(R.layout.moment_header, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since the call is made on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHeaderBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id;
        // Every break below exits this block with id set to the lookup that failed, so the code
        // after it can name that view.
        missingId: {
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.avatar_frame;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.header_avatar;
            RoundedImageView roundAvatar = ViewBindings.findChildViewById(rootView, id);
            if (roundAvatar == null) {
                break missingId;
            }

            id = R.id.details_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.item_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.summary_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // info_text is stored as timeText here, and the next lookup stores time_text as
            // countText.
            id = R.id.info_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.online_point;
            OnLinePointView onlinePoint = ViewBindings.findChildViewById(rootView, id);
            if (onlinePoint == null) {
                break missingId;
            }

            // Banner is checked last, so if it and an earlier child are both absent, the earlier
            // id is the one reported.
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // Reached only after all eleven lookups return non-null views; the root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new MomentHeaderBinding((LinearLayout) rootView, constraintLayout, frameContainer,
                    roundAvatar, infoLayout, recyclerView, nameText, contentText, timeText, countText,
                    onlinePoint,
                    banner);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // such as the entry banner when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
