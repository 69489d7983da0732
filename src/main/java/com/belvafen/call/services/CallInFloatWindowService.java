/*
 * Shows an incoming-call overlay window with the caller's name and avatar plus reject and answer
 * buttons, driven by a bound client. The overlay manager is a static field shared by every static
 * helper: onCreate builds it, LocalBinder.updateCallType rebuilds it when needed, fills the view,
 * shows it, and hides it again if the call screen is already up. Reject and answer each stop the
 * service and dismiss the overlay. onDestroy also stops the ringtone and resets the manager to
 * null.
 */
package com.belvafen.call.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callkit.NimCallUtils;
import app.callkit.RingtonePlayer;
import app.image.ImageLoader;
import app.model.CallState;
import app.util.DisplayUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvafen.call.R;
import com.belvafen.call.page.CallKitActivity;
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager;

import floatwindow.CallKitFloatManager;

public class CallInFloatWindowService extends Service {
    /**
     * Passed to the call screen on answer; set through updateCallType before the overlay is
     * filled.
     */
    public int callType;
    /**
     * Static, so it outlives a single service instance; every static helper reads it and onDestroy
     * resets it to null.
     */
    public static CallKitFloatManager callKitFloatManager;

    public CallInFloatWindowService() {
    }

    private void onRejectClicked(View v) {
        NimCallUtils.INSTANCE.reject();
        // A bound service is not destroyed by stopSelf while clients stay bound, so the overlay is
        // also dismissed directly.
        stopSelf();
        dismissManager();
    }


    private void onAnswerClicked(View v) {
        // Opens the call screen in the waiting-to-answer state with the answer action, then
        // removes the overlay the same way reject does.
        CallKitActivity.Companion.start(this, callType, CallState.WAITING_ANSWER, false, CallKitActivity.getActionAnswerFromCompanion());
        stopSelf();
        dismissManager();
    }



    public static void setCallType(CallInFloatWindowService callInFloatWindowService,int callType) {
        callInFloatWindowService.callType=callType;
    }

    public static void dismissManager() {

        // Null-checked because onDestroy clears the manager, and stop or the click handlers can
        // run after that.
        if (callKitFloatManager != null) callKitFloatManager.dismiss();
    }

    public static void stop(Context c) {
        // stopService only requests the stop; dismissing here hides the overlay without waiting
        // for onDestroy.
        c.stopService(new Intent(c, CallInFloatWindowService.class));
        dismissManager();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        callKitFloatManager = CallKitFloatManager.create(this, R.layout.float_call_in);
    }

    public static void refreshFloatView(CallInFloatWindowService callInFloatWindowService) {
        callInFloatWindowService.updateFloatView();
    }
    /**
     * Needs a manager with a view. The container width comes from ScreenUtils.getScreenWidth() and its height is 150
     * dp converted to pixels.
     */
    public final void updateFloatView() {
        LinearLayout container = callKitFloatManager.getView().findViewById(R.id.ll_call_in);
        int screenWidth = ScreenUtils.getScreenWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = DisplayUtils.INSTANCE.dipToPx(150.0F);
        container.setLayoutParams(layoutParams);
        RoundedImageView conversation_avatar_rc = callKitFloatManager.getView().findViewById(R.id.iv_avatar);
        TextView tv_nick = callKitFloatManager.getView().findViewById(R.id.tv_nick);
        TextView textView = callKitFloatManager.getView().findViewById(R.id.tv_call_tip);
        ImageView img_reject = callKitFloatManager.getView().findViewById(R.id.iv_reject);
        ImageView img_answer = callKitFloatManager.getView().findViewById(R.id.iv_answer);

        // With no target user the service stops and the overlay is dismissed, and the lines below
        // still set the tip text and click listeners on that view.
        if(CallKitInfoManager.Companion.get().getTargetUserInfo()!=null){
            tv_nick.setText(CallKitInfoManager.Companion.get().getTargetUserInfo().getNickName());
            ImageLoader.load2(Utils.getApp(), CallKitInfoManager.Companion.get().getTargetUserInfo().getAvatar(), conversation_avatar_rc);
        }else {
            stopSelf();
            dismissManager();
        }

        textView.setText("向您发起通话");
        img_reject.setOnClickListener(v -> onRejectClicked(v));
        img_answer.setOnClickListener(v -> onAnswerClicked(v));
    }

    public class LocalBinder extends Binder {
        public CallInFloatWindowService getService() {
            return CallInFloatWindowService.this;
        }

        public void updateCallType(int callType) {
            setCallType(CallInFloatWindowService.this,callType);
            // Rebuilds the manager with the application context when it is absent or its view
            // lacks the call-in container, for example after onDestroy set it to null.
            if (callKitFloatManager==null || callKitFloatManager.getView()==null || callKitFloatManager.getView().findViewById(R.id.ll_call_in)==null) {
                callKitFloatManager = CallKitFloatManager.create(Utils.getApp(),R.layout.float_call_in);
            }
            if(callKitFloatManager!=null && callKitFloatManager.getView() !=null) {
                CallInFloatWindowService.refreshFloatView(CallInFloatWindowService.this);
            }
            if (callKitFloatManager!=null)callKitFloatManager.show();
            // If the full call screen is already visible, the service stops and the overlay is
            // removed right after being shown.
            if (CallKitActivity.Companion.isShowing()) {
                CallInFloatWindowService.this.stopSelf();
                dismissManager();
            }
        }
    }

    public static CallKitFloatManager getCallKitManager() {
        return callKitFloatManager;
    }

    public static void setCallKitManager(CallKitFloatManager callKitManager) {
        CallInFloatWindowService.callKitFloatManager = callKitManager;
    }

    @Override
    public void onDestroy() {
        // Stops the ringtone through the app-context singleton before the shared manager is
        // dismissed and cleared.
        RingtonePlayer.getInstance(Utils.getApp()).stop();
        if (callKitFloatManager!=null)callKitFloatManager.dismiss();
        callKitFloatManager = null;
        super.onDestroy();
    }
}
