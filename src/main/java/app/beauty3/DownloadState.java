package app.beauty3;

import sp.SpHelper;

/**
 * Settings of the beauty kit for this device: the level that the beauty item lists and presets
 * are tiered by, the device level and score the face processor is tuned by (set at start-up by
 * BeautyManager.initDeviceParams), and the kit's bundle paths.
 */
public final class DownloadState {

    /** Level of the beauty items offered: the device level, read when this class loads. */
    public static int level = SpHelper.getDeviceLevel(false);

    public static int deviceLevel;

    public static double deviceScore;

    /** The face processor's AI model. */
    public static String faceModelPath = "model/ai_face_processor.bundle";

    /** The face beauty effect's bundle. */
    public static String defaultConfig = "graphics/face_beautification.bundle";

    private DownloadState() {
    }
}
