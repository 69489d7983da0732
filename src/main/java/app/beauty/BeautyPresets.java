/*
 * Builds the beauty presets: the filter entry list, the beauty and face-shape slider item lists,
 * per-key slider value maps, and FaceBeauty parameter objects. DownloadState.level picks tiers
 * throughout: which value map getSkinShapeMap builds, the threshold flags passed to each
 * ShapeItem, whether buildParams adds property modes, and which fixed defaults it writes. Saved
 * settings come from BeautyManager's SetConfig, whose skinShapeArray is read by string key with
 * fixed fallback numbers. getFilterList caches its entries in the shared static filterList. Their
 * default intensities come from the static config field, so config must be set before the first
 * call for its defaults to be used.
 */
package app.beauty;

import android.text.TextUtils;

import com.faceunity.core.entity.FUBundleData;

import com.belvafen.faceunity.model.SetConfig;

import com.faceunity.core.model.facebeauty.FaceBeautyParam;

import app.bean.FilterItem;
import app.bean.ModelAttributeData;
import app.bean.ShapeItem;

import app.beauty3.AppResource;
import app.beauty3.BeautyManager;
import app.beauty3.DownloadState;

import skin.SkinConfig;

import com.faceunity.core.model.facebeauty.FaceBeauty;

import filter.FilterConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static and there is no instance state. filterList and config are the mutable
 * shared fields, both public and writable from any caller.
 */
public class BeautyPresets {
    /**
     * Cache that getFilterList fills on the first call finding it empty. buildParams treats a
     * saved SetConfig filter index as a position in this list. Inserting, removing or reordering
     * entries therefore changes which filter a stored index selects. Clearing the list forces a
     * rebuild with the defaults config gives at that moment.
     */
    public static ArrayList<FilterItem> filterList = new ArrayList();
    /**
     * Full set of filter name strings. getFilterList adds only some of them, so an index here and
     * an index into filterList can name different filters. Indexes 0 to 34 (origin through
     * fennen3) agree in both. buildParams uses filterNames[1], ziran1, as its level-1 default
     * filter.
     */
    public static final String[] filterNames = {"origin", "ziran1", "ziran2", "ziran3", "ziran4", "ziran5", "ziran6", "ziran7", "ziran8", "zhiganhui1", "zhiganhui2", "zhiganhui3", "zhiganhui4", "zhiganhui5", "zhiganhui6", "zhiganhui7", "zhiganhui8", "mitao1", "mitao2", "mitao3", "mitao4", "mitao5", "mitao6", "mitao7", "mitao8", "bailiang1", "bailiang2", "bailiang3", "bailiang4", "bailiang5", "bailiang6", "bailiang7", "fennen1", "fennen2", "fennen3", "fennen4", "fennen5", "fennen6", "fennen7", "fennen8", "lengsediao1", "lengsediao2", "lengsediao3", "lengsediao4", "lengsediao5", "lengsediao6", "lengsediao7", "lengsediao8", "lengsediao9", "lengsediao10", "lengsediao11", "nuansediao1", "nuansediao2", "nuansediao3", "gexing1", "gexing2", "gexing3", "gexing4", "gexing5", "gexing6", "gexing7", "gexing8", "gexing9", "gexing10", "gexing11", "xiaoqingxin1", "xiaoqingxin2", "xiaoqingxin3", "xiaoqingxin4", "xiaoqingxin5", "xiaoqingxin6", "heibai1", "heibai2", "heibai3", "heibai4", "heibai5"};
    /**
     * Source of per-filter default intensities for getModelDefault. While it or its filterDefaults
     * is null, every filter default falls back to 0.4.
     */
    public static FilterConfig config;

    /**
     * Passes the bundle name face_shape to loadFaceShapes, which ignores it and returns a new
     * empty list, so each call yields an empty list.
     */
    public static ArrayList<ShapeItem> getFaceShapes() {
        return loadFaceShapes("face_shape");
    }

