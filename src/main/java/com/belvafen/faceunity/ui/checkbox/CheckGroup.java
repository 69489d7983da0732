package com.belvafen.faceunity.ui.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A row of CheckBoxCompat children of which one at most is checked: checking one unchecks the
 * others, and the checked one may be unchecked again, leaving none (View.NO_ID).
 */
public class CheckGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener listener;
    private boolean updating;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (updating) {
            return;
        }
        if (isChecked) {
            setChecked(button.getId());
        } else if (button.getId() == checkedId) {
            setChecked(View.NO_ID);
        }
    };

    public CheckGroup(Context context) {
        super(context);
    }

    public CheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof CheckBoxCompat) {
            ((CheckBoxCompat) child).setOnCheckedChangeListener(childListener);
            if (((CheckBoxCompat) child).isChecked()) {
                setChecked(child.getId());
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedCheckBoxId() {
        return checkedId;
    }

    /** Checks the child with this id, or none with View.NO_ID. */
    public void check(int id) {
        if (id != checkedId) {
            setChecked(id);
        }
    }

    private void setChecked(int id) {
        checkedId = id;
        updating = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CheckBoxCompat) {
                ((CheckBoxCompat) child).setChecked(child.getId() == id);
            }
        }
        updating = false;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }
}
