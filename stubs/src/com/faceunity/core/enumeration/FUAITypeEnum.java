// Stand-in for FaceUnity's FUAITypeEnum (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): the AI model types.
package com.faceunity.core.enumeration;

public enum FUAITypeEnum {
    FUAITYPE_FACEPROCESSOR
}
