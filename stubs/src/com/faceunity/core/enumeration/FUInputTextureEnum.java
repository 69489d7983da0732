// Stand-in for FaceUnity's FUInputTextureEnum (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): the kind of input texture.
package com.faceunity.core.enumeration;

public enum FUInputTextureEnum {
    FU_ADM_FLAG_EXTERNAL_OES_TEXTURE
}
