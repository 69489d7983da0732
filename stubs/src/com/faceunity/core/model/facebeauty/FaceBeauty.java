// Stand-in for FaceUnity's FaceBeauty (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): the face beauty effect and its blur settings.
package com.faceunity.core.model.facebeauty;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.BaseSingleModel;

public class FaceBeauty extends BaseSingleModel {

    private int blurType;
    private boolean enableBlurUseMask;

    public FaceBeauty(FUBundleData controlBundle) {
        super(controlBundle);
    }

    public int getBlurType() {
        return blurType;
    }

    public void setBlurType(int blurType) {
        this.blurType = blurType;
    }

    public boolean getEnableBlurUseMask() {
        return enableBlurUseMask;
    }

    public void setEnableBlurUseMask(boolean enableBlurUseMask) {
        this.enableBlurUseMask = enableBlurUseMask;
    }
}
