package xo;

import com.belvafen.faceunity.model.SetConfig;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.bean.FilterItem;
import app.bean.ModelAttributeData;
import app.beauty.BeautyPresets;
import app.beauty3.BeautyManager;

/**
 * The state behind the beauty panel: the skin and face-shape intensities by key, the filters and
 * the selected one. It starts from the settings the user saved (BeautyManager.getSetConfig), falls
 * back to the preset values (BeautyPresets.getSkinShapeMap), and pushes every change into the
 * render kit's FaceBeauty.
 */
public class BeautyControl {

    public interface ControlListener {
        /** The beauty rendering is switched on (true) or off (false, e.g. to compare). */
        void onEnableChanged(boolean result);

        /** A message for the user, as a string resource. */
        void onShowToast(int code);
    }

    private final ControlListener listener;
    private final HashMap<String, ModelAttributeData> attributes = BeautyPresets.getSkinShapeMap();
    private final HashMap<String, Double> skinShapeParams = new HashMap<>();
    private final ArrayList<FilterItem> filters = BeautyPresets.getFilterList();
    private final FaceBeauty faceBeauty = BeautyPresets.buildParams();
    private int selectedFilterIndex;

    public BeautyControl(ControlListener listener) {
        this.listener = listener;
        SetConfig config = BeautyManager.getInstance().getSetConfig();
        Map<String, Double> saved = config.getSkinShapeArray();
        for (Map.Entry<String, ModelAttributeData> entry : attributes.entrySet()) {
            Double value = saved == null ? null : saved.get(entry.getKey());
            setSkinShapeParam(entry.getKey(), value != null ? value : entry.getValue().getDefault());
        }
        selectFilter(config.getFilterIndex(), config.getFilterValue());
    }

    /** Pushes the current state into the render kit. */
    public void refresh() {
        FURenderKit.getInstance().setFaceBeauty(faceBeauty);
    }

    /** Back to the preset values and the preset filter, then pushes them. */
    public void resetState() {
        for (Map.Entry<String, ModelAttributeData> entry : attributes.entrySet()) {
            setSkinShapeParam(entry.getKey(), entry.getValue().getDefault());
        }
        SetConfig preset = BeautyManager.getInstance().loadSavedConfig();
        if (preset != null) {
            selectFilter(preset.getFilterIndex(), preset.getFilterValue());
        } else {
            selectFilter(0, 0.0);
        }
        refresh();
    }

    public void setEnabled(boolean enabled) {
        listener.onEnableChanged(enabled);
    }

    public void showToast(int code) {
        listener.onShowToast(code);
    }

    public HashMap<String, Double> getSkinShapeParams() {
        return skinShapeParams;
    }

    public ModelAttributeData getAttribute(String key) {
        return attributes.get(key);
    }

    public double getSkinShapeParam(String key) {
        Double value = skinShapeParams.get(key);
        return value == null ? 0.0 : value;
    }

    public void setSkinShapeParam(String key, double value) {
        skinShapeParams.put(key, value);
        apply(key, value);
    }

    public ArrayList<FilterItem> getFilters() {
        return filters;
    }

    public int getSelectedFilterIndex() {
        return selectedFilterIndex;
    }

    /** Selects a filter of getFilters() at the given intensity; an index out of range selects the first. */
    public void selectFilter(int index, double intensity) {
        selectedFilterIndex = index >= 0 && index < filters.size() ? index : 0;
        setFilterIntensity(intensity);
    }

    public void setFilterIntensity(double intensity) {
        FilterItem filter = filters.get(selectedFilterIndex);
        filter.setIntensity(intensity);
        faceBeauty.setFilterName(filter.getName());
        faceBeauty.setFilterIntensity(intensity);
    }

    private void apply(String key, double value) {
        switch (key) {
            case "blur_level": faceBeauty.setBlurIntensity(value); break;
            case "delspot_level": faceBeauty.setDelspotIntensity(value); break;
            case "color_level": faceBeauty.setColorIntensity(value); break;
            case "enable_skinseg": faceBeauty.setEnableSkinSeg(value > 0); break;
            case "red_level": faceBeauty.setRedIntensity(value); break;
            case "clarity": faceBeauty.setClarityIntensity(value); break;
            case "sharpen": faceBeauty.setSharpenIntensity(value); break;
            case "face_threed": faceBeauty.setFaceThreedIntensity(value); break;
            case "eye_bright": faceBeauty.setEyeBrightIntensity(value); break;
            case "tooth_whiten": faceBeauty.setToothWhitenIntensity(value); break;
            case "remove_pouch_strength": faceBeauty.setRemovePouchIntensity(value); break;
            case "remove_nasolabial_folds_strength": faceBeauty.setNasolabialFoldsIntensity(value); break;
            case "face_shape_level": faceBeauty.setFaceShapeIntensity(value); break;
            case "cheek_thinning": faceBeauty.setCheekThinningIntensity(value); break;
            case "cheek_long": faceBeauty.setCheekLongIntensity(value); break;
            case "cheek_circle": faceBeauty.setCheekCircleIntensity(value); break;
            case "cheek_v": faceBeauty.setCheekVIntensity(value); break;
            case "cheek_narrow": faceBeauty.setCheekNarrowIntensity(value); break;
            case "cheek_short": faceBeauty.setCheekShortIntensity(value); break;
            case "cheek_small": faceBeauty.setCheekSmallIntensity(value); break;
            case "intensity_cheekbones": faceBeauty.setCheekBonesIntensity(value); break;
            case "intensity_lower_jaw": faceBeauty.setLowerJawIntensity(value); break;
            case "eye_enlarging": faceBeauty.setEyeEnlargingIntensity(value); break;
            case "intensity_eye_circle": faceBeauty.setEyeCircleIntensity(value); break;
            case "intensity_chin": faceBeauty.setChinIntensity(value); break;
            case "intensity_forehead": faceBeauty.setForeheadIntensity(value); break;
            case "intensity_nose": faceBeauty.setNoseIntensity(value); break;
            case "intensity_mouth": faceBeauty.setMouthIntensity(value); break;
            case "intensity_canthus": faceBeauty.setCanthusIntensity(value); break;
            case "intensity_eye_space": faceBeauty.setEyeSpaceIntensity(value); break;
            case "intensity_eye_rotate": faceBeauty.setEyeRotateIntensity(value); break;
            case "intensity_long_nose": faceBeauty.setLongNoseIntensity(value); break;
            case "intensity_philtrum": faceBeauty.setPhiltrumIntensity(value); break;
            case "intensity_smile": faceBeauty.setSmileIntensity(value); break;
            case "intensity_brow_height": faceBeauty.setBrowHeightIntensity(value); break;
            case "intensity_brow_space": faceBeauty.setBrowSpaceIntensity(value); break;
            case "intensity_eye_lid": faceBeauty.setEyeLidIntensity(value); break;
            case "intensity_eye_height": faceBeauty.setEyeHeightIntensity(value); break;
            case "intensity_brow_thick": faceBeauty.setBrowThickIntensity(value); break;
            case "intensity_lip_thick": faceBeauty.setLipThickIntensity(value); break;
            default: break;
        }
    }
}
