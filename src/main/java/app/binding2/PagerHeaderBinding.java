/*
 * Binds the ResourceIds.Layout.pagerHeader layout: a LinearLayout root holding two
 * RelativeLayouts, a TextView, a ViewPager and a further RelativeLayout exposed as rlFinish.
 * inflate and inflateWithParent both inflate without attaching and funnel into bind, which
 * searches the root for five ids in turn. All five must be present: the holder is built only once
 * the last one is found, and otherwise the first absent id is reported in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelleria.happy.im.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * LinearLayout root with two RelativeLayouts, a TextView and a ViewPager.
 */
public final class PagerHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager viewPager;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final RelativeLayout rlFinish;

    public PagerHeaderBinding(@NonNull LinearLayout rootLayout,
                              @NonNull RelativeLayout topLayout,
                              @NonNull RelativeLayout bottomLayout,
                              @NonNull TextView titleView,
                              @NonNull ViewPager viewPager,
                              @NonNull RelativeLayout rlFinish) {
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
        // rlFinish is filled from its own lookup by the rl_finish id in bind, separately from the
        // other fields.
        this.rlFinish = rlFinish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PagerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static PagerHeaderBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the inflated root; with true, inflate would return
        // parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(ResourceIds.Layout.pagerHeader, parent, false);
        if (attachToParent) {
            // parent is required here, so a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Each break below leaves the block with id set to the lookup that just failed. For
            // example, a layout lacking only viewPager ends with id equal to
            // ResourceIds.Id.viewPager, and the message shows that id's resource name.
            id = ResourceIds.Id.topLayout;
            RelativeLayout id_topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (id_topLayout != null) {
                id = ResourceIds.Id.bottomLayout;
                RelativeLayout id_bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (id_bottomLayout != null) {
                    id = ResourceIds.Id.titleView;
                    TextView id_titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (id_titleView != null) {
                        id = ResourceIds.Id.viewPager;
                        ViewPager id_viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                        if (id_viewPager != null) {
                            id = ResourceIds.Id.rl_finish;
                            // findChildViewById is generic, so the target type is inferred from
                            // rlFinish; a view of another type at this id raises
                            // ClassCastException here.
                            RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
                            if (rlFinish == null) {
                                break missingId;
                            }

                            return new PagerHeaderBinding((LinearLayout) rootView, id_topLayout, id_bottomLayout,
                                    id_titleView, id_viewPager,
                                    rlFinish);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
