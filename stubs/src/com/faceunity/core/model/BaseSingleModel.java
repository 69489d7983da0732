// Stand-in for FaceUnity's BaseSingleModel (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): an effect built from one bundle.
package com.faceunity.core.model;

import com.faceunity.core.entity.FUBundleData;

public abstract class BaseSingleModel {

    private final FUBundleData controlBundle;

    protected BaseSingleModel(FUBundleData controlBundle) {
        this.controlBundle = controlBundle;
    }

    public FUBundleData getControlBundle() {
        return controlBundle;
    }
}
