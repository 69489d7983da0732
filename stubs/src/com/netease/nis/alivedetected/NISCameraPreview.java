// Stand-in for NetEase Yidun liveness detection's NISCameraPreview (io.github.yidun:alivedetected,
// not served here): the camera preview surface of the check. The camera is not rebuilt; this is
// an ordinary SurfaceView.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class NISCameraPreview extends SurfaceView {

    public NISCameraPreview(Context context) {
        super(context);
    }

    public NISCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
