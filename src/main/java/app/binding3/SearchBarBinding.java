package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.business.base.module.ResourceIds;

import g.o0_2;
import g.q0_2;
import t4.c_2;
import t4.d_2;


public final class SearchBarBinding implements c_2 {

    @o0_2
    public final RelativeLayout root;

    @o0_2
    public final EditText searchInput;

    @o0_2
    public final TextView searchLabel;

    // The names below are the ones callers read. Each is the same view as the field the
    // constructor assigns it from.
    @o0_2
    public final EditText input;
    @o0_2
    public final TextView tvSubmit;

    public SearchBarBinding(@o0_2 RelativeLayout root, @o0_2 EditText searchInput, @o0_2 TextView searchLabel) {
        this.root = root;
        this.searchInput = searchInput;
        this.searchLabel = searchLabel;
        this.input = searchInput;
        this.tvSubmit = searchLabel;
    }

    @o0_2
    public static SearchBarBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @o0_2
    public static SearchBarBinding inflateInto(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attach) {
        // The inflater does not attach the view. If attach is true and parent is null, addView
        // throws NullPointerException.
        View source = inflater.inflate(ResourceIds.LayoutIds.search_bar, parent, false);
        if (attach) {
            parent.addView(source);
        }
        return bind(source);
    }

    @o0_2
    public static SearchBarBinding bind(@o0_2 View root) {
        // The order of lookups decides which ID is reported. With search_input present and
        // search_label absent, the message names search_label.
        int viewId = ResourceIds.ViewIds.search_input;
        EditText searchInput = (EditText) d_2.a(root, viewId);
        if (searchInput != null) {
            viewId = ResourceIds.ViewIds.search_label;
            TextView searchLabel = (TextView) d_2.a(root, viewId);
            if (searchLabel != null) {
                // A root that is not a RelativeLayout throws ClassCastException here, not the
                // NullPointerException below.
                return new SearchBarBinding((RelativeLayout) root, searchInput, searchLabel);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }

    @Override
    @o0_2
    public RelativeLayout getRoot() {
        return root;
    }
}
