// Stand-in for FaceUnity's CameraRenderer (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): draws the camera preview through the render kit
// into a GLSurfaceView and reports to its OnGlRendererListener. The camera and the beauty
// renderer are not rebuilt: the GL thread reports surface creation and size; each drawn frame
// (there is no camera frame, so an empty one) passes through FURenderKit unchanged when the
// render switch is on; onDestroy reports the surface gone.
package com.faceunity.core.renderer;

import android.opengl.GLSurfaceView;

import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.entity.FURenderFrameData;
import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.listener.OnGlRendererListener;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraRenderer implements GLSurfaceView.Renderer {

    private final GLSurfaceView glSurfaceView;
    private final FUCameraConfig cameraConfig;
    private final OnGlRendererListener listener;
    private volatile boolean renderSwitch = true;

    public CameraRenderer(GLSurfaceView glSurfaceView, FUCameraConfig cameraConfig,
                          OnGlRendererListener listener) {
        this.glSurfaceView = glSurfaceView;
        this.cameraConfig = cameraConfig;
        this.listener = listener;
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(this);
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    /** Turns the beauty rendering on or off. */
    public void setFURenderSwitch(boolean isOpen) {
        this.renderSwitch = isOpen;
    }

    public void onResume() {
        glSurfaceView.onResume();
    }

    public void onPause() {
        glSurfaceView.onPause();
    }

    public void onDestroy() {
        listener.onSurfaceDestroy();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        listener.onSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        listener.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        FURenderInputData input = new FURenderInputData(cameraConfig.getCameraWidth(),
                cameraConfig.getCameraHeight(), 0, null);
        listener.onRenderBefore(input);
        FURenderOutputData output = renderSwitch
                ? FURenderKit.getInstance().renderWithInput(input)
                : new FURenderOutputData(input.getWidth(), input.getHeight(), input.getTexId(),
                input.getBuffer());
        listener.onRenderAfter(output, new FURenderFrameData(new float[16], new float[16]));
        listener.onDrawFrameAfter();
    }
}