    /**
     * Returns the shared filterList, filling it only when it is empty. Each entry pairs a name
     * with its thumbnail and label resources and a default intensity. origin is fixed at 0.0, and
     * every other entry asks getModelDefault for its default.
     */
    public static ArrayList<FilterItem> getFilterList() {
        // Non-empty means the list is already built, and the same list object is returned on every
        // later call. Defaults computed at the first fill are kept even if config changes
        // afterwards. Example: if config is still null at the first call, every non-origin entry
        // holds 0.4 until the list is cleared.
        if (!filterList.isEmpty()) {
            return filterList;
        }
        // Order matters: saved filter indexes are positions here, and buildParams also assumes
        // ziran1 sits at position 1 when it uses filterNames[1].
        filterList.add(new FilterItem("origin", AppResource.Thumbnails.origin, AppResource.Labels.origin, 0.0d));
        filterList.add(new FilterItem("ziran1", AppResource.Thumbnails.ziran1, AppResource.Labels.ziran1, getModelDefault("ziran1")));
        filterList.add(new FilterItem("ziran2", AppResource.Thumbnails.ziran2, AppResource.Labels.ziran2, getModelDefault("ziran2")));
        filterList.add(new FilterItem("ziran3", AppResource.Thumbnails.ziran3, AppResource.Labels.ziran3, getModelDefault("ziran3")));
        filterList.add(new FilterItem("ziran4", AppResource.Thumbnails.ziran4, AppResource.Labels.ziran4, getModelDefault("ziran4")));
        filterList.add(new FilterItem("ziran5", AppResource.Thumbnails.ziran5, AppResource.Labels.ziran5, getModelDefault("ziran5")));
        filterList.add(new FilterItem("ziran6", AppResource.Thumbnails.ziran6, AppResource.Labels.ziran6, getModelDefault("ziran6")));
        filterList.add(new FilterItem("ziran7", AppResource.Thumbnails.ziran7, AppResource.Labels.ziran7, getModelDefault("ziran7")));
        filterList.add(new FilterItem("ziran8", AppResource.Thumbnails.ziran8, AppResource.Labels.ziran8, getModelDefault("ziran8")));
        filterList.add(new FilterItem("zhiganhui1", AppResource.Thumbnails.zhiganhui1, AppResource.Labels.zhiganhui1, getModelDefault("zhiganhui1")));
        filterList.add(new FilterItem("zhiganhui2", AppResource.Thumbnails.zhiganhui2, AppResource.Labels.zhiganhui2, getModelDefault("zhiganhui2")));
        filterList.add(new FilterItem("zhiganhui3", AppResource.Thumbnails.zhiganhui3, AppResource.Labels.zhiganhui3, getModelDefault("zhiganhui3")));
        filterList.add(new FilterItem("zhiganhui4", AppResource.Thumbnails.zhiganhui4, AppResource.Labels.zhiganhui4, getModelDefault("zhiganhui4")));
        filterList.add(new FilterItem("zhiganhui5", AppResource.Thumbnails.zhiganhui5, AppResource.Labels.zhiganhui5, getModelDefault("zhiganhui5")));
        filterList.add(new FilterItem("zhiganhui6", AppResource.Thumbnails.zhiganhui6, AppResource.Labels.zhiganhui6, getModelDefault("zhiganhui6")));
        filterList.add(new FilterItem("zhiganhui7", AppResource.Thumbnails.zhiganhui7, AppResource.Labels.zhiganhui7, getModelDefault("zhiganhui7")));
        filterList.add(new FilterItem("zhiganhui8", AppResource.Thumbnails.zhiganhui8, AppResource.Labels.zhiganhui8, getModelDefault("zhiganhui8")));
        filterList.add(new FilterItem("mitao1", AppResource.Thumbnails.mitao1, AppResource.Labels.mitao1, getModelDefault("mitao1")));
        filterList.add(new FilterItem("mitao2", AppResource.Thumbnails.mitao2, AppResource.Labels.mitao2, getModelDefault("mitao2")));
        filterList.add(new FilterItem("mitao3", AppResource.Thumbnails.mitao3, AppResource.Labels.mitao3, getModelDefault("mitao3")));
        filterList.add(new FilterItem("mitao4", AppResource.Thumbnails.mitao4, AppResource.Labels.mitao4, getModelDefault("mitao4")));
        filterList.add(new FilterItem("mitao5", AppResource.Thumbnails.mitao5, AppResource.Labels.mitao5, getModelDefault("mitao5")));
        filterList.add(new FilterItem("mitao6", AppResource.Thumbnails.mitao6, AppResource.Labels.mitao6, getModelDefault("mitao6")));
        filterList.add(new FilterItem("mitao7", AppResource.Thumbnails.mitao7, AppResource.Labels.mitao7, getModelDefault("mitao7")));
        filterList.add(new FilterItem("mitao8", AppResource.Thumbnails.mitao8, AppResource.Labels.mitao8, getModelDefault("mitao8")));
        filterList.add(new FilterItem("bailiang1", AppResource.Thumbnails.bailiang1, AppResource.Labels.bailiang1, getModelDefault("bailiang1")));
        filterList.add(new FilterItem("bailiang2", AppResource.Thumbnails.bailiang2, AppResource.Labels.bailiang2, getModelDefault("bailiang2")));
        filterList.add(new FilterItem("bailiang3", AppResource.Thumbnails.bailiang3, AppResource.Labels.bailiang3, getModelDefault("bailiang3")));
        filterList.add(new FilterItem("bailiang4", AppResource.Thumbnails.bailiang4, AppResource.Labels.bailiang4, getModelDefault("bailiang4")));
        filterList.add(new FilterItem("bailiang5", AppResource.Thumbnails.bailiang5, AppResource.Labels.bailiang5, getModelDefault("bailiang5")));
        filterList.add(new FilterItem("bailiang6", AppResource.Thumbnails.bailiang6, AppResource.Labels.bailiang6, getModelDefault("bailiang6")));
        filterList.add(new FilterItem("bailiang7", AppResource.Thumbnails.bailiang7, AppResource.Labels.bailiang7, getModelDefault("bailiang7")));
        filterList.add(new FilterItem("fennen1", AppResource.Thumbnails.fennen1, AppResource.Labels.fennen1, getModelDefault("fennen1")));
        filterList.add(new FilterItem("fennen2", AppResource.Thumbnails.fennen2, AppResource.Labels.fennen2, getModelDefault("fennen2")));
        filterList.add(new FilterItem("fennen3", AppResource.Thumbnails.fennen3, AppResource.Labels.fennen3, getModelDefault("fennen3")));
        // fennen4 is not added, so from here on a filterList position no longer matches the same
        // position in filterNames. filterList index 35 is fennen5, which is filterNames index 36.
        filterList.add(new FilterItem("fennen5", AppResource.Thumbnails.fennen5, AppResource.Labels.fennen5, getModelDefault("fennen5")));
        filterList.add(new FilterItem("fennen6", AppResource.Thumbnails.fennen6, AppResource.Labels.fennen6, getModelDefault("fennen6")));
        filterList.add(new FilterItem("fennen7", AppResource.Thumbnails.fennen7, AppResource.Labels.fennen7, getModelDefault("fennen7")));
        filterList.add(new FilterItem("fennen8", AppResource.Thumbnails.fennen8, AppResource.Labels.fennen8, getModelDefault("fennen8")));
        filterList.add(new FilterItem("lengsediao1", AppResource.Thumbnails.lengsediao1, AppResource.Labels.lengsediao1, getModelDefault("lengsediao1")));
        filterList.add(new FilterItem("lengsediao2", AppResource.Thumbnails.lengsediao2, AppResource.Labels.lengsediao2, getModelDefault("lengsediao2")));
        filterList.add(new FilterItem("lengsediao3", AppResource.Thumbnails.lengsediao3, AppResource.Labels.lengsediao3, getModelDefault("lengsediao3")));
        filterList.add(new FilterItem("lengsediao4", AppResource.Thumbnails.lengsediao4, AppResource.Labels.lengsediao4, getModelDefault("lengsediao4")));
        // lengsediao5 and lengsediao6 are not added either, and the gap between the two arrays
        // widens with each name left out further down.
        filterList.add(new FilterItem("lengsediao7", AppResource.Thumbnails.lengsediao7, AppResource.Labels.lengsediao7, getModelDefault("lengsediao7")));
        filterList.add(new FilterItem("lengsediao8", AppResource.Thumbnails.lengsediao8, AppResource.Labels.lengsediao8, getModelDefault("lengsediao8")));
        filterList.add(new FilterItem("lengsediao11", AppResource.Thumbnails.lengsediao11, AppResource.Labels.lengsediao11, getModelDefault("lengsediao11")));
        filterList.add(new FilterItem("nuansediao1", AppResource.Thumbnails.nuansediao1, AppResource.Labels.nuansediao1, getModelDefault("nuansediao1")));
        filterList.add(new FilterItem("nuansediao2", AppResource.Thumbnails.nuansediao2, AppResource.Labels.nuansediao2, getModelDefault("nuansediao2")));
        filterList.add(new FilterItem("gexing1", AppResource.Thumbnails.gexing1, AppResource.Labels.gexing1, getModelDefault("gexing1")));
        filterList.add(new FilterItem("gexing2", AppResource.Thumbnails.gexing2, AppResource.Labels.gexing2, getModelDefault("gexing2")));
        filterList.add(new FilterItem("gexing3", AppResource.Thumbnails.gexing3, AppResource.Labels.gexing3, getModelDefault("gexing3")));
        filterList.add(new FilterItem("gexing4", AppResource.Thumbnails.gexing4, AppResource.Labels.gexing4, getModelDefault("gexing4")));
        filterList.add(new FilterItem("gexing5", AppResource.Thumbnails.gexing5, AppResource.Labels.gexing5, getModelDefault("gexing5")));
        filterList.add(new FilterItem("gexing7", AppResource.Thumbnails.gexing7, AppResource.Labels.gexing7, getModelDefault("gexing7")));
        filterList.add(new FilterItem("gexing10", AppResource.Thumbnails.gexing10, AppResource.Labels.gexing10, getModelDefault("gexing10")));
        filterList.add(new FilterItem("gexing11", AppResource.Thumbnails.gexing11, AppResource.Labels.gexing11, getModelDefault("gexing11")));
        filterList.add(new FilterItem("xiaoqingxin1", AppResource.Thumbnails.xiaoqingxin1, AppResource.Labels.xiaoqingxin1, getModelDefault("xiaoqingxin1")));
        filterList.add(new FilterItem("xiaoqingxin3", AppResource.Thumbnails.xiaoqingxin3, AppResource.Labels.xiaoqingxin3, getModelDefault("xiaoqingxin3")));
        filterList.add(new FilterItem("xiaoqingxin4", AppResource.Thumbnails.xiaoqingxin4, AppResource.Labels.xiaoqingxin4, getModelDefault("xiaoqingxin4")));
        filterList.add(new FilterItem("xiaoqingxin6", AppResource.Thumbnails.xiaoqingxin6, AppResource.Labels.xiaoqingxin6, getModelDefault("xiaoqingxin6")));
        filterList.add(new FilterItem("heibai1", AppResource.Thumbnails.heibai1, AppResource.Labels.heibai1, getModelDefault("heibai1")));
        filterList.add(new FilterItem("heibai2", AppResource.Thumbnails.heibai2, AppResource.Labels.heibai2, getModelDefault("heibai2")));
        filterList.add(new FilterItem("heibai3", AppResource.Thumbnails.heibai3, AppResource.Labels.heibai3, getModelDefault("heibai3")));
        filterList.add(new FilterItem("heibai4", AppResource.Thumbnails.heibai4, AppResource.Labels.heibai4, getModelDefault("heibai4")));
        // Returns the list itself, not a copy, so a caller that modifies it changes what every
        // later call and every saved index sees.
        return filterList;
    }

    /**
     * Chooses the slider value map from DownloadState.level. Level 2 or more uses
     * buildSkinShapeMap, exactly 1 uses buildSkinShapeMapWithPouch, and anything lower, negatives
     * included, uses buildDefaultSkinShapeMap. Each call builds a new map and rereads the saved
     * config.
     */
    public static HashMap<String, ModelAttributeData> getSkinShapeMap() {
        // The level is read once, so both comparisons see the same value. Example: level 3 takes
        // the first branch, and level 1 fails the first test and matches the second.
        int level = DownloadState.level;
        return level >= 2 ? buildSkinShapeMap() : level == 1 ? buildSkinShapeMapWithPouch() : buildDefaultSkinShapeMap();
    }

