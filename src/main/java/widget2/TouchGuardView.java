/*
 * A LinearLayoutCompat that refuses all touch input for itself and its children while touchBlocked
 * is set.
 */
package widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TouchGuardView extends LinearLayoutCompat {

    public boolean touchBlocked=false;

    public TouchGuardView(@NonNull Context context) {
        super(context);
    }

    public TouchGuardView(@NonNull Context context,
                                            @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchGuardView(@NonNull Context context,
                                            @Nullable AttributeSet attrs,
                                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false without calling super means no child sees the event and it counts as
        // unhandled, so the parent or the views beneath can take it.
        if (touchBlocked) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Passing true blocks touches and false restores them; a null argument fails on unboxing.
     */
    public void setDispatch(Boolean b){
        touchBlocked=b;
    }
}
