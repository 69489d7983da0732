// Stand-in for FaceUnity's OperateCallback (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): the outcome of an SDK operation (registration).
package com.faceunity.core.callback;

public interface OperateCallback {
    void onSuccess(int code, String msg);

    void onFail(int errCode, String errMsg);
}
