/*
 * Binds the linear_rows layout, a LinearLayout root holding row containers, to typed fields.
 * inflate inflates the layout and hands the root to bind, which looks up six ids in order and
 * throws NullPointerException naming the first one it cannot find. thirdRow is also published as
 * thirdContainer, which holds the same view object, so either name reaches one view.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUILinearLayout;
import com.pelleria.happy.mine.R;

public final class LinearRowsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TUILinearLayout firstRow;

    @NonNull
    public final TUILinearLayout secondRow;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Also published as thirdContainer; the constructor assigns both from the thirdRow parameter.
     */
    @NonNull
    public final TUILinearLayout thirdRow;

    @NonNull
    public final TUILinearLayout fourthRow;

    // The names below are the ones callers read. Each is either its own view, bound below,
    // or the same view as the field the constructor assigns it from.
    @NonNull
    public final TUILinearLayout thirdContainer;
    /**
     * Own view, looked up by fifth_row; unlike thirdRow and fourthRow, it is a plain LinearLayout.
     */
    @NonNull
    public final LinearLayout fifthRow;

    /**
     * fifthRow is the only parameter after fourthRow; thirdContainer has no parameter and is taken
     * from thirdRow. Several TUILinearLayout parameters share a type, so swapping them
     * positionally compiles and binds the wrong row.
     */
    public LinearRowsBinding(@NonNull LinearLayout rootView, @NonNull TUILinearLayout firstRow,
            @NonNull TUILinearLayout secondRow, @NonNull LinearLayout contentLayout, @NonNull TUILinearLayout thirdRow,
            @NonNull TUILinearLayout fourthRow,
            @NonNull LinearLayout fifthRow) {
        this.rootView = rootView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.contentLayout = contentLayout;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.thirdContainer = thirdRow;
        this.fifthRow = fifthRow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearRowsBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup leaves this block with id set to the failing id, skipping the
        // remaining lookups and the constructor call.
        missingId: {
            id = R.id.first_row;
            TUILinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = R.id.second_row;
            TUILinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.third_row;
            TUILinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
            if (thirdRow == null) {
                break missingId;
            }

            id = R.id.fourth_row;
            TUILinearLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
            if (fourthRow == null) {
                break missingId;
            }

            // fifth_row is checked last, so it is reported missing only when the five ids before
            // it were all found.
            id = R.id.fifth_row;
            LinearLayout fifthRow = ViewBindings.findChildViewById(rootView, id);
            if (fifthRow == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; otherwise ClassCastException is
            // thrown.
            return new LinearRowsBinding((LinearLayout) rootView, firstRow, secondRow, contentLayout, thirdRow,
                    fourthRow,
                    fifthRow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LinearRowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearRowsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root. If attachToParent is true,
        // the root is added to parent before bind, which may still throw.
        View root = inflater.inflate(R.layout.linear_rows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
