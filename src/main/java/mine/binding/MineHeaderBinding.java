/*
 * Binds the mine_header layout, a RelativeLayout root with nested layouts, four entry rows, three
 * text views and one more row, to typed fields. inflate creates the layout and passes its root to
 * bind, which resolves eleven ids in sequence and throws NullPointerException naming the first
 * absent one. Most views are then published twice, under a layout-derived name and under a
 * caller-facing alias for the same object, so setting text or a click listener through either name
 * affects one view.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.mine.R;

public final class MineHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Also published as avatarContainer.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * headerLayout and entryLayout have no alias and are reachable only under these names.
     */
    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout entryLayout;

    @NonNull
    public final RelativeLayout firstEntry;

    @NonNull
    public final RelativeLayout secondEntry;

    @NonNull
    public final RelativeLayout thirdEntry;

    @NonNull
    public final RelativeLayout fourthEntry;

    /**
     * Also published as phoneText, assigned from the same parameter.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView infoText;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final TextView phoneText;
    /**
     * Same object as subtitleText.
     */
    @NonNull
    public final TextView nameText;
    /**
     * Same object as infoText.
     */
    @NonNull
    public final TextView levelText;
    /**
     * Same object as contentLayout.
     */
    @NonNull
    public final LinearLayout avatarContainer;
    /**
     * Own view, looked up by rl_xy; it is the last id bind checks and the last constructor
     * parameter.
     */
    @NonNull
    public final RelativeLayout rlXy;
    /**
     * Same object as firstEntry.
     */
    @NonNull
    public final RelativeLayout rlYs;
    /**
     * Same object as secondEntry.
     */
    @NonNull
    public final RelativeLayout rlZhaiYao;
    /**
     * Same object as thirdEntry.
     */
    @NonNull
    public final RelativeLayout rlGuifan;
    /**
     * Same object as fourthEntry.
     */
    @NonNull
    public final RelativeLayout rlNetTest;

    /**
     * The aliases take no parameters; the constructor fills them from titleText, subtitleText,
     * infoText, contentLayout and the four entry parameters. Seven parameters are RelativeLayout,
     * so a positional swap among them compiles and binds the wrong row.
     */
    public MineHeaderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull RelativeLayout headerLayout, @NonNull LinearLayout entryLayout, @NonNull RelativeLayout firstEntry,
            @NonNull RelativeLayout secondEntry, @NonNull RelativeLayout thirdEntry, @NonNull RelativeLayout fourthEntry,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView infoText,
            @NonNull RelativeLayout rlXy) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.entryLayout = entryLayout;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
        this.thirdEntry = thirdEntry;
        this.fourthEntry = fourthEntry;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.phoneText = titleText;
        this.nameText = subtitleText;
        this.levelText = infoText;
        this.avatarContainer = contentLayout;
        this.rlXy = rlXy;
        this.rlYs = firstEntry;
        this.rlZhaiYao = secondEntry;
        this.rlGuifan = thirdEntry;
        this.rlNetTest = fourthEntry;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names exactly the view that was
        // absent.
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.header_layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.entry_layout;
            LinearLayout entryLayout = ViewBindings.findChildViewById(rootView, id);
            if (entryLayout == null) {
                break missingId;
            }

            id = R.id.first_entry;
            RelativeLayout firstEntry = ViewBindings.findChildViewById(rootView, id);
            if (firstEntry == null) {
                break missingId;
            }

            id = R.id.second_entry;
            RelativeLayout secondEntry = ViewBindings.findChildViewById(rootView, id);
            if (secondEntry == null) {
                break missingId;
            }

            id = R.id.third_entry;
            RelativeLayout thirdEntry = ViewBindings.findChildViewById(rootView, id);
            if (thirdEntry == null) {
                break missingId;
            }

            id = R.id.fourth_entry;
            RelativeLayout fourthEntry = ViewBindings.findChildViewById(rootView, id);
            if (fourthEntry == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            // rl_xy is checked last. For example, with every other id present and rl_xy missing,
            // the exception names rl_xy and no binding is built.
            id = R.id.rl_xy;
            RelativeLayout rlXy = ViewBindings.findChildViewById(rootView, id);
            if (rlXy == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a RelativeLayout; a LinearLayout
            // root here would throw ClassCastException.
            return new MineHeaderBinding((RelativeLayout) rootView, contentLayout, headerLayout, entryLayout,
                    firstEntry, secondEntry, thirdEntry, fourthEntry, titleText, subtitleText, infoText,
                    rlXy);
        }
        // getResourceName turns the integer id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so inflate returns the layout root rather than parent. A true
        // attachToParent needs a non-null parent, and attaching happens before bind.
        View root = inflater.inflate(R.layout.mine_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
