package com.belvafen.faceunity.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/** An image that reports when a finger goes down on it (pressed) and comes up again. */
public class TouchStateImageView extends AppCompatImageView {

    public interface OnTouchStateListener {
        void onTouchStateChanged(boolean pressed);
    }

    private OnTouchStateListener listener;

    public TouchStateImageView(Context context) {
        super(context);
    }

    public TouchStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchStateListener(OnTouchStateListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (listener != null && action == MotionEvent.ACTION_DOWN) {
            listener.onTouchStateChanged(true);
        } else if (listener != null
                && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            listener.onTouchStateChanged(false);
        }
        return true;
    }
}
