// Stand-in for FaceUnity's FURenderFrameData (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): the texture matrix and vertex data of a drawn frame.
package com.faceunity.core.entity;

public class FURenderFrameData {

    private final float[] texMatrix;
    private final float[] mvpMatrix;

    public FURenderFrameData(float[] texMatrix, float[] mvpMatrix) {
        this.texMatrix = texMatrix;
        this.mvpMatrix = mvpMatrix;
    }

    public float[] getTexMatrix() {
        return texMatrix;
    }

    public float[] getMvpMatrix() {
        return mvpMatrix;
    }
}
