// Stand-in for the FaceUnity demo's recording renderer listener (beauty renderer helper; vendor
// SDK, not served here, real name unknown): the renderer's life as the recording page sees it.
// It is an OnGlRendererListener, so the renderer reports to it: surface created -> onStart, onReady;
// sized -> onSizeChanged; each frame before rendering -> onFrame, after -> onRecordFrame; surface
// gone -> onStop.
package listener;

import com.faceunity.core.entity.FURenderFrameData;
import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.listener.OnGlRendererListener;

import render.Frame;
import render.RecordFrame;
import render.SourceFrame;

public interface BeautyListener extends OnGlRendererListener {
    void onReady();

    void onFrame(Frame sourceFrame);

    void onRecordFrame(SourceFrame sourceFrame, RecordFrame recordFrame);

    void onSizeChanged(int width, int height);

    void onStart();

    void onStop();

    @Override
    default void onSurfaceCreated() {
        onStart();
        onReady();
    }

    @Override
    default void onSurfaceChanged(int width, int height) {
        onSizeChanged(width, height);
    }

    @Override
    default void onRenderBefore(FURenderInputData inputData) {
        onFrame(new Frame(inputData.getWidth(), inputData.getHeight()));
    }

    @Override
    default void onRenderAfter(FURenderOutputData outputData, FURenderFrameData frameData) {
        onRecordFrame(new SourceFrame(outputData.getBuffer()),
                new RecordFrame(outputData.getWidth(), outputData.getHeight()));
    }

    @Override
    default void onDrawFrameAfter() {
    }

    @Override
    default void onSurfaceDestroy() {
        onStop();
    }
}
