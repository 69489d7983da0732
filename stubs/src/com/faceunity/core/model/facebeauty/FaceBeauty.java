// Stand-in for FaceUnity's FaceBeauty (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): the face beauty effect, its filter, blur, skin and face-shape parameters and
// their property modes. The renderer that would apply them is not rebuilt, so they are kept as set.
package com.faceunity.core.model.facebeauty;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.BaseSingleModel;

import java.util.HashMap;
import java.util.Map;

public class FaceBeauty extends BaseSingleModel {

    private final Map<String, Object> params = new HashMap<>();
    private final Map<String, Integer> propertyModes = new HashMap<>();

    public FaceBeauty(FUBundleData controlBundle) {
        super(controlBundle);
    }

    /** Selects which algorithm mode a property runs in (FaceBeautyParam.MODE2, MODE3, ...). */
    public void addPropertyMode(String key, int mode) {
        propertyModes.put(key, mode);
    }

    private double d(String key) {
        Object v = params.get(key);
        return v == null ? 0.0 : (Double) v;
    }

    private int i(String key) {
        Object v = params.get(key);
        return v == null ? 0 : (Integer) v;
    }

    private boolean b(String key) {
        Object v = params.get(key);
        return v != null && (Boolean) v;
    }

    public String getFilterName() {
        return (String) params.get("filterName");
    }

    public void setFilterName(String filterName) {
        params.put("filterName", filterName);
    }

    public double getBlurIntensity() {
        return d("blurIntensity");
    }

    public void setBlurIntensity(double value) {
        params.put("blurIntensity", value);
    }

    public double getColorIntensity() {
        return d("colorIntensity");
    }

    public void setColorIntensity(double value) {
        params.put("colorIntensity", value);
    }

    public double getRedIntensity() {
        return d("redIntensity");
    }

    public void setRedIntensity(double value) {
        params.put("redIntensity", value);
    }

    public double getSharpenIntensity() {
        return d("sharpenIntensity");
    }

    public void setSharpenIntensity(double value) {
        params.put("sharpenIntensity", value);
    }

    public double getEyeBrightIntensity() {
        return d("eyeBrightIntensity");
    }

    public void setEyeBrightIntensity(double value) {
        params.put("eyeBrightIntensity", value);
    }

    public double getToothWhitenIntensity() {
        return d("toothWhitenIntensity");
    }

    public void setToothWhitenIntensity(double value) {
        params.put("toothWhitenIntensity", value);
    }

    public double getRemovePouchIntensity() {
        return d("removePouchIntensity");
    }

    public void setRemovePouchIntensity(double value) {
        params.put("removePouchIntensity", value);
    }

    public double getNasolabialFoldsIntensity() {
        return d("nasolabialFoldsIntensity");
    }

    public void setNasolabialFoldsIntensity(double value) {
        params.put("nasolabialFoldsIntensity", value);
    }

    public double getFaceThreedIntensity() {
        return d("faceThreedIntensity");
    }

    public void setFaceThreedIntensity(double value) {
        params.put("faceThreedIntensity", value);
    }

    public double getClarityIntensity() {
        return d("clarityIntensity");
    }

    public void setClarityIntensity(double value) {
        params.put("clarityIntensity", value);
    }

    public double getDelspotIntensity() {
        return d("delspotIntensity");
    }

    public void setDelspotIntensity(double value) {
        params.put("delspotIntensity", value);
    }

    public double getFaceShapeIntensity() {
        return d("faceShapeIntensity");
    }

    public void setFaceShapeIntensity(double value) {
        params.put("faceShapeIntensity", value);
    }

    public double getCheekThinningIntensity() {
        return d("cheekThinningIntensity");
    }

    public void setCheekThinningIntensity(double value) {
        params.put("cheekThinningIntensity", value);
    }

    public double getCheekVIntensity() {
        return d("cheekVIntensity");
    }

    public void setCheekVIntensity(double value) {
        params.put("cheekVIntensity", value);
    }

    public double getCheekLongIntensity() {
        return d("cheekLongIntensity");
    }

    public void setCheekLongIntensity(double value) {
        params.put("cheekLongIntensity", value);
    }

    public double getCheekCircleIntensity() {
        return d("cheekCircleIntensity");
    }

    public void setCheekCircleIntensity(double value) {
        params.put("cheekCircleIntensity", value);
    }

    public double getCheekNarrowIntensity() {
        return d("cheekNarrowIntensity");
    }

    public void setCheekNarrowIntensity(double value) {
        params.put("cheekNarrowIntensity", value);
    }

    public double getCheekShortIntensity() {
        return d("cheekShortIntensity");
    }

    public void setCheekShortIntensity(double value) {
        params.put("cheekShortIntensity", value);
    }

    public double getCheekSmallIntensity() {
        return d("cheekSmallIntensity");
    }

    public void setCheekSmallIntensity(double value) {
        params.put("cheekSmallIntensity", value);
    }

    public double getCheekBonesIntensity() {
        return d("cheekBonesIntensity");
    }

