// Stand-in for FaceUnity's FURenderKit (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): the render kit that holds the active effects and
// renders frames; here frames pass through unchanged.
package com.faceunity.core.faceunity;

import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.model.facebeauty.FaceBeauty;

public class FURenderKit {

    private static final FURenderKit INSTANCE = new FURenderKit();

    private FaceBeauty faceBeauty;

    private FURenderKit() {
    }

    public static FURenderKit getInstance() {
        return INSTANCE;
    }

    public FaceBeauty getFaceBeauty() {
        return faceBeauty;
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
        this.faceBeauty = faceBeauty;
    }

    /** Renders one frame: the output is the input's texture and buffer, unchanged. */
    public FURenderOutputData renderWithInput(FURenderInputData input) {
        return new FURenderOutputData(input.getWidth(), input.getHeight(), input.getTexId(),
                input.getBuffer());
    }

    /** Drops the effects (the SDK frees its GL resources here). */
    public void release() {
        faceBeauty = null;
    }
}
