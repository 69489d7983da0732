/*
 * Holds the string keys for beauty parameters as compile-time constants, grouped as filter, blur,
 * skin tone, blemish removal, face shape and per-feature intensity keys. Because const vals are
 * inlined where they are used, changing a value takes effect only where callers are recompiled.
 * Several keys come in plain and _mode2 or _mode3 forms, and each of these is a separate string,
 * so a caller must use the constant for the variant it means. Some names come in pairs with the
 * same value, one marked deprecated, and either name yields the same key.
 */
package app.beauty2

object BeautyParamKeys {
    const val FILTER_NAME = "filter_name"
    const val FILTER_LEVEL = "filter_level"

    const val BLUR_LEVEL = "blur_level"
    const val HEAVY_BLUR = "heavy_blur"
    const val BLUR_TYPE = "blur_type"
    const val SKIN_DETECT = "skin_detect"
    const val ENABLE_SKINSEG = "enable_skinseg"
    const val NONSKIN_BLUR_SCALE = "nonskin_blur_scale"
    const val BLUR_USE_MASK = "blur_use_mask"

    const val COLOR_LEVEL = "color_level"
    const val COLOR_LEVEL_MODE2 = "color_level_mode2"
    const val RED_LEVEL = "red_level"
    const val SHARPEN = "sharpen"
    const val EYE_BRIGHT = "eye_bright"
    const val TOOTH_WHITEN = "tooth_whiten"

    const val REMOVE_POUCH_STRENGTH = "remove_pouch_strength"
    const val REMOVE_POUCH_STRENGTH_MODE2 = "remove_pouch_strength_mode2"
    const val REMOVE_NASOLABIAL_FOLDS_STRENGTH = "remove_nasolabial_folds_strength"
    const val REMOVE_NASOLABIAL_FOLDS_STRENGTH_MODE2 = "remove_nasolabial_folds_strength_mode2"
    const val CLARITY = "clarity"
    const val DELSPOT_LEVEL = "delspot_level"

    const val FACE_SHAPE = "face_shape"
    const val FACE_SHAPE_LEVEL = "face_shape_level"
    const val CHEEK_THINNING = "cheek_thinning"
    const val CHEEK_THINNING_MODE2 = "cheek_thinning_mode2"
    const val CHEEK_LONG = "cheek_long"
    const val CHEEK_CIRCLE = "cheek_circle"
    const val CHEEK_V = "cheek_v"
    const val CHEEK_NARROW = "cheek_narrow"

    /**
     * This and CHEEK_NARROW_MODE2_ALIAS hold the same string, so either name writes the same key;
     * the annotation only adds a warning where this name is used.
     */
    @Deprecated("")
    const val CHEEK_NARROW_MODE2 = "cheek_narrow_mode2"
    const val CHEEK_NARROW_MODE2_ALIAS = "cheek_narrow_mode2"
    const val CHEEK_SHORT = "cheek_short"
    const val CHEEK_SMALL = "cheek_small"

    /**
     * Same value as CHEEK_SMALL_MODE2_ALIAS, so the two names are interchangeable.
     */
    @Deprecated("")
    const val CHEEK_SMALL_MODE2 = "cheek_small_mode2"
    const val CHEEK_SMALL_MODE2_ALIAS = "cheek_small_mode2"

    const val INTENSITY_CHEEKBONES = "intensity_cheekbones"
    const val INTENSITY_LOWER_JAW = "intensity_lower_jaw"

    const val EYE_ENLARGING = "eye_enlarging"

    /**
     * Same value as EYE_ENLARGING_MODE2_ALIAS; EYE_ENLARGING_MODE3 is a separate key.
     */
    @Deprecated("")
    const val EYE_ENLARGING_MODE2 = "eye_enlarging_mode2"
    const val EYE_ENLARGING_MODE2_ALIAS = "eye_enlarging_mode2"
    const val EYE_ENLARGING_MODE3 = "eye_enlarging_mode3"

    const val INTENSITY_CHIN = "intensity_chin"
    const val INTENSITY_CHIN_MODE2 = "intensity_chin_mode2"

    const val INTENSITY_FOREHEAD = "intensity_forehead"
    const val INTENSITY_FOREHEAD_MODE2 = "intensity_forehead_mode2"

    /**
     * Here the alias carries the deprecation, not the plain name; both equal
     * "intensity_forehead_mode2".
     */
    @Deprecated("")
    const val INTENSITY_FOREHEAD_MODE2_ALIAS = "intensity_forehead_mode2"

    const val INTENSITY_NOSE = "intensity_nose"
    const val INTENSITY_NOSE_MODE2 = "intensity_nose_mode2"

    /**
     * Equal to INTENSITY_NOSE_MODE2, with the deprecation on the alias as for forehead.
     */
    @Deprecated("")
    const val INTENSITY_NOSE_MODE2_ALIAS = "intensity_nose_mode2"

    const val INTENSITY_MOUTH = "intensity_mouth"
    const val INTENSITY_MOUTH_MODE2 = "intensity_mouth_mode2"

    /**
     * Equal to INTENSITY_MOUTH_MODE2; INTENSITY_MOUTH_MODE3 stays a distinct key.
     */
    @Deprecated("")
    const val INTENSITY_MOUTH_MODE2_ALIAS = "intensity_mouth_mode2"

    const val INTENSITY_MOUTH_MODE3 = "intensity_mouth_mode3"
    const val INTENSITY_CANTHUS = "intensity_canthus"
    const val INTENSITY_EYE_SPACE = "intensity_eye_space"
    const val INTENSITY_EYE_ROTATE = "intensity_eye_rotate"
    const val INTENSITY_LONG_NOSE = "intensity_long_nose"
    const val INTENSITY_PHILTRUM = "intensity_philtrum"
    const val INTENSITY_SMILE = "intensity_smile"
    const val INTENSITY_EYE_CIRCLE = "intensity_eye_circle"
    const val INTENSITY_BROW_HEIGHT = "intensity_brow_height"
    const val INTENSITY_BROW_SPACE = "intensity_brow_space"
    const val INTENSITY_EYE_LID = "intensity_eye_lid"
    const val INTENSITY_EYE_HEIGHT = "intensity_eye_height"
    const val INTENSITY_BROW_THICK = "intensity_brow_thick"
    const val INTENSITY_LIP_THICK = "intensity_lip_thick"

    const val FACE_THREED = "face_threed"
    const val CHANGE_FRAMES = "change_frames"

}
