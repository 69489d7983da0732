/*
 * Shows an inflated layout as a full-width, non-focusable popup at the top centre of the anchor's
 * window, and closes it on its own after five seconds. The constructor inflates and sets up the
 * content. showWithAutoDismiss shows it through the overridden showAtLocation, which rewrites the
 * shown window's flags right after the window is added, so that touches outside the popup reach
 * the screen beneath. The main-thread handler holds the pending close, and dismiss clears it.
 */
package app.ui.floatmsg;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.app.business.base.module.ResourceIds;

/**
 * 悬浮窗口类
 */
public class FloatPopupWindow extends PopupWindow {
    public final Context context;
    public final Handler dismissHandler = new Handler(Looper.getMainLooper());

    public FloatPopupWindow(Context context, int layoutId) {
        super(context);
        this.context = context;
        initLayout(layoutId);
    }

    public final void initLayout(int layoutRes) {
        // 加载布局
        View contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        setContentView(contentView);

        // 基础配置
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(false);  // 不抢占焦点
        setOutsideTouchable(false);  // 不劫持外部触摸
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(ResourceIds.PopupStyles.FloatPopupAnimation);
    }

    // 带自动消失的安全显示方法
    public void showWithAutoDismiss(View anchorView) {
        // Returning while already shown stops a repeated call from queuing a second delayed close.
        if (isShowing()) return;

        // 显示但不拦截触摸事件
        showAtLocation(anchorView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

        // 5秒后自动关闭
        dismissHandler.postDelayed(this::dismiss, 5000);
    }

    // 修改弹窗所在窗口的Flags
    public final void fixWindowFlags() {
        // The parent is read only after showing, because before that the content view has no
        // parent and the method returns early.
        View parentView = (View) getContentView().getParent();
        if (parentView == null) return;

        // Only window params can be handed back to updateViewLayout, so any other kind of params
        // leaves the flags unchanged.
        if (!(parentView.getLayoutParams() instanceof WindowManager.LayoutParams)) return;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams)
                parentView.getLayoutParams();

        // 强制添加关键Flags
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        // 移除外部触摸监听Flag
        params.flags &= ~WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

        // 更新布局
        WindowManager windowManager = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.updateViewLayout(parentView, params);
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
            // Clearing the handler cancels a five-second close that is still pending, so it cannot
            // end a later showing early.
            dismissHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // This runs after super so that the popup's window already exists; run first,
        // fixWindowFlags would find no parent and change nothing.
        fixWindowFlags();  // 显示后立即修复Flags
    }
}
