// Stand-in for the FaceUnity demo's record configuration (beauty renderer helper; vendor SDK, not
// served here, real name unknown): the camera config of a recording renderer, set by width,
// height and frame rate.
package render;

import com.faceunity.core.entity.FUCameraConfig;

public class RecordConfig extends FUCameraConfig {
    public void setWidth(int width) {
        setCameraWidth(width);
    }

    public void setHeight(int height) {
        setCameraHeight(height);
    }

    public void setFrameRate(int frameRate) {
        setCameraFPS(frameRate);
    }
}
