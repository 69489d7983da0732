/*
 * Clips a host view's drawing to a circle or rounded rectangle and answers whether a touch falls
 * inside that shape. The Builder collects settings from a TypedArray or from defaults. The helper
 * keeps that builder as its live settings store, so later setters edit the same fields. A host
 * calls updatePath on each size change, then calls beginDraw before drawing its children and
 * drawCrop after, because drawCrop restores the layer that beginDraw saved.
 */
package app.crop;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.Px;
import androidx.annotation.StyleableRes;

import java.util.Arrays;

/**
 * 功能描述：圆角布局帮助类
 */
public class CropLayoutHelper {

    /**
     * 给圆角的布局设置具体的属性
     */
    public static final class Builder {

        /** 布局 */
        private CropHost view;

        /** 控制圆角的属性都写在这里 */
        private TypedArray typedArray;

        /** 是否是切圆形 */
        private boolean circle = false;

        /** 四个角的圆角半径 */
        private final float[] radii = new float[8];

        /** 裁剪区域描边的宽度 */
        private int borderWidth = 0;

        /** 裁剪区域描边的颜色 */
        private int borderColor = -2;

        /** 是否使用反向遮盖 */
        private boolean inverted = false;

        /**
         * Each read method dereferences typedArray, so the read methods may only be used when a
         * non-null array was passed; both hosts skip them when attributes are absent.
         */
        public Builder(CropHost cropHost, TypedArray typedArray) {
            view = cropHost;
            this.typedArray = typedArray;
        }

        /** 是否是切圆形 */
        public Builder readCircle(@StyleableRes int attrId) {
            circle = typedArray.getBoolean(attrId, false);
            return this;
        }

        /** 整个圆角的半径 */
        public Builder readRadius(@StyleableRes int attrId) {
            Arrays.fill(radii, typedArray.getDimensionPixelOffset(attrId, 0));
            return this;
        }

        /** 左上角的圆角 */
        public Builder readTopLeftRadius(@StyleableRes int attrId) {
            // -1 marks an absent attribute, leaving this corner at the value from readRadius, or 0
            // if readRadius was not called.
            int topLeftRadius = typedArray.getDimensionPixelOffset(attrId, -1);
            if (topLeftRadius != -1) {
                radii[0] = radii[1] = topLeftRadius;
            }
            return this;
        }

        /** 右上角的圆角 */
        public Builder readTopRightRadius(@StyleableRes int attrId) {
            int topRightRadius = typedArray.getDimensionPixelOffset(attrId, -1);
            if (topRightRadius != -1) {
                radii[2] = radii[3] = topRightRadius;
            }
            return this;
        }

        /** 右下角的圆角 */
        public Builder readBottomRightRadius(@StyleableRes int attrId) {
            int bottomRightRadius = typedArray.getDimensionPixelOffset(attrId, -1);
            if (bottomRightRadius != -1) {
                radii[4] = radii[5] = bottomRightRadius;
            }
            return this;
        }

        /** 左下角的圆角 */
        public Builder readBottomLeftRadius(@StyleableRes int attrId) {
            int bottomLeftRadius = typedArray.getDimensionPixelOffset(attrId, -1);
            if (bottomLeftRadius != -1) {
                radii[6] = radii[7] = bottomLeftRadius;
            }
            return this;
        }

        /** 裁剪区域描边的宽度 */
        public Builder readBorderWidth(@StyleableRes int attrId) {
            borderWidth = typedArray.getDimensionPixelOffset(attrId, 0);
            return this;
        }

        /** 裁剪区域描边的颜色 */
        public Builder readBorderColor(@StyleableRes int attrId) {
            borderColor = typedArray.getColor(attrId, UNSET_COLOR);
            return this;
        }

        /** 是否使用反向遮盖 */
        public Builder readInverted(@StyleableRes int attrId) {
            inverted = typedArray.getBoolean(attrId, false);
            return this;
        }

        /** 构建出一个圆角的帮助类 */
        public CropLayoutHelper build() {
            return new CropLayoutHelper(this);
        }
    }

    public static final int UNSET_COLOR = -2;

    /**
     * The builder doubles as the settings store: the setters below write into it and drawCrop and
     * updatePath read from it, so every setting has a single copy.
     */
    private Builder view;

    /** 裁剪区域 */
    private final Path cropPath;

    /** 区域的范围 */
    private final Region cropRegion;

    /**
     * One paint is reused for every pass; each pass sets its own transfer mode, color and style
     * before drawing, so settings from the previous pass do not carry over.
     */
    private final Paint paint;

    /** 圆角区域的矩形 */
    private RectF cropRect;

    /** 保存图层 */
    public void beginDraw(Canvas canvas) {
        // Draws into an offscreen layer bounded by cropRect so the masking passes can erase from
        // it; before the first updatePath cropRect is null and the layer spans the whole canvas.
        canvas.saveLayer(cropRect, null, Canvas.ALL_SAVE_FLAG);
    }