    /**
     * Builds one ModelAttributeData per key. The first argument is the saved skinShapeArray value
     * when that key is non-null, else a fixed fallback. The other arguments never come from the
     * saved map. The second is 0.5 for chin, forehead, mouth, eye space, eye rotate, long nose,
     * philtrum, brow height, brow space, eye height, brow thick and lip thick, and 0.0 elsewhere.
     * The third is always 0.0. The last is 6.0 for blur_level and 1.0 for every other key.
     */
    public static HashMap<String, ModelAttributeData> buildSkinShapeMap() {
        HashMap<String, ModelAttributeData> map = new HashMap<>();
        // A null result means nothing is saved, and the else branch writes the same fallback
        // numbers directly. No config and an empty saved map therefore give equal maps. A fallback
        // changed in one branch must be changed in the other to keep that true.
        SetConfig config2 = BeautyManager.getInstance().loadSavedConfig();
        if (config2 != null) {
            Map<String, Double> skinShape = config2.getSkinShapeArray();
            // A config with no skin map is treated as an empty map, so every key takes its
            // fallback instead of the lookups failing on null.
            if (skinShape == null) {
                skinShape = new HashMap<>();
            }
            // Each lookup reads the key twice, once for the null test and once for the value.
            // Example: a saved color_level of 0.7 gives a first argument of 0.7, and with no such
            // key it gives 0.4.
            ModelAttributeData data = new ModelAttributeData(skinShape.get("color_level") == null ? 0.4d : skinShape.get("color_level").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("color_level", data);
            ModelAttributeData data2 = new ModelAttributeData(skinShape.get("enable_skinseg") == null ? 0.0d : skinShape.get("enable_skinseg").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("enable_skinseg", data2);
            // blur_level alone has 6.0 as its last argument. A saved value is passed through
            // unchanged, with no clamping here.
            ModelAttributeData data3 = new ModelAttributeData(skinShape.get("blur_level") == null ? 3.3d : skinShape.get("blur_level").doubleValue(), 0.0d, 0.0d, 6.0d);
            map.put("blur_level", data3);
            ModelAttributeData data4 = new ModelAttributeData(skinShape.get("red_level") == null ? 0.3d : skinShape.get("red_level").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("red_level", data4);
            ModelAttributeData data5 = new ModelAttributeData(skinShape.get("sharpen") == null ? 0.6d : skinShape.get("sharpen").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("sharpen", data5);
            ModelAttributeData data6 = new ModelAttributeData(skinShape.get("eye_bright") == null ? 0.3d : skinShape.get("eye_bright").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("eye_bright", data6);
            ModelAttributeData data7 = new ModelAttributeData(skinShape.get("tooth_whiten") == null ? 0.0d : skinShape.get("tooth_whiten").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("tooth_whiten", data7);
            // The 0.8 fallbacks for pouch and nasolabial strength apply at level 2 and up.
            // buildSkinShapeMapWithPouch replaces these two entries with 0.4 fallbacks for level
            // 1.
            ModelAttributeData data8 = new ModelAttributeData(skinShape.get("remove_pouch_strength") == null ? 0.8d : skinShape.get("remove_pouch_strength").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("remove_pouch_strength", data8);
            ModelAttributeData data9 = new ModelAttributeData(skinShape.get("remove_nasolabial_folds_strength") == null ? 0.8d : skinShape.get("remove_nasolabial_folds_strength").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("remove_nasolabial_folds_strength", data9);
            ModelAttributeData data10 = new ModelAttributeData(skinShape.get("face_threed") == null ? 0.4d : skinShape.get("face_threed").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("face_threed", data10);
            ModelAttributeData data11 = new ModelAttributeData(skinShape.get("clarity") == null ? 0.0d : skinShape.get("clarity").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("clarity", data11);
            ModelAttributeData data12 = new ModelAttributeData(skinShape.get("delspot_level") == null ? 0.0d : skinShape.get("delspot_level").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("delspot_level", data12);
            // face_shape_level falls back to 1.0, the same number as its last argument. The other
            // shape keys fall back to 0.0 or small fractions.
            ModelAttributeData data13 = new ModelAttributeData(skinShape.get("face_shape_level") == null ? 1.0d : skinShape.get("face_shape_level").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("face_shape_level", data13);
            ModelAttributeData data14 = new ModelAttributeData(skinShape.get("cheek_thinning") == null ? 0.0d : skinShape.get("cheek_thinning").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("cheek_thinning", data14);
            ModelAttributeData data15 = new ModelAttributeData(skinShape.get("cheek_long") == null ? 0.0d : skinShape.get("cheek_long").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("cheek_long", data15);
            ModelAttributeData data16 = new ModelAttributeData(skinShape.get("cheek_circle") == null ? 0.0d : skinShape.get("cheek_circle").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("cheek_circle", data16);
            // The cheek_v fallback of 0.5 equals what buildParams writes at level 1 or more when
            // no config exists.
            ModelAttributeData data17 = new ModelAttributeData(skinShape.get("cheek_v") == null ? 0.5d : skinShape.get("cheek_v").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("cheek_v", data17);
            ModelAttributeData data18 = new ModelAttributeData(skinShape.get("cheek_narrow") == null ? 0.0d : skinShape.get("cheek_narrow").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("cheek_narrow", data18);
            ModelAttributeData data19 = new ModelAttributeData(skinShape.get("cheek_short") == null ? 0.0d : skinShape.get("cheek_short").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("cheek_short", data19);
            ModelAttributeData data20 = new ModelAttributeData(skinShape.get("cheek_small") == null ? 0.0d : skinShape.get("cheek_small").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("cheek_small", data20);
            ModelAttributeData data21 = new ModelAttributeData(skinShape.get("intensity_cheekbones") == null ? 0.0d : skinShape.get("intensity_cheekbones").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("intensity_cheekbones", data21);
            // intensity_lower_jaw falls back to 0.1, the same value buildParams writes on its
            // no-config path at level 1 or more.
            ModelAttributeData data22 = new ModelAttributeData(skinShape.get("intensity_lower_jaw") == null ? 0.1d : skinShape.get("intensity_lower_jaw").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("intensity_lower_jaw", data22);
            ModelAttributeData data23 = new ModelAttributeData(skinShape.get("eye_enlarging") == null ? 0.4d : skinShape.get("eye_enlarging").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("eye_enlarging", data23);
            ModelAttributeData data24 = new ModelAttributeData(skinShape.get("intensity_eye_circle") == null ? 0.0d : skinShape.get("intensity_eye_circle").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("intensity_eye_circle", data24);
            // From here many keys pass 0.5 as both fallback and second argument, so an unsaved
            // value equals that second argument. intensity_nose also falls back to 0.5 but passes
            // 0.0 second.
            ModelAttributeData data25 = new ModelAttributeData(skinShape.get("intensity_chin") == null ? 0.5d : skinShape.get("intensity_chin").doubleValue(), 0.5d, 0.0d, 1.0d);
            map.put("intensity_chin", data25);
            ModelAttributeData data26 = new ModelAttributeData(skinShape.get("intensity_forehead") == null ? 0.5d : skinShape.get("intensity_forehead").doubleValue(), 0.5d, 0.0d, 1.0d);
            map.put("intensity_forehead", data26);
            ModelAttributeData data27 = new ModelAttributeData(skinShape.get("intensity_nose") == null ? 0.5d : skinShape.get("intensity_nose").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("intensity_nose", data27);
            ModelAttributeData data28 = new ModelAttributeData(skinShape.get("intensity_mouth") == null ? 0.5d : skinShape.get("intensity_mouth").doubleValue(), 0.5d, 0.0d, 1.0d);
            map.put("intensity_mouth", data28);
            ModelAttributeData data29 = new ModelAttributeData(skinShape.get("intensity_canthus") == null ? 0.0d : skinShape.get("intensity_canthus").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("intensity_canthus", data29);
            ModelAttributeData data30 = new ModelAttributeData(skinShape.get("intensity_eye_space") == null ? 0.5d : skinShape.get("intensity_eye_space").doubleValue(), 0.5d, 0.0d, 1.0d);
            map.put("intensity_eye_space", data30);
            ModelAttributeData data31 = new ModelAttributeData(skinShape.get("intensity_eye_rotate") == null ? 0.5d : skinShape.get("intensity_eye_rotate").doubleValue(), 0.5d, 0.0d, 1.0d);
            map.put("intensity_eye_rotate", data31);
            ModelAttributeData data32 = new ModelAttributeData(skinShape.get("intensity_long_nose") == null ? 0.5d : skinShape.get("intensity_long_nose").doubleValue(), 0.5d, 0.0d, 1.0d);
            map.put("intensity_long_nose", data32);
            ModelAttributeData data33 = new ModelAttributeData(skinShape.get("intensity_philtrum") == null ? 0.5d : skinShape.get("intensity_philtrum").doubleValue(), 0.5d, 0.0d, 1.0d);
            map.put("intensity_philtrum", data33);
            // intensity_smile falls back to 0.35, matching the 0.35 buildParams writes at level 1
            // or more when no config exists.
            ModelAttributeData data34 = new ModelAttributeData(skinShape.get("intensity_smile") == null ? 0.35d : skinShape.get("intensity_smile").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("intensity_smile", data34);
            ModelAttributeData data35 = new ModelAttributeData(skinShape.get("intensity_brow_height") == null ? 0.5d : skinShape.get("intensity_brow_height").doubleValue(), 0.5d, 0.0d, 1.0d);
            map.put("intensity_brow_height", data35);
            ModelAttributeData data36 = new ModelAttributeData(skinShape.get("intensity_brow_space") == null ? 0.5d : skinShape.get("intensity_brow_space").doubleValue(), 0.5d, 0.0d, 1.0d);
            map.put("intensity_brow_space", data36);
            ModelAttributeData data37 = new ModelAttributeData(skinShape.get("intensity_eye_lid") == null ? 0.0d : skinShape.get("intensity_eye_lid").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("intensity_eye_lid", data37);
            ModelAttributeData data38 = new ModelAttributeData(skinShape.get("intensity_eye_height") == null ? 0.5d : skinShape.get("intensity_eye_height").doubleValue(), 0.5d, 0.0d, 1.0d);
            map.put("intensity_eye_height", data38);
            ModelAttributeData data39 = new ModelAttributeData(skinShape.get("intensity_brow_thick") == null ? 0.5d : skinShape.get("intensity_brow_thick").doubleValue(), 0.5d, 0.0d, 1.0d);
            map.put("intensity_brow_thick", data39);
            ModelAttributeData data40 = new ModelAttributeData(skinShape.get("intensity_lip_thick") == null ? 0.5d : skinShape.get("intensity_lip_thick").doubleValue(), 0.5d, 0.0d, 1.0d);
            map.put("intensity_lip_thick", data40);
        } else {
            // No saved config: the same keys and numbers as the fallbacks in the branch above,
            // written directly.
            map.put("color_level", new ModelAttributeData(0.4d, 0.0d, 0.0d, 1.0d));
            map.put("enable_skinseg", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("blur_level", new ModelAttributeData(3.3d, 0.0d, 0.0d, 6.0d));
            map.put("red_level", new ModelAttributeData(0.3d, 0.0d, 0.0d, 1.0d));
            map.put("sharpen", new ModelAttributeData(0.6d, 0.0d, 0.0d, 1.0d));
            map.put("eye_bright", new ModelAttributeData(0.3d, 0.0d, 0.0d, 1.0d));
            map.put("tooth_whiten", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("remove_pouch_strength", new ModelAttributeData(0.8d, 0.0d, 0.0d, 1.0d));
            map.put("remove_nasolabial_folds_strength", new ModelAttributeData(0.8d, 0.0d, 0.0d, 1.0d));
            map.put("face_threed", new ModelAttributeData(0.4d, 0.0d, 0.0d, 1.0d));
            map.put("clarity", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("delspot_level", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("face_shape_level", new ModelAttributeData(1.0d, 0.0d, 0.0d, 1.0d));
            map.put("cheek_thinning", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("cheek_long", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("cheek_circle", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("cheek_v", new ModelAttributeData(0.5d, 0.0d, 0.0d, 1.0d));
            map.put("cheek_narrow", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("cheek_short", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("cheek_small", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_cheekbones", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_lower_jaw", new ModelAttributeData(0.1d, 0.0d, 0.0d, 1.0d));
            map.put("eye_enlarging", new ModelAttributeData(0.4d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_eye_circle", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_chin", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_forehead", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_nose", new ModelAttributeData(0.5d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_mouth", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_canthus", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_eye_space", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_eye_rotate", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_long_nose", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_philtrum", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_smile", new ModelAttributeData(0.35d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_brow_height", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_brow_space", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_eye_lid", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_eye_height", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_brow_thick", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_lip_thick", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
        }
        return map;
    }

    /**
     * Builds the level-2 map, then replaces only the pouch and nasolabial entries, lowering their
     * fallback from 0.8 to 0.4. Every other key stays as buildSkinShapeMap made it. Example: with
     * nothing saved, remove_pouch_strength is 0.4 here versus 0.8 at level 2, and with 0.6 saved
     * both levels give 0.6.
     */
    public static HashMap<String, ModelAttributeData> buildSkinShapeMapWithPouch() {
        HashMap<String, ModelAttributeData> map = buildSkinShapeMap();
        // The saved config is loaded a second time, after the load inside buildSkinShapeMap, and
        // the two overrides read from this second result.
        SetConfig config2 = BeautyManager.getInstance().loadSavedConfig();
        if (config2 != null) {
            Map<String, Double> skinShape = config2.getSkinShapeArray();
            if (skinShape == null) {
                skinShape = new HashMap<>();
            }
            // Only the fallback differs from the entry buildSkinShapeMap already put under this
            // key. The other three arguments match it.
            ModelAttributeData data = new ModelAttributeData(skinShape.get("remove_pouch_strength") == null ? 0.4d : skinShape.get("remove_pouch_strength").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("remove_pouch_strength", data);
            ModelAttributeData data2 = new ModelAttributeData(skinShape.get("remove_nasolabial_folds_strength") == null ? 0.4d : skinShape.get("remove_nasolabial_folds_strength").doubleValue(), 0.0d, 0.0d, 1.0d);
            map.put("remove_nasolabial_folds_strength", data2);
        } else {
            // The same 0.4 values as the fallbacks above keep no config equal to an empty saved
            // map. They also match what buildParams writes at level 1 without a config.
            map.put("remove_pouch_strength", new ModelAttributeData(0.4d, 0.0d, 0.0d, 1.0d));
            map.put("remove_nasolabial_folds_strength", new ModelAttributeData(0.4d, 0.0d, 0.0d, 1.0d));
        }
        return map;
    }

    /**
     * Level-0 map with the same keys and argument layout as buildSkinShapeMap. It reads saved
     * values through getSkinValue and uses lower fallbacks, mostly 0.0. The exceptions are
     * blur_level at 3.6 and the keys whose second argument is 0.5, which fall back to 0.5.
     */
    public static HashMap<String, ModelAttributeData> buildDefaultSkinShapeMap() {
        HashMap<String, ModelAttributeData> map = new HashMap<>();
        SetConfig config2 = BeautyManager.getInstance().loadSavedConfig();
        if (config2 != null) {
            Map<String, Double> skinShape = config2.getSkinShapeArray();
            // Replacing a null map is required here, because getSkinValue calls get on the map it
            // receives without checking for null.
            if (skinShape == null) {
                skinShape = new HashMap<>();
            }
            ModelAttributeData data = new ModelAttributeData(getSkinValue("color_level", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("color_level", data);
            ModelAttributeData data2 = new ModelAttributeData(getSkinValue("enable_skinseg", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("enable_skinseg", data2);
            // The 3.6 fallback matches the blur that buildParams writes when level is below 1 and
            // no config exists.
            ModelAttributeData data3 = new ModelAttributeData(getSkinValue("blur_level", 3.6d, skinShape), 0.0d, 0.0d, 6.0d);
            map.put("blur_level", data3);
            ModelAttributeData data4 = new ModelAttributeData(getSkinValue("red_level", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("red_level", data4);
            ModelAttributeData data5 = new ModelAttributeData(getSkinValue("sharpen", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("sharpen", data5);
            ModelAttributeData data6 = new ModelAttributeData(getSkinValue("eye_bright", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("eye_bright", data6);
            ModelAttributeData data7 = new ModelAttributeData(getSkinValue("tooth_whiten", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("tooth_whiten", data7);
            ModelAttributeData data8 = new ModelAttributeData(getSkinValue("remove_pouch_strength", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("remove_pouch_strength", data8);
            ModelAttributeData data9 = new ModelAttributeData(getSkinValue("remove_nasolabial_folds_strength", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("remove_nasolabial_folds_strength", data9);
            ModelAttributeData data10 = new ModelAttributeData(getSkinValue("face_threed", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("face_threed", data10);
            ModelAttributeData data11 = new ModelAttributeData(getSkinValue("clarity", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("clarity", data11);
            ModelAttributeData data12 = new ModelAttributeData(getSkinValue("delspot_level", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("delspot_level", data12);
            ModelAttributeData data13 = new ModelAttributeData(getSkinValue("face_shape_level", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("face_shape_level", data13);
            ModelAttributeData data14 = new ModelAttributeData(getSkinValue("cheek_thinning", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("cheek_thinning", data14);
            ModelAttributeData data15 = new ModelAttributeData(getSkinValue("cheek_long", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("cheek_long", data15);
            ModelAttributeData data16 = new ModelAttributeData(getSkinValue("cheek_circle", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("cheek_circle", data16);
            ModelAttributeData data17 = new ModelAttributeData(getSkinValue("cheek_v", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("cheek_v", data17);
            ModelAttributeData data18 = new ModelAttributeData(getSkinValue("cheek_narrow", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("cheek_narrow", data18);
            ModelAttributeData data19 = new ModelAttributeData(getSkinValue("cheek_short", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("cheek_short", data19);
            ModelAttributeData data20 = new ModelAttributeData(getSkinValue("cheek_small", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("cheek_small", data20);
            ModelAttributeData data21 = new ModelAttributeData(getSkinValue("intensity_cheekbones", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("intensity_cheekbones", data21);
            ModelAttributeData data22 = new ModelAttributeData(getSkinValue("intensity_lower_jaw", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("intensity_lower_jaw", data22);
            ModelAttributeData data23 = new ModelAttributeData(getSkinValue("eye_enlarging", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("eye_enlarging", data23);
            ModelAttributeData data24 = new ModelAttributeData(getSkinValue("intensity_eye_circle", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("intensity_eye_circle", data24);
            ModelAttributeData data25 = new ModelAttributeData(getSkinValue("intensity_chin", 0.5d, skinShape), 0.5d, 0.0d, 1.0d);
            map.put("intensity_chin", data25);
            ModelAttributeData data26 = new ModelAttributeData(getSkinValue("intensity_forehead", 0.5d, skinShape), 0.5d, 0.0d, 1.0d);
            map.put("intensity_forehead", data26);
            ModelAttributeData data27 = new ModelAttributeData(getSkinValue("intensity_nose", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("intensity_nose", data27);
            ModelAttributeData data28 = new ModelAttributeData(getSkinValue("intensity_mouth", 0.5d, skinShape), 0.5d, 0.0d, 1.0d);
            map.put("intensity_mouth", data28);
            ModelAttributeData data29 = new ModelAttributeData(getSkinValue("intensity_canthus", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("intensity_canthus", data29);
            ModelAttributeData data30 = new ModelAttributeData(getSkinValue("intensity_eye_space", 0.5d, skinShape), 0.5d, 0.0d, 1.0d);
            map.put("intensity_eye_space", data30);
            ModelAttributeData data31 = new ModelAttributeData(getSkinValue("intensity_eye_rotate", 0.5d, skinShape), 0.5d, 0.0d, 1.0d);
            map.put("intensity_eye_rotate", data31);
            ModelAttributeData data32 = new ModelAttributeData(getSkinValue("intensity_long_nose", 0.5d, skinShape), 0.5d, 0.0d, 1.0d);
            map.put("intensity_long_nose", data32);
            ModelAttributeData data33 = new ModelAttributeData(getSkinValue("intensity_philtrum", 0.5d, skinShape), 0.5d, 0.0d, 1.0d);
            map.put("intensity_philtrum", data33);
            ModelAttributeData data34 = new ModelAttributeData(getSkinValue("intensity_smile", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("intensity_smile", data34);
            ModelAttributeData data35 = new ModelAttributeData(getSkinValue("intensity_brow_height", 0.5d, skinShape), 0.5d, 0.0d, 1.0d);
            map.put("intensity_brow_height", data35);
            ModelAttributeData data36 = new ModelAttributeData(getSkinValue("intensity_brow_space", 0.5d, skinShape), 0.5d, 0.0d, 1.0d);
            map.put("intensity_brow_space", data36);
            ModelAttributeData data37 = new ModelAttributeData(getSkinValue("intensity_eye_lid", 0.0d, skinShape), 0.0d, 0.0d, 1.0d);
            map.put("intensity_eye_lid", data37);
            ModelAttributeData data38 = new ModelAttributeData(getSkinValue("intensity_eye_height", 0.5d, skinShape), 0.5d, 0.0d, 1.0d);
            map.put("intensity_eye_height", data38);
            ModelAttributeData data39 = new ModelAttributeData(getSkinValue("intensity_brow_thick", 0.5d, skinShape), 0.5d, 0.0d, 1.0d);
            map.put("intensity_brow_thick", data39);
            ModelAttributeData data40 = new ModelAttributeData(getSkinValue("intensity_lip_thick", 0.5d, skinShape), 0.5d, 0.0d, 1.0d);
            map.put("intensity_lip_thick", data40);
        } else {
            // No saved config: writes the fallbacks used above directly, so an empty saved map and
            // no config give the same values.
            map.put("color_level", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("enable_skinseg", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("blur_level", new ModelAttributeData(3.6d, 0.0d, 0.0d, 6.0d));
            map.put("red_level", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("sharpen", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("eye_bright", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("tooth_whiten", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("remove_pouch_strength", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("remove_nasolabial_folds_strength", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("face_threed", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("clarity", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("delspot_level", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("face_shape_level", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("cheek_thinning", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("cheek_long", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("cheek_circle", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("cheek_v", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("cheek_narrow", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("cheek_short", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("cheek_small", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_cheekbones", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_lower_jaw", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("eye_enlarging", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_eye_circle", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_chin", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_forehead", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_nose", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_mouth", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_canthus", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_eye_space", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_eye_rotate", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_long_nose", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_philtrum", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_smile", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_brow_height", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_brow_space", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_eye_lid", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
            map.put("intensity_eye_height", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_brow_thick", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
            map.put("intensity_lip_thick", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
        }
        return map;
    }

    /**
     * Builds a new list of face-shape slider items in display order on every call. Each ShapeItem
     * gets a key that matches a key in the value maps, a label, and a normal and a selected icon.
     * Most items also get a flag computed from DownloadState.level at call time. The threshold is
     * >= 1 for most items and > 1 for lip thick, eye height, eye lid and the three brow items.
     */
    public static ArrayList<ShapeItem> getSkinShapeList() {
        ArrayList<ShapeItem> list = new ArrayList<>();
        // cheek_thinning uses the constructor without the level flag, as do eye_enlarging and
        // intensity_nose further down, so the level never affects their flag.
        list.add(new ShapeItem("cheek_thinning", AppResource.Labels.cheek_thinning, AppResource.drawable.ic_cheek_thinning, AppResource.drawable.ic_cheek_thinning_sel)); // 瘦脸
        // Example: at level 1 this flag is true, while the > 1 items further down get false. At
        // level 0 every flag in this list is false.
        ShapeItem shapeItem = new ShapeItem("cheek_v", AppResource.Labels.cheek_v, AppResource.drawable.ic_cheek_v, AppResource.drawable.ic_cheek_v_sel, DownloadState.level >= 1); // V脸
        list.add(shapeItem);
        ShapeItem shapeItem2 = new ShapeItem("cheek_narrow", AppResource.Labels.cheek_narrow, AppResource.drawable.ic_cheek_narrow, AppResource.drawable.ic_cheek_narrow_sel, DownloadState.level >= 1); //窄脸
        list.add(shapeItem2);
        ShapeItem shapeItem3 = new ShapeItem("cheek_short", AppResource.Labels.cheek_short, AppResource.drawable.ic_cheek_short, AppResource.drawable.ic_cheek_short_sel, DownloadState.level >= 1); //短脸
        list.add(shapeItem3);
        ShapeItem shapeItem4 = new ShapeItem("cheek_small", AppResource.Labels.cheek_small, AppResource.drawable.ic_cheek_small, AppResource.drawable.ic_cheek_small_sel, DownloadState.level >= 1); //小脸
        list.add(shapeItem4);
        ShapeItem shapeItem5 = new ShapeItem("intensity_cheekbones", AppResource.Labels.intensity_cheekbones, AppResource.drawable.ic_intensity_cheekbones, AppResource.drawable.ic_intensity_cheekbones_sel, DownloadState.level >= 1); //瘦颧骨
        list.add(shapeItem5);
        ShapeItem shapeItem6 = new ShapeItem("intensity_lower_jaw", AppResource.Labels.intensity_lower_jaw, AppResource.drawable.ic_intensity_lower_jaw, AppResource.drawable.ic_intensity_lower_jaw_sel, DownloadState.level >= 1); //瘦下颚骨
        list.add(shapeItem6);
        ShapeItem shapeItem7 = new ShapeItem("eye_enlarging", AppResource.Labels.eye_enlarging, AppResource.drawable.ic_eye_enlarging, AppResource.drawable.ic_eye_enlarging_sel); //大眼
        list.add(shapeItem7);
        ShapeItem shapeItem8 = new ShapeItem("intensity_eye_circle", AppResource.Labels.intensity_eye_circle, AppResource.drawable.ic_intensity_eye_circle, AppResource.drawable.ic_intensity_eye_circle_sel, DownloadState.level >= 1);
        list.add(shapeItem8);
        ShapeItem shapeItem9 = new ShapeItem("intensity_chin", AppResource.Labels.intensity_chin, AppResource.drawable.ic_intensity_chin, AppResource.drawable.ic_intensity_chin_sel, DownloadState.level >= 1); //下巴
        list.add(shapeItem9);
        ShapeItem shapeItem10 = new ShapeItem("intensity_forehead", AppResource.Labels.intensity_forehead, AppResource.drawable.ic_intensity_forehead, AppResource.drawable.ic_intensity_forehead_sel, DownloadState.level >= 1);
        list.add(shapeItem10);
        ShapeItem shapeItem11 = new ShapeItem("intensity_nose", AppResource.Labels.intensity_nose, AppResource.drawable.ic_intensity_nose, AppResource.drawable.ic_intensity_nose_selected);
        list.add(shapeItem11);
        ShapeItem shapeItem12 = new ShapeItem("intensity_mouth", AppResource.Labels.intensity_mouth, AppResource.drawable.ic_intensity_mouth, AppResource.drawable.ic_intensity_mouth_sel, DownloadState.level >= 1);
        list.add(shapeItem12);
        // Strict > 1: level 1 gives false and level 2 gives true.
        ShapeItem shapeItem13 = new ShapeItem("intensity_lip_thick", AppResource.Labels.intensity_lip_thick, AppResource.drawable.ic_intensity_lip_thick, AppResource.drawable.ic_intensity_lip_thick_sel, DownloadState.level > 1);
        list.add(shapeItem13);
        ShapeItem shapeItem14 = new ShapeItem("intensity_eye_height", AppResource.Labels.intensity_eye_height, AppResource.drawable.ic_intensity_eye_height, AppResource.drawable.ic_intensity_eye_height_sel, DownloadState.level > 1);
        list.add(shapeItem14);
        ShapeItem shapeItem15 = new ShapeItem("intensity_canthus", AppResource.Labels.intensity_canthus, AppResource.drawable.ic_intensity_canthus, AppResource.drawable.ic_intensity_canthus_sel, DownloadState.level >= 1);
        list.add(shapeItem15);
        ShapeItem shapeItem16 = new ShapeItem("intensity_eye_lid", AppResource.Labels.intensity_eye_lid, AppResource.drawable.ic_intensity_eye_lid, AppResource.drawable.ic_intensity_eye_lid_sel, DownloadState.level > 1);
        list.add(shapeItem16);
        ShapeItem shapeItem17 = new ShapeItem("intensity_eye_space", AppResource.Labels.intensity_eye_space, AppResource.drawable.ic_intensity_eye_space, AppResource.drawable.ic_intensity_eye_space_sel, DownloadState.level >= 1);
        list.add(shapeItem17);
        ShapeItem shapeItem18 = new ShapeItem("intensity_eye_rotate", AppResource.Labels.intensity_eye_rotate, AppResource.drawable.ic_intensity_eye_rotate, AppResource.drawable.ic_intensity_eye_rotate_sel, DownloadState.level >= 1);
        list.add(shapeItem18);
        ShapeItem shapeItem19 = new ShapeItem("intensity_long_nose", AppResource.Labels.intensity_long_nose, AppResource.drawable.ic_intensity_long_nose, AppResource.drawable.ic_intensity_long_nose_sel, DownloadState.level >= 1);
        list.add(shapeItem19);
        ShapeItem shapeItem20 = new ShapeItem("intensity_philtrum", AppResource.Labels.intensity_philtrum, AppResource.drawable.ic_intensity_philtrum, AppResource.drawable.ic_intensity_philtrum_sel, DownloadState.level >= 1);
        list.add(shapeItem20);
        ShapeItem shapeItem21 = new ShapeItem("intensity_smile", AppResource.Labels.intensity_smile, AppResource.drawable.ic_intensity_smile, AppResource.drawable.ic_intensity_smile_sel, DownloadState.level >= 1);
        list.add(shapeItem21);
        ShapeItem shapeItem22 = new ShapeItem("intensity_brow_height", AppResource.Labels.intensity_brow_height, AppResource.drawable.ic_intensity_brow_height, AppResource.drawable.ic_intensity_brow_height_sel, DownloadState.level > 1);
        list.add(shapeItem22);
        ShapeItem shapeItem23 = new ShapeItem("intensity_brow_space", AppResource.Labels.intensity_brow_space, AppResource.drawable.ic_intensity_brow_space, AppResource.drawable.ic_intensity_brow_space_sel, DownloadState.level > 1);
        list.add(shapeItem23);
        ShapeItem shapeItem24 = new ShapeItem("intensity_brow_thick", AppResource.Labels.intensity_brow_thick, AppResource.drawable.ic_intensity_brow_thick, AppResource.drawable.ic_intensity_brow_thick_sel, DownloadState.level > 1);
        list.add(shapeItem24);
        return list;
    }

    /**
     * Builds the beauty slider items in display order as a new list per call. blur_level uses the
     * constructor without a flag. delspot_level needs level 3 or more and SkinConfig.isDisabled
     * returning false. The items after color_level need level 1 or more.
     */
    public static ArrayList<ShapeItem> getBeautyList() {
        ArrayList<ShapeItem> list = new ArrayList<>();
        list.add(new ShapeItem("blur_level", AppResource.Labels.blur_level, AppResource.drawable.ic_blur_level, AppResource.drawable.ic_blur_level_sel));
        // Both conditions must hold. At level 3 the flag is still false if SkinConfig reports
        // delspot_level disabled, and at level 2 it is false regardless.
        ShapeItem shapeItem = new ShapeItem("delspot_level", AppResource.Labels.delspot_level, AppResource.drawable.ic_delspot_level, AppResource.drawable.ic_delspot_level_sel, DownloadState.level >= 3 && !SkinConfig.isDisabled("delspot_level"));
        list.add(shapeItem);
        // The level is read once for color_level, which compares it twice. The other items read
        // DownloadState.level directly when they are constructed.
        int level = DownloadState.level;
        // color_level uses a longer constructor. Besides the level >= 1 flag, it gets the key
        // enable_skinseg, a fixed true, a second flag needing level 4 or more, and three option
        // labels. enable_skinseg has an entry in each value map but no item of its own in this
        // list.
        ShapeItem shapeItem2 = new ShapeItem("color_level", AppResource.Labels.color_level, AppResource.drawable.ic_color_level, AppResource.drawable.ic_color_level_sel, level >= 1, "enable_skinseg", true, level >= 4, AppResource.Labels.color_level_option1, AppResource.Labels.color_level_option2, AppResource.Labels.color_level_option3);
        list.add(shapeItem2);
        ShapeItem shapeItem3 = new ShapeItem("red_level", AppResource.Labels.red_level, AppResource.drawable.ic_red_level, AppResource.drawable.ic_red_level_sel, DownloadState.level >= 1);
        list.add(shapeItem3);
        ShapeItem shapeItem4 = new ShapeItem("clarity", AppResource.Labels.clarity, AppResource.drawable.ic_clarity, AppResource.drawable.ic_clarity_sel, DownloadState.level >= 1);
        list.add(shapeItem4);
        ShapeItem shapeItem5 = new ShapeItem("sharpen", AppResource.Labels.sharpen, AppResource.drawable.ic_sharpen, AppResource.drawable.ic_sharpen_sel, DownloadState.level >= 1);
        list.add(shapeItem5);
        ShapeItem shapeItem6 = new ShapeItem("face_threed", AppResource.Labels.face_threed, AppResource.drawable.ic_face_threed, AppResource.drawable.ic_face_threed_sel, DownloadState.level >= 1);
        list.add(shapeItem6);
        ShapeItem shapeItem7 = new ShapeItem("eye_bright", AppResource.Labels.eye_bright, AppResource.drawable.ic_eye_bright, AppResource.drawable.ic_eye_bright_sel, DownloadState.level >= 1);
        list.add(shapeItem7);
        ShapeItem shapeItem8 = new ShapeItem("tooth_whiten", AppResource.Labels.tooth_whiten, AppResource.drawable.ic_tooth_whiten, AppResource.drawable.ic_tooth_whiten_sel, DownloadState.level >= 1);
        list.add(shapeItem8);
        // The pouch and nasolabial items use the same level >= 1 flag. The values behind them come
        // from the tier-specific maps chosen in getSkinShapeMap.
        ShapeItem shapeItem9 = new ShapeItem("remove_pouch_strength", AppResource.Labels.remove_pouch_strength, AppResource.drawable.ic_remove_pouch_strength, AppResource.drawable.ic_remove_pouch_strength_sel, DownloadState.level >= 1);
        list.add(shapeItem9);
        ShapeItem shapeItem10 = new ShapeItem("remove_nasolabial_folds_strength", AppResource.Labels.remove_nasolabial_folds_strength, AppResource.drawable.ic_remove_nasolabial_folds_strength, AppResource.drawable.ic_remove_nasolabial_folds_strength_sel, DownloadState.level >= 1);
        list.add(shapeItem10);
        return list;
    }

    /**
     * Ignores faceShapeBundle and returns a new empty ArrayList on every call.
     */
    public static ArrayList<ShapeItem> loadFaceShapes(String faceShapeBundle) {
        return new ArrayList<>();
    }

    /**
     * Copies every intensity listed below, plus the filter, blur options, face shape and cheek
     * mode, into a new FaceBeauty.
     */
    public static FaceBeauty copyParams(FaceBeauty paramsSrc) {
        // The copy gets its own FUBundleData built from the source's path rather than the
        // source's bundle object. paramsSrc and its bundle must be non-null.
        FaceBeauty paramsNew = new FaceBeauty(new FUBundleData(paramsSrc.getControlBundle().getPath()));
        // Only setters are called on the copy. No addPropertyMode call is made here, so modes that
        // applyDefaultModes added to the source are not reapplied through this method.
        paramsNew.setFilterName(paramsSrc.getFilterName());
        paramsNew.setFilterIntensity(paramsSrc.getFilterIntensity());
        paramsNew.setBlurIntensity(paramsSrc.getBlurIntensity());
        paramsNew.setEnableSkinDetect(paramsSrc.getEnableSkinDetect());
        paramsNew.setEnableHeavyBlur(paramsSrc.getEnableHeavyBlur());
        paramsNew.setEnableBlurUseMask(paramsSrc.getEnableBlurUseMask());
        paramsNew.setMaskEnabled(paramsSrc.getMaskEnabled());
        paramsNew.setBlurType(paramsSrc.getBlurType());
        paramsNew.setEnableSkinSeg(paramsSrc.getEnableSkinSeg());
        paramsNew.setColorIntensity(paramsSrc.getColorIntensity());
        paramsNew.setRedIntensity(paramsSrc.getRedIntensity());
        paramsNew.setSharpenIntensity(paramsSrc.getSharpenIntensity());
        paramsNew.setEyeBrightIntensity(paramsSrc.getEyeBrightIntensity());
        paramsNew.setToothWhitenIntensity(paramsSrc.getToothWhitenIntensity());
        paramsNew.setRemovePouchIntensity(paramsSrc.getRemovePouchIntensity());
        paramsNew.setNasolabialFoldsIntensity(paramsSrc.getNasolabialFoldsIntensity());
        paramsNew.setFaceThreedIntensity(paramsSrc.getFaceThreedIntensity());
        paramsNew.setClarityIntensity(paramsSrc.getClarityIntensity());
        paramsNew.setDelspotIntensity(paramsSrc.getDelspotIntensity());
        paramsNew.setFaceShape(paramsSrc.getFaceShape());
        paramsNew.setFaceShapeIntensity(paramsSrc.getFaceShapeIntensity());
        paramsNew.setCheekThinningIntensity(paramsSrc.getCheekThinningIntensity());
        paramsNew.setCheekVIntensity(paramsSrc.getCheekVIntensity());
        paramsNew.setCheekLongIntensity(paramsSrc.getCheekLongIntensity());
        paramsNew.setCheekCircleIntensity(paramsSrc.getCheekCircleIntensity());
        paramsNew.setCheekNarrowIntensity(paramsSrc.getCheekNarrowIntensity());
        paramsNew.setCheekShortIntensity(paramsSrc.getCheekShortIntensity());
        paramsNew.setCheekSmallIntensity(paramsSrc.getCheekSmallIntensity());
        paramsNew.setCheekBonesIntensity(paramsSrc.getCheekBonesIntensity());
        paramsNew.setLowerJawIntensity(paramsSrc.getLowerJawIntensity());
        paramsNew.setEyeEnlargingIntensity(paramsSrc.getEyeEnlargingIntensity());
        paramsNew.setChinIntensity(paramsSrc.getChinIntensity());
        paramsNew.setForeheadIntensity(paramsSrc.getForeheadIntensity());
        paramsNew.setNoseIntensity(paramsSrc.getNoseIntensity());
        paramsNew.setMouthIntensity(paramsSrc.getMouthIntensity());
        paramsNew.setCanthusIntensity(paramsSrc.getCanthusIntensity());
        paramsNew.setEyeSpaceIntensity(paramsSrc.getEyeSpaceIntensity());
        paramsNew.setEyeRotateIntensity(paramsSrc.getEyeRotateIntensity());
        paramsNew.setLongNoseIntensity(paramsSrc.getLongNoseIntensity());
        paramsNew.setPhiltrumIntensity(paramsSrc.getPhiltrumIntensity());
        paramsNew.setSmileIntensity(paramsSrc.getSmileIntensity());
        paramsNew.setEyeCircleIntensity(paramsSrc.getEyeCircleIntensity());
        paramsNew.setBrowHeightIntensity(paramsSrc.getBrowHeightIntensity());
        paramsNew.setBrowSpaceIntensity(paramsSrc.getBrowSpaceIntensity());
        paramsNew.setEyeLidIntensity(paramsSrc.getEyeLidIntensity());
        paramsNew.setEyeHeightIntensity(paramsSrc.getEyeHeightIntensity());
        paramsNew.setBrowThickIntensity(paramsSrc.getBrowThickIntensity());
        paramsNew.setLipThickIntensity(paramsSrc.getLipThickIntensity());
        // The cheek mode is copied last. A value reaches the copy only if it is listed in this
        // method, so a new FaceBeauty property needs its own getter and setter pair here.
        paramsNew.setCheekMode(paramsSrc.getCheekMode());
        return paramsNew;
    }

    /**
     * Builds the FaceBeauty to apply. Modes are added first for level above 2, then values come
     * from one of three sources. The first is the SetConfig from getSetConfig when present. The
     * second is fixed defaults when it is absent and level is 1 or more. The third is only a 3.6
     * blur when it is absent and level is below 1.
     */
    public static FaceBeauty buildParams() {
        // Each call builds a fresh FaceBeauty from DownloadState.defaultConfig, so callers never
        // share an instance through this method.
        FaceBeauty params = new FaceBeauty(new FUBundleData(DownloadState.defaultConfig));
        // Strictly above 2, so level 3 and up, unlike getSkinShapeMap, which treats level 2 and up
        // alike. The modes go on before any intensity is written below.
        if (DownloadState.level > 2) {
            applyDefaultModes(params);
        }
        // The value maps call loadSavedConfig, while this method reads getSetConfig.
        SetConfig config2 = BeautyManager.getInstance().getSetConfig();
        // Only a null config leads to the level-based defaults below. A present config, even an
        // empty one, takes this branch.
        if (config2 != null) {
            try {
                // -1 means no saved filter, and then no filter setter is called. Any other value
                // is a position in filterList, not filterNames. Example: index 35 selects fennen5,
                // not fennen4.
                if (config2.getFilterIndex() != -1) {
                    // An index past the end of the list throws inside the try. The catch then also
                    // skips every intensity setter below, since they follow in the same block.
                    params.setFilterName(getFilterList().get(config2.getFilterIndex()).getName());
                    params.setFilterIntensity(config2.getFilterValue());
                }
                // Unlike the value maps, a null skin map is not replaced here. getSkinValue then
                // throws on the first lookup, and the catch leaves every intensity unset while a
                // filter set above stays.
                Map<String, Double> skinShape = config2.getSkinShapeArray();
                // Every missing key falls back to 0.0 here, including intensity_chin and
                // intensity_mouth, whose value maps fall back to 0.5. Example: a saved map holding
                // only blur_level 2.0 gives blur 2.0 and 0.0 for each other setter called below.
                params.setBlurIntensity(getSkinValue("blur_level", 0.0d, skinShape));
                params.setDelspotIntensity(getSkinValue("delspot_level", 0.0d, skinShape));
                params.setColorIntensity(getSkinValue("color_level", 0.0d, skinShape));
                params.setRedIntensity(getSkinValue("red_level", 0.0d, skinShape));
                params.setClarityIntensity(getSkinValue("clarity", 0.0d, skinShape));
                params.setSharpenIntensity(getSkinValue("sharpen", 0.0d, skinShape));
                params.setFaceThreedIntensity(getSkinValue("face_threed", 0.0d, skinShape));
                params.setEyeBrightIntensity(getSkinValue("eye_bright", 0.0d, skinShape));
                params.setToothWhitenIntensity(getSkinValue("tooth_whiten", 0.0d, skinShape));
                params.setRemovePouchIntensity(getSkinValue("remove_pouch_strength", 0.0d, skinShape));
                params.setNasolabialFoldsIntensity(getSkinValue("remove_nasolabial_folds_strength", 0.0d, skinShape));
                params.setCheekThinningIntensity(getSkinValue("cheek_thinning", 0.0d, skinShape));
                params.setCheekVIntensity(getSkinValue("cheek_v", 0.0d, skinShape));
                params.setCheekNarrowIntensity(getSkinValue("cheek_narrow", 0.0d, skinShape));
                params.setCheekShortIntensity(getSkinValue("cheek_short", 0.0d, skinShape));
                params.setCheekSmallIntensity(getSkinValue("cheek_small", 0.0d, skinShape));
                params.setCheekBonesIntensity(getSkinValue("intensity_cheekbones", 0.0d, skinShape));
                params.setLowerJawIntensity(getSkinValue("intensity_lower_jaw", 0.0d, skinShape));
                params.setEyeEnlargingIntensity(getSkinValue("eye_enlarging", 0.0d, skinShape));
                params.setEyeCircleIntensity(getSkinValue("intensity_eye_circle", 0.0d, skinShape));
                params.setChinIntensity(getSkinValue("intensity_chin", 0.0d, skinShape));
                params.setForeheadIntensity(getSkinValue("intensity_forehead", 0.0d, skinShape));
                params.setNoseIntensity(getSkinValue("intensity_nose", 0.0d, skinShape));
                params.setMouthIntensity(getSkinValue("intensity_mouth", 0.0d, skinShape));
                params.setLipThickIntensity(getSkinValue("intensity_lip_thick", 0.0d, skinShape));
                params.setEyeHeightIntensity(getSkinValue("intensity_eye_height", 0.0d, skinShape));
                params.setCanthusIntensity(getSkinValue("intensity_canthus", 0.0d, skinShape));
                params.setEyeLidIntensity(getSkinValue("intensity_eye_lid", 0.0d, skinShape));
                params.setEyeSpaceIntensity(getSkinValue("intensity_eye_space", 0.0d, skinShape));
                params.setEyeRotateIntensity(getSkinValue("intensity_eye_rotate", 0.0d, skinShape));
                params.setLongNoseIntensity(getSkinValue("intensity_long_nose", 0.0d, skinShape));
                params.setPhiltrumIntensity(getSkinValue("intensity_philtrum", 0.0d, skinShape));
                params.setSmileIntensity(getSkinValue("intensity_smile", 0.0d, skinShape));
                params.setBrowHeightIntensity(getSkinValue("intensity_brow_height", 0.0d, skinShape));
                params.setBrowSpaceIntensity(getSkinValue("intensity_brow_space", 0.0d, skinShape));
                params.setBrowThickIntensity(getSkinValue("intensity_brow_thick", 0.0d, skinShape));
            } catch (Exception e) {
            }
        } else if (DownloadState.level >= 1) {
            // No saved config at level 1 or more. filterNames[1] is ziran1, which is also position
            // 1 of filterList. Blur type 2 is set only on this path.
            params.setFilterName(filterNames[1]);
            params.setFilterIntensity(0.4d);
            params.setBlurType(2);
            params.setSharpenIntensity(0.6d);
            params.setColorIntensity(0.4d);
            params.setRedIntensity(0.3d);
            params.setFaceThreedIntensity(0.4d);
            params.setEyeBrightIntensity(0.4d);
            // Follows getSkinShapeMap's tiers. Level 2 and up uses the 0.8 of buildSkinShapeMap,
            // and level 1 uses the 0.4 of buildSkinShapeMapWithPouch.
            if (DownloadState.level >= 2) {
                params.setRemovePouchIntensity(0.8d);
                params.setNasolabialFoldsIntensity(0.8d);
            } else {
                params.setRemovePouchIntensity(0.4d);
                params.setNasolabialFoldsIntensity(0.4d);
            }
            // The face shape intensity of 1.0 matches the face_shape_level fallback of
            // buildSkinShapeMap. The saved-config path above never sets this intensity.
            params.setFaceShapeIntensity(1.0d);
            params.setEyeEnlargingIntensity(0.4d);
            params.setCheekVIntensity(0.5d);
            params.setNoseIntensity(0.5d);
            params.setMouthIntensity(0.5d);
            params.setSmileIntensity(0.35d);
            params.setLowerJawIntensity(0.1d);
            // 3.3 matches the blur_level fallback in buildSkinShapeMap and
            // buildSkinShapeMapWithPouch.
            params.setBlurIntensity(3.3d);
        } else {
            // Level below 1 and no config: only the blur is set, to 3.6 as in
            // buildDefaultSkinShapeMap. Every other value stays as the new FaceBeauty holds it.
            params.setBlurIntensity(3.6d);
        }
        return params;
    }

    /**
     * Default intensity for a filter name, used by getFilterList. It returns 0.4 when config or
     * its filterDefaults is null, or when path is null or empty, since TextUtils.isEmpty covers
     * both. Otherwise it unboxes and returns the value stored under path, with no fallback past
     * this check.
     */
    public static double getModelDefault(String path) {
        FilterConfig filterConfig = config;
        if (filterConfig == null || filterConfig.filterDefaults == null || TextUtils.isEmpty(path)) {
            return 0.4d;
        }
        // Reads the static field again rather than the local copy. Both refer to the same object
        // unless config is reassigned between the check and this line.
        return config.filterDefaults.get(path).doubleValue();
    }

    /**
     * Returns the value stored under key value, or defValue when the key is absent or maps to
     * null. skinShapeArray must be non-null. Example: with {blur_level=2.0}, key blur_level gives
     * 2.0, and key sharpen with defValue 0.6 gives 0.6.
     */
    public static double getSkinValue(String value, double defValue, Map<String, Double> skinShapeArray) {
        if (skinShapeArray.get(value) == null) {
            return defValue;
        }
        return skinShapeArray.get(value).doubleValue();
    }

    /**
     * Adds MODE2 to the pouch and nasolabial intensities and MODE3 to eye enlarging and mouth on
     * the given params. buildParams calls this only when level is above 2, before writing any
     * intensity.
     */
    public static void applyDefaultModes(FaceBeauty params) {
        params.addPropertyMode(FaceBeautyParam.REMOVE_POUCH_INTENSITY, FaceBeautyParam.MODE2);
        params.addPropertyMode(FaceBeautyParam.REMOVE_NASOLABIAL_FOLDS_INTENSITY, FaceBeautyParam.MODE2);
        params.addPropertyMode(FaceBeautyParam.EYE_ENLARGING_INTENSITY, FaceBeautyParam.MODE3);
        params.addPropertyMode(FaceBeautyParam.MOUTH_INTENSITY, FaceBeautyParam.MODE3);
    }
}
