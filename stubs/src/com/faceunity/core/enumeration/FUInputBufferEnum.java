// Stand-in for FaceUnity's FUInputBufferEnum (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): the pixel format of an input buffer.
package com.faceunity.core.enumeration;

public enum FUInputBufferEnum {
    FU_FORMAT_NV21_BUFFER
}