    /** 绘制圆角区域 */
    public void drawCrop(Canvas canvas) {
        //绘制描边
        if (view.borderWidth > 0) {
            // The stroke is centred on the path, so twice the width is used: the outer half is
            // removed by the final mask. With borderWidth 4 the stroke is 8 and 4 pixels remain
            // inside the edge. This pass first erases the child pixels under the stroke.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(view.borderWidth * 2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(cropPath, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(view.borderColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(cropPath, paint);
        }

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Above API level 27, everything outside the shape is erased by drawing the rectangle
        // minus the path with DST_OUT; otherwise the path itself is drawn with DST_IN.
        if (Build.VERSION.SDK_INT > 27) {
            // 用整块区域减去裁剪区域得到的路径来遮盖
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path p = new Path();
            // With no size yet there is no rectangle to subtract from, so no mask is drawn and the
            // children stay unclipped.
            if (cropRect != null) {
                p.addRect(0, 0, (int) cropRect.width(), (int) cropRect.height(), Path.Direction.CW);
                p.op(cropPath, Path.Op.DIFFERENCE);
                canvas.drawPath(p, paint);
            }
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(cropPath, paint);
        }
        // Composites the masked layer back onto the canvas; this pairs with the saveLayer in
        // beginDraw.
        canvas.restore();
    }

    /** 更新裁剪区域 */
    public void updatePath(int width, int height) {
        cropRect = new RectF(0, 0, width, height);
        cropPath.reset();
        if (view.circle) {
            // The circle is centred in the view with a radius of half the shorter side: for 100 by
            // 60 the centre is 50,30 and the radius 30. Odd sizes round down through the shift and
            // the integer division.
            cropPath.addCircle(width >> 1, height >> 1, Math.min(width, height) / 2, Path.Direction.CW);
            // 把画笔移到区域之外
            cropPath.moveTo(-1, -1);
            cropPath.moveTo(width + 1, height + 1);
        } else {
            // The eight radii are x and y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, as Path.addRoundRect expects.
            cropPath.addRoundRect(new RectF(0, 0, width, height), view.radii, Path.Direction.CW);
        }
        // The hit region is the path clipped to the view bounds; at zero size it is empty and
        // contains no point.
        cropRegion.setPath(cropPath, new Region(0, 0, width, height));
    }

    /** 刷新控件 */
    public void refreshView() {
        // Goes through the builder to its host. CropFrameLayout rebuilds the path in response;
        // CropLinearLayout only invalidates.
        view.view.refreshCropLayout();
    }

    /** 手指触摸范围是否在布局内 */
    public boolean isTouchInside(MotionEvent event) {
        // Touch coordinates are truncated to whole pixels before the test.
        if (cropRegion.contains((int) event.getX(), (int) event.getY())) {
            return true;
        }
        return false;
    }

    /** 是否切圆 */
    public CropLayoutHelper setCircle(boolean circle) {
        view.circle = circle;
        return this;
    }

    /** 设置圆角半径 */
    public CropLayoutHelper setRadius(@Px int radius) {
        // Sets both radii of all four corners; a later corner setter then overrides just its own
        // pair.
        Arrays.fill(view.radii, radius);
        return this;
    }

    /** 设置左上角圆角半径 */
    public CropLayoutHelper setTopLeftRadius(@Px int radius) {
        view.radii[0] = view.radii[1] = radius;
        return this;
    }

    /** 设置右上角圆角半径 */
    public CropLayoutHelper setTopRightRadius(@Px int radius) {
        view.radii[2] = view.radii[3] = radius;
        return this;
    }

    /** 设置右下角圆角半径 */
    public CropLayoutHelper setBottomRightRadius(@Px int radius) {
        view.radii[4] = view.radii[5] = radius;
        return this;
    }

    /** 设置左下角圆角半径 */
    public CropLayoutHelper setBottomLeftRadius(@Px int radius) {
        view.radii[6] = view.radii[7] = radius;
        return this;
    }

    /** 设置边框宽度 */
    public CropLayoutHelper setBorderWidth(@Px int borderWidth) {
        view.borderWidth = borderWidth;
        return this;
    }

    /** 设置边框颜色 */
    public CropLayoutHelper setBorderColor(@ColorInt int color) {
        view.borderColor = color;
        return this;
    }

    /** 是否使用反向遮盖 */
    public CropLayoutHelper setInverted(boolean inverted) {
        view.inverted = inverted;
        return this;
    }

    /**
     * The path and region start empty and cropRect starts null, so updatePath must run before any
     * hit test can succeed or the mask can apply.
     */
    private CropLayoutHelper(Builder builder) {
        view = builder;
        cropPath = new Path();
        cropRegion = new Region();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setDither(true);
        paint.setAntiAlias(true);
    }
}
