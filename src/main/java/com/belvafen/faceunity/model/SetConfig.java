package com.belvafen.faceunity.model;

import java.util.Map;

/**
 * The beauty settings as stored on the device and served by the backend (beauty_video_set_config):
 * the selected filter (an index into the filter list, -1 when none was chosen) and its intensity,
 * and the skin and face-shape intensities by key.
 */
public class SetConfig {

    private int filterIndex = -1;
    private double filterValue;
    private Map<String, Double> skinShapeArray;

    public int getFilterIndex() {
        return filterIndex;
    }

    public void setFilterIndex(int filterIndex) {
        this.filterIndex = filterIndex;
    }

    public double getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(double filterValue) {
        this.filterValue = filterValue;
    }

    public Map<String, Double> getSkinShapeArray() {
        return skinShapeArray;
    }

    public void setSkinShapeArray(Map<String, Double> skinShapeArray) {
        this.skinShapeArray = skinShapeArray;
    }
}
