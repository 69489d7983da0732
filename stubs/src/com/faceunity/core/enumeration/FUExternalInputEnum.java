// Stand-in for FaceUnity's FUExternalInputEnum (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): where frames come from.
package com.faceunity.core.enumeration;

public enum FUExternalInputEnum {
    EXTERNAL_INPUT_TYPE_CAMERA
}
