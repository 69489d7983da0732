/*
 * Links a helper back to the view that owns it, so the helper can request a redraw.
 */
package app.crop;

public interface CropHost {

    /**
     * 刷新布局
     */
    void refreshCropLayout();

    /**
     * 获取帮助类
     */
    CropLayoutHelper getCropLayoutHelper();
}
