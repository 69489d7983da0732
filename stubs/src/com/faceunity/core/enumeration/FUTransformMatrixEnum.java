// Stand-in for FaceUnity's FUTransformMatrixEnum (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): rotations and mirrors of a frame.
package com.faceunity.core.enumeration;

public enum FUTransformMatrixEnum {
    CCROT0, CCROT0_FLIPVERTICAL
}
