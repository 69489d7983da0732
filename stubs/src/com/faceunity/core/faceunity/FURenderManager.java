// Stand-in for FaceUnity's FURenderManager (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): registration of the SDK with its licence. The
// renderer is not rebuilt: registering checks only that licence data was given, and answers
// through the callback at once.
package com.faceunity.core.faceunity;

import android.content.Context;

import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.utils.FULogger;

public final class FURenderManager {

    private static FULogger.LogLevel kitLevel = FULogger.LogLevel.OFF;
    private static FULogger.LogLevel coreLevel = FULogger.LogLevel.OFF;

    private FURenderManager() {
    }

    public static void setKitDebug(FULogger.LogLevel level) {
        kitLevel = level;
    }

    public static void setCoreDebug(FULogger.LogLevel level) {
        coreLevel = level;
    }

    public static void registerFURender(Context context, byte[] auth, OperateCallback callback) {
        if (auth == null || auth.length == 0) {
            callback.onFail(10001, "auth data is empty");
        } else {
            callback.onSuccess(200, "success");
        }
    }
}
