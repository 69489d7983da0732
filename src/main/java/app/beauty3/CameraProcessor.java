/*
 * Abstract base for a processor that applies beauty effects to camera frames, holding the input
 * and output settings that subclasses read. By default the input type is camera, with an external
 * OES texture, an NV21 buffer, the front camera, a preview angle of 90 and a frame rotation of 0.
 * Subclasses supply init, release, the event listener, frame and image processing, and the beauty
 * switch. The getters and setters only read and replace the fields.
 */
package app.beauty3;

import android.content.Context;

import ap.FrameData;

import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.CameraFacingEnum;
import dd.EventListener;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

/**
 * 视频处理器，用于处理视频帧的美颜效果
 */
public abstract class CameraProcessor {

    /**输入类型，默认是摄像头*/
    public FUExternalInputEnum inputType = FUExternalInputEnum.EXTERNAL_INPUT_TYPE_CAMERA;
    /**视频帧格式标记*/
    public FUInputTextureEnum admFlag = FUInputTextureEnum.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE;
    /**视频帧像素格式，默认为NV21*/
    public FUInputBufferEnum pixelFormat = FUInputBufferEnum.FU_FORMAT_NV21_BUFFER;
    /**视频帧旋转角度*/
    public int frameRotation = 0;
    /**预览画面旋转角度*/
    public int previewAngle = 90;
    /**摄像头方向*/
    public  CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
    /**输出镜像方向*/
    public FUTransformMatrixEnum outputMirror = FUTransformMatrixEnum.CCROT0_FLIPVERTICAL;
    /**输入旋转方向*/
    public FUTransformMatrixEnum inputRotation = outputMirror;
    /**輸出旋转角度*/
    public FUTransformMatrixEnum outputRotation = FUTransformMatrixEnum.CCROT0;

    /*设置事件监听器 */
    public abstract  void setEventListener(EventListener listener);

    public CameraFacingEnum getCameraFacing() {
        return cameraFacing;
    }

    public void setCameraFacing(CameraFacingEnum cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    //处理图片
    public abstract int processImage(byte[] inputImg, int w, int h,int format);

    public int getPreviewAngle() {
        return previewAngle;
    }

    /**
     * Stored as given, with no range check.
     */
    public void setPreviewAngle(int previewAngle) {
        this.previewAngle = previewAngle;
    }

    public FUExternalInputEnum getInputType() {
        return inputType;
    }

    public void setInputType(FUExternalInputEnum inputType) {
        this.inputType = inputType;
    }

    public FUTransformMatrixEnum getInputRotation() {
        return inputRotation;
    }

    public void setInputRotation(FUTransformMatrixEnum inputRotation) {
        this.inputRotation = inputRotation;
    }

    public FUInputBufferEnum getPixelFormat() {
        return pixelFormat;
    }

    public void setPixelFormat(FUInputBufferEnum pixelFormat) {
        this.pixelFormat = pixelFormat;
    }

    public int getFrameRotation() {
        return frameRotation;
    }

    /**
     * Frame rotation is a plain int, while the output and input rotations use the FUTransformMatrixEnum enum.
     */
    public void setFrameRotation(int frameRotation) {
        this.frameRotation = frameRotation;
    }

    public FUTransformMatrixEnum getOutputMirror() {
        return outputMirror;
    }

    public void setOutputMirror(FUTransformMatrixEnum outputMirror) {
        // inputRotation took outputMirror's value only when the object was built, so replacing
        // outputMirror here does not change it; set both when they must match.
        this.outputMirror = outputMirror;
    }

    public FUInputTextureEnum getAdmFlag() {
        return admFlag;
    }

    public void setAdmFlag(FUInputTextureEnum admFlag) {
        this.admFlag = admFlag;
    }

    public FUTransformMatrixEnum getOutputRotation() {
        return outputRotation;
    }

    public void setOutputRotation(FUTransformMatrixEnum outputRotation) {
        this.outputRotation = outputRotation;
    }

    /**
     * Takes raw bytes with a width and height, while processImage also takes a format code; each
     * returns an int whose meaning the subclass defines.
     */
    public abstract int processFrame(byte[] data, int width, int height);

    public abstract void onFrame(FrameData frameData);

    public abstract void init(Context context);

    public abstract void release();

    public abstract  void setBeautyEnabled(boolean isEnabled);
}
