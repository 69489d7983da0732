// Stand-in for BlurView (com.github.Dimezis:BlurView v3, not served here): a FrameLayout that
// lays out its children and keeps the blur settings; no blur is drawn.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    private BlurTarget target;
    private float blurRadius;
    private boolean autoUpdate;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Ties this view to the target whose content it would blur. */
    public BlurView setupWith(BlurTarget target) {
        this.target = target;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.blurRadius = radius;
        return this;
    }

    public BlurView setBlurAutoUpdate(boolean enabled) {
        this.autoUpdate = enabled;
        return this;
    }
}
