// Stand-in for FaceUnity's FaceBeautyParam (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): the keys of face beauty properties (as in the app's beauty config) and the
// property modes.
package com.faceunity.core.model.facebeauty;

public final class FaceBeautyParam {

    public static final String REMOVE_POUCH_INTENSITY = "remove_pouch_strength";
    public static final String REMOVE_NASOLABIAL_FOLDS_INTENSITY = "remove_nasolabial_folds_strength";
    public static final String EYE_ENLARGING_INTENSITY = "eye_enlarging";
    public static final String MOUTH_INTENSITY = "intensity_mouth";
    public static final int MODE2 = 2;
    public static final int MODE3 = 3;

    private FaceBeautyParam() {
    }
}
