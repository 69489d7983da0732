/*
 * A LinearLayout that draws its children clipped to the shape held by a CropLayoutHelper and drops
 * gestures that start outside it, wired the same way as CropFrameLayout. Attributes come from this
 * layout's own styleable set. onSizeChanged rebuilds the path, and dispatchDraw brackets child
 * drawing with beginDraw and drawCrop. refreshCropLayout here only redraws, so a shape change made
 * through the helper's setters appears at the next size change, when updatePath runs.
 */
package app.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.app.base.business.AppResources;

/**
 * 功能描述：可以切圆角的LinearLayout
 */
public class CropLinearLayout extends LinearLayout implements CropHost {

    private CropLayoutHelper cropHelper;

    public CropLinearLayout(Context context) {
        this(context, null);
    }

    public CropLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Null attributes skip every read call, since the reads dereference the array; the
        // helper's defaults apply.
        if (attrs == null) {
            cropHelper = new CropLayoutHelper.Builder(this, null).build();
        } else {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.cropLinearLayout);
            // Radius is read before the corners, so a corner that is set overrides the shared
            // radius rather than being overwritten by it.
            cropHelper = new CropLayoutHelper.Builder(this, a)
                    .readCircle(AppResources.Styleable.cropLinearLayoutCircle)
                    .readRadius(AppResources.Styleable.cropLinearLayoutRadius)
                    .readTopLeftRadius(AppResources.Styleable.cropLinearLayoutTopLeftRadius)
                    .readTopRightRadius(AppResources.Styleable.cropLinearLayoutTopRightRadius)
                    .readBottomRightRadius(AppResources.Styleable.cropLinearLayoutBottomRightRadius)
                    .readBottomLeftRadius(AppResources.Styleable.cropLinearLayoutBottomLeftRadius)
                    .readBorderWidth(AppResources.Styleable.cropLinearLayoutBorderWidth)
                    .readBorderColor(AppResources.Styleable.cropLinearLayoutBorderColor)
                    .readInverted(AppResources.Styleable.cropLinearLayoutInverted)
                    .build();
            a.recycle();
        }
    }

    @Override
    public void refreshCropLayout() {
        // Only invalidates; the path is not recomputed, so it keeps the shape from the last
        // onSizeChanged.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        cropHelper.beginDraw(canvas);
        super.dispatchDraw(canvas);
        cropHelper.drawCrop(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Gestures that start outside the crop region are rejected before children see them.
        // Before any size change the region is empty and rejects every touch.
        return (event.getActionMasked() != MotionEvent.ACTION_DOWN || cropHelper.isTouchInside(event))
                && super.dispatchTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the path and hit region in step with the new size; this is the only place in this
        // class that calls updatePath.
        cropHelper.updatePath(w, h);
    }

    @Override
    public CropLayoutHelper getCropLayoutHelper() {
        return cropHelper;
    }
}