    public void setCheekBonesIntensity(double value) {
        params.put("cheekBonesIntensity", value);
    }

    public double getLowerJawIntensity() {
        return d("lowerJawIntensity");
    }

    public void setLowerJawIntensity(double value) {
        params.put("lowerJawIntensity", value);
    }

    public double getEyeEnlargingIntensity() {
        return d("eyeEnlargingIntensity");
    }

    public void setEyeEnlargingIntensity(double value) {
        params.put("eyeEnlargingIntensity", value);
    }

    public double getChinIntensity() {
        return d("chinIntensity");
    }

    public void setChinIntensity(double value) {
        params.put("chinIntensity", value);
    }

    public double getForeheadIntensity() {
        return d("foreheadIntensity");
    }

    public void setForeheadIntensity(double value) {
        params.put("foreheadIntensity", value);
    }

    public double getNoseIntensity() {
        return d("noseIntensity");
    }

    public void setNoseIntensity(double value) {
        params.put("noseIntensity", value);
    }

    public double getMouthIntensity() {
        return d("mouthIntensity");
    }

    public void setMouthIntensity(double value) {
        params.put("mouthIntensity", value);
    }

    public double getCanthusIntensity() {
        return d("canthusIntensity");
    }

    public void setCanthusIntensity(double value) {
        params.put("canthusIntensity", value);
    }

    public double getEyeSpaceIntensity() {
        return d("eyeSpaceIntensity");
    }

    public void setEyeSpaceIntensity(double value) {
        params.put("eyeSpaceIntensity", value);
    }

    public double getEyeRotateIntensity() {
        return d("eyeRotateIntensity");
    }

    public void setEyeRotateIntensity(double value) {
        params.put("eyeRotateIntensity", value);
    }

    public double getLongNoseIntensity() {
        return d("longNoseIntensity");
    }

    public void setLongNoseIntensity(double value) {
        params.put("longNoseIntensity", value);
    }

    public double getPhiltrumIntensity() {
        return d("philtrumIntensity");
    }

    public void setPhiltrumIntensity(double value) {
        params.put("philtrumIntensity", value);
    }

    public double getSmileIntensity() {
        return d("smileIntensity");
    }

    public void setSmileIntensity(double value) {
        params.put("smileIntensity", value);
    }

    public double getEyeCircleIntensity() {
        return d("eyeCircleIntensity");
    }

    public void setEyeCircleIntensity(double value) {
        params.put("eyeCircleIntensity", value);
    }

    public double getBrowHeightIntensity() {
        return d("browHeightIntensity");
    }

    public void setBrowHeightIntensity(double value) {
        params.put("browHeightIntensity", value);
    }

    public double getBrowSpaceIntensity() {
        return d("browSpaceIntensity");
    }

    public void setBrowSpaceIntensity(double value) {
        params.put("browSpaceIntensity", value);
    }

    public double getEyeLidIntensity() {
        return d("eyeLidIntensity");
    }

    public void setEyeLidIntensity(double value) {
        params.put("eyeLidIntensity", value);
    }

    public double getEyeHeightIntensity() {
        return d("eyeHeightIntensity");
    }

    public void setEyeHeightIntensity(double value) {
        params.put("eyeHeightIntensity", value);
    }

    public double getBrowThickIntensity() {
        return d("browThickIntensity");
    }

    public void setBrowThickIntensity(double value) {
        params.put("browThickIntensity", value);
    }

    public double getLipThickIntensity() {
        return d("lipThickIntensity");
    }

    public void setLipThickIntensity(double value) {
        params.put("lipThickIntensity", value);
    }

    public double getFilterIntensity() {
        return d("filterIntensity");
    }

    public void setFilterIntensity(double value) {
        params.put("filterIntensity", value);
    }

    public int getBlurType() {
        return i("blurType");
    }

    public void setBlurType(int value) {
        params.put("blurType", value);
    }

    public int getFaceShape() {
        return i("faceShape");
    }

    public void setFaceShape(int value) {
        params.put("faceShape", value);
    }

    public int getCheekMode() {
        return i("cheekMode");
    }

    public void setCheekMode(int value) {
        params.put("cheekMode", value);
    }

    public boolean getEnableSkinDetect() {
        return b("enableSkinDetect");
    }

    public void setEnableSkinDetect(boolean value) {
        params.put("enableSkinDetect", value);
    }

    public boolean getEnableHeavyBlur() {
        return b("enableHeavyBlur");
    }

    public void setEnableHeavyBlur(boolean value) {
        params.put("enableHeavyBlur", value);
    }

    public boolean getEnableBlurUseMask() {
        return b("enableBlurUseMask");
    }

    public void setEnableBlurUseMask(boolean value) {
        params.put("enableBlurUseMask", value);
    }

    public boolean getMaskEnabled() {
        return b("maskEnabled");
    }

    public void setMaskEnabled(boolean value) {
        params.put("maskEnabled", value);
    }

    public boolean getEnableSkinSeg() {
        return b("enableSkinSeg");
    }

    public void setEnableSkinSeg(boolean value) {
        params.put("enableSkinSeg", value);
    }
}
