package com.belvafen.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import xo.BeautyControl;

/** The beauty panel: shows and changes the state of the BeautyControl bound to it. */
public class FaceBeautyControlView extends FrameLayout {

    private BeautyControl control;

    public FaceBeautyControlView(Context context) {
        this(context, null);
    }

    public FaceBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindControl(BeautyControl control) {
        this.control = control;
    }

    public void hideControlView() {
    }

    /** A touch landed outside the panel: it folds away. */
    public void onOutsideTouch() {
        hideControlView();
    }
}
