// Stand-in for ShadowLayout (com.github.lihangleo2:ShadowLayout, not served here): a FrameLayout
// that lays out its children; no shadow is drawn.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int shadowColor;

    /** Keeps the colour the shadow would have; nothing is drawn. */
    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }
}
