// Stand-in for the Toaster library (com.hjq.toast), which no registry here serves: only the members
// the app calls. A toast is shown as an Android Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.CustomToastStyle;

public final class Toaster {
    private static Application application;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(ToastParams params) {
        if (application == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        if (params.text == null || params.text.length() == 0) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = Toast.makeText(application, params.text, Toast.LENGTH_SHORT);
            if (params.style instanceof CustomToastStyle) {
                CustomToastStyle style = (CustomToastStyle) params.style;
                View view = View.inflate(application, style.getLayoutId(), null);
                TextView message = view.findViewById(android.R.id.message);
                if (message != null) {
                    message.setText(params.text);
                }
                toast.setView(view);
                toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
            }
            toast.show();
        });
    }
}
