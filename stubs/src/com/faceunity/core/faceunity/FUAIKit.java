// Stand-in for FaceUnity's FUAIKit (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): the AI models (face processor). No model runs here:
// a loaded processor is remembered and the face confidence score is 0.
package com.faceunity.core.faceunity;

import com.faceunity.core.enumeration.FUAITypeEnum;

import java.util.HashMap;
import java.util.Map;

public class FUAIKit {

    private static final FUAIKit INSTANCE = new FUAIKit();

    private final Map<FUAITypeEnum, String> processors = new HashMap<>();
    private int faceLandmarkQuality;
    private boolean detectSmallFace;

    private FUAIKit() {
    }

    public static FUAIKit getInstance() {
        return INSTANCE;
    }

    public void loadAIProcessor(String path, FUAITypeEnum type) {
        processors.put(type, path);
    }

    public void faceProcessorSetFaceLandmarkQuality(int quality) {
        this.faceLandmarkQuality = quality;
    }

    public void fuFaceProcessorSetDetectSmallFace(boolean enable) {
        this.detectSmallFace = enable;
    }

    /** Confidence that face index is a face (0 when no face was tracked). */
    public float getFaceProcessorGetConfidenceScore(int index) {
        return 0f;
    }
}
