// Stand-in for FaceUnity's CameraFacingEnum (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): the camera a frame comes from.
package com.faceunity.core.enumeration;

public enum CameraFacingEnum {
    CAMERA_FRONT, CAMERA_BACK
}
