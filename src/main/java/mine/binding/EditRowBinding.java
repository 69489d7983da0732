/*
 * Binds an inflated row layout to typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind, which looks up four required children by id and passes them, with
 * the root, to the constructor. The constructor then fills the caller-facing fields from those
 * same views, so editText with tvContent, and actionLayout with llContent, are two names for one
 * object each. The root must be a LinearLayout and every looked-up child must exist, or bind
 * throws before any binding is built.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.base.business.widget.tui.TUIEditText;
import com.app.base.business.widget.tui.TUITextView;
import com.pelleria.happy.mine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TUITextView tvTitle;

    @NonNull
    public final TUIEditText tvContent;

    @NonNull
    public final LinearLayout llContent;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final TUIEditText editText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TUITextView btnSave;

    public EditRowBinding(@NonNull LinearLayout rootView, @NonNull TUITextView tvTitle,
            @NonNull TUIEditText tvContent, @NonNull LinearLayout llContent,
            @NonNull TUITextView btnSave) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.llContent = llContent;
        // The alias shares the object rather than a copy, so text set through editText is what
        // tvContent shows as well.
        this.editText = tvContent;
        this.actionLayout = llContent;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree stays detached and the root's layout attributes are not
        // turned into layout params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater always returns the layout's own root, with
        // layout params taken from parent when one is given. Attaching is then done by addView
        // only when asked, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.o, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditRowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.L2;
            TUITextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.P8;
            TUIEditText tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.Eh;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.btn_save;
            TUITextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new EditRowBinding((LinearLayout) rootView, tvTitle, tvContent, llContent,
                    btnSave);
        }
        // id still holds the value set just before the break. For example, if L2 and P8 were found
        // but Eh was not, the message names Eh and the later btn_save lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
