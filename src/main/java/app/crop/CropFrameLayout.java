/*
 * A FrameLayout that draws its children clipped to a rounded rectangle or circle held by a
 * CropLayoutHelper, with an optional border, and ignores gestures that start outside that shape.
 * The constructor builds the helper from XML attributes. onSizeChanged rebuilds the helper's path
 * and hit region. dispatchDraw wraps child drawing between beginDraw, which saves a layer, and
 * drawCrop, which masks that layer and restores it.
 */
package app.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.app.base.business.AppResources;

/**
 * 功能描述：可以切圆角的FrameLayout
 */
public class CropFrameLayout extends FrameLayout implements CropHost {

    private CropLayoutHelper cropHelper;

    public CropFrameLayout(Context context) {
        this(context, null);
    }

    public CropFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes no read call runs, since each one reads from the array; the helper
        // keeps its defaults of no circle, zero radii and no border.
        if (attrs == null) {
            cropHelper = new CropLayoutHelper.Builder(this, null).build();
        } else {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.cropFrameLayout);
            // readRadius must come before the corner reads. It fills all eight radii, and each
            // corner then overwrites only its own pair when set, so radius 8 with top-left 16
            // gives 16,16,8,8,8,8,8,8.
            cropHelper = new CropLayoutHelper.Builder(this, a)
                    .readCircle(AppResources.Styleable.cropFrameLayoutCircle)
                    .readRadius(AppResources.Styleable.cropFrameLayoutRadius)
                    .readTopLeftRadius(AppResources.Styleable.cropFrameLayoutTopLeftRadius)
                    .readTopRightRadius(AppResources.Styleable.cropFrameLayoutTopRightRadius)
                    .readBottomRightRadius(AppResources.Styleable.cropFrameLayoutBottomRightRadius)
                    .readBottomLeftRadius(AppResources.Styleable.cropFrameLayoutBottomLeftRadius)
                    .readBorderWidth(AppResources.Styleable.cropFrameLayoutBorderWidth)
                    .readBorderColor(AppResources.Styleable.cropFrameLayoutBorderColor)
                    .readInverted(AppResources.Styleable.cropFrameLayoutInverted)
                    .build();
            // The helper reads the array only during the calls above, so it can be recycled once
            // build returns.
            a.recycle();
        }
    }

    @Override
    public void refreshCropLayout() {
        // Rebuilds the path from the measured size before redrawing, so shape changes made through
        // the helper's setters show on this draw.
        cropHelper.updatePath(getMeasuredWidth(), getMeasuredHeight());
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
        // Gestures that start outside the crop region never reach children and report unhandled. The region is
        // empty until the first size change, so all earlier touches are dropped.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !cropHelper.isTouchInside(event)) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cropHelper.updatePath(w, h);
    }

    @Override
    public CropLayoutHelper getCropLayoutHelper() {
        return cropHelper;
    }
}
