// Stand-in for FaceUnity's FUCameraConfig (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): the capture size and frame rate of the camera.
package com.faceunity.core.entity;

public class FUCameraConfig {

    private int cameraWidth = 1280;
    private int cameraHeight = 720;
    private int cameraFPS = -1;

    public int getCameraWidth() {
        return cameraWidth;
    }

    public void setCameraWidth(int cameraWidth) {
        this.cameraWidth = cameraWidth;
    }

    public int getCameraHeight() {
        return cameraHeight;
    }

    public void setCameraHeight(int cameraHeight) {
        this.cameraHeight = cameraHeight;
    }

    public int getCameraFPS() {
        return cameraFPS;
    }

    public void setCameraFPS(int cameraFPS) {
        this.cameraFPS = cameraFPS;
    }
}
