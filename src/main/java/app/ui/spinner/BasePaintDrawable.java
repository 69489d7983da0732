/*
 * Base class for drawables that paint with one filled, anti-aliased Paint. Colour, alpha and
 * colour-filter changes are passed to that Paint, so subclasses only implement draw.
 */
package app.ui.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * 封装了Paint的父类Drawable
 */
public abstract class BasePaintDrawable extends Drawable {
    public Paint paint;

    public BasePaintDrawable() {
        //创建画笔并初始化
        paint = new Paint();
        //设置填充方式
        paint.setStyle(Paint.Style.FILL);
        //抗锯齿
        paint.setAntiAlias(true);
        //设置画笔颜色，随便指定一个，具体颜色可以在外部调用setColor设置
        paint.setColor(0xffaaaaaa);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * TRANSLUCENT fits because drawing uses the paint's alpha, so shapes may be partly
     * see-through.
     */
    @Override
    public int getOpacity() {
        //表示支持任意的透明度
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * A subclass that sets alpha per shape inside draw, as SpinnerDrawable does, overwrites this
     * value.
     */
    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
