package widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.p_2;

import g.o0_2;
import g.q0_2;

public class TouchGuardView extends p_2 {

    public boolean touchBlocked=false;

    public TouchGuardView(@o0_2 Context context) {
        super(context);
    }

    public TouchGuardView(@o0_2 Context context,
                                            @q0_2 AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchGuardView(@o0_2 Context context,
                                            @q0_2 AttributeSet attrs,
                                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false drops the whole event, so neither this view nor its children see it and
        // the parent treats the touch as unhandled.
        if (touchBlocked) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * A null argument throws NullPointerException on unboxing.
     */
    public void setDispatch(Boolean b){
        touchBlocked=b;
    }
}
