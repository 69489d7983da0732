// Stand-in for the Toaster library (com.hjq.toast): a toast drawn from the app's own layout, whose
// TextView @android:id/message takes the text, placed at gravity with the given offsets.
package com.hjq.toast.style;

import com.hjq.toast.config.IToastStyle;

public class CustomToastStyle implements IToastStyle {
    private final int layoutId;
    private final int gravity;
    private final int xOffset;
    private final int yOffset;

    public CustomToastStyle(int layoutId, int gravity, int xOffset, int yOffset) {
        this.layoutId = layoutId;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getGravity() {
        return gravity;
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }
}
