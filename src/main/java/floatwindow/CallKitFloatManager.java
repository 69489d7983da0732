package floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * A layout shown over other apps at the top of the screen (the incoming-call window). The view is
 * inflated at create; show adds it to the window manager once, dismiss removes it.
 */
public class CallKitFloatManager {

    private final WindowManager windowManager;
    private final View view;
    private boolean showing;

    private CallKitFloatManager(Context context, int layoutRes) {
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        view = LayoutInflater.from(context).inflate(layoutRes, null, false);
    }

    public static CallKitFloatManager create(Context context, int layoutRes) {
        return new CallKitFloatManager(context, layoutRes);
    }

    public View getView() {
        return view;
    }

    public void show() {
        if (showing || view == null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Overlays of other apps need TYPE_APPLICATION_OVERLAY from Android O on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        windowManager.addView(view, params);
        showing = true;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        try {
            windowManager.removeViewImmediate(view);
        } catch (IllegalArgumentException e) {
            // the window was already gone
        }
    }
}
