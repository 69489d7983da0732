/*
 * Draws a rounded bubble above a seek bar's thumb that shows the current progress with an optional
 * prefix. The constructor sets the bubble sizes; initAttrs then reads styled attributes, builds
 * the paints and enlarges the top padding so the bubble has room. onDraw draws the bar and, while
 * showBubble is set, the bubble at the thumb's position. Touch down and move redraw the view so
 * the bubble follows the thumb, and each setter updates its field or paint and redraws.
 */
package com.app.business.base.module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.app.business.base.module.ResourceIds;

import app.util.DisplayUtils;

/**
 * 带悬浮金额气泡显示的SeekBar
 */
public class BubbleSeekBar extends AppCompatSeekBar {

    public int bubbleColor;
    public int bubbleTextColor;
    public float bubbleTextSize;
    public float thumbOffset;

    public Paint bubblePaint;
    public Paint textPaint;
    public Rect thumbBounds;
    public Path bubblePath;

    // 气泡尺寸
    public int bubbleWidth;
    public int bubbleHeight;
    public int bubbleGap; // 气泡与滑块的间距
    public float bubbleRadius; // 圆角气泡的圆角半径
    public float bubbleInset; // 圆角气泡的内切距离

    public boolean showBubble;
    public String bubbleText;
    public String pricePrefix; // 金额前缀

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    /**
     * The shorter constructors pass the default seek bar style attribute. Sizes must be set before initAttrs, which
     * reads bubbleHeight and bubbleGap for padding.
     */
    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化气泡尺寸
        bubbleWidth = DisplayUtils.INSTANCE.dpToPx(22f);

        bubbleHeight = DisplayUtils.INSTANCE.dpToPx(15f);

        // Raw pixels, unlike the dp-converted sizes around it.
        bubbleGap = 15;

        // 初始化圆角气泡的圆角半径和内切距离
        bubbleRadius = DisplayUtils.INSTANCE.dpToPx(8f);
        bubbleInset = DisplayUtils.INSTANCE.dpToPx(5f);

        initAttrs(attrs);
    }

    /**
     * Ends by adding bubbleHeight plus bubbleGap to the top padding, which drawBubble subtracts
     * again to place the bubble: with height 45 and gap 15, a top padding of 10 becomes 70 and the
     * bubble spans 10 to 55. It is called once from the constructor; a second call would add the
     * space again.
     */
    public final void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceIds.StyleableIds.BUBBLE_SEEK_BAR);
        // Each attribute has a fallback for views declared without it; text size and thumb offset
        // fall back to 10 and 15 pixels.
        bubbleColor = a.getColor(ResourceIds.StyleableIds.BUBBLE_COLOR, Color.parseColor("#56BCFF"));
        bubbleTextColor = a.getColor(ResourceIds.StyleableIds.BUBBLE_TEXT_COLOR, Color.WHITE);
        bubbleTextSize = a.getDimension(ResourceIds.StyleableIds.BUBBLE_TEXT_SIZE, 10f);
        thumbOffset = a.getDimension(ResourceIds.StyleableIds.THUMB_OFFSET, 15f);
        showBubble = a.getBoolean(ResourceIds.StyleableIds.SHOW_BUBBLE, true);

        pricePrefix = a.getString(ResourceIds.StyleableIds.PRICE_PREFIX);
        // Null is replaced so the bubble text does not begin with the word "null" when
        // concatenated with the progress.
        if (pricePrefix == null) {
            pricePrefix = "";
        }
        a.recycle();

        // 初始化画笔
        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubblePaint.setColor(bubbleColor);
        bubblePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(bubbleTextColor);
        textPaint.setTextSize(bubbleTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        thumbBounds = new Rect();
        bubblePath = new Path();

        // 设置内边距为气泡预留足够空间
        setPadding(getPaddingLeft(), getPaddingTop() + bubbleHeight + bubbleGap, getPaddingRight(), getPaddingBottom());
    }

    public void setShowBubble(boolean show) {
        this.showBubble = show;
        invalidate();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBubble) {
            drawBubble(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        // Only down and move trigger the extra redraw, and only while the bubble is shown; the
        // superclass result is returned unchanged.
        if (showBubble && (event.getAction() == MotionEvent.ACTION_DOWN ||
                event.getAction() == MotionEvent.ACTION_MOVE)) {
            invalidate();
        }
        return result;
    }

    public final void drawBubble(Canvas canvas) {
        Drawable thumb = getThumb();
        // With no thumb there is no position to follow, so no bubble is drawn.
        if (thumb == null) return;

        Rect thumbRect = thumb.getBounds();
        float thumbCenterX = thumbRect.left + thumbRect.width() / 2f - thumbOffset;
        float bubbleCenterX = thumbCenterX;

        // 计算气泡位置
        float bubbleY = getPaddingTop() - bubbleHeight - bubbleGap;
        float bubbleTop = bubbleY;
        float bubbleBottom = bubbleTop + bubbleHeight;

        // 确保气泡不会超出边界
        float availableWidth = getWidth() - getPaddingRight() - bubbleWidth / 2f;
        // Clamps the center so the nominal bubble width stays inside the horizontal padding: with
        // width 300, padding 20 on each side and bubbleWidth 66, the center stays between 53 and
        // 247.
        bubbleCenterX = Math.max(getPaddingLeft() + bubbleWidth / 2f,
                Math.min(bubbleCenterX, availableWidth));

        // 绘制气泡
        drawBubbleShape(canvas, bubbleCenterX, bubbleTop, bubbleBottom);

        // 绘制金额文字
        bubbleText = pricePrefix + getProgress();
        // bubbleText is rebuilt on every draw from the current progress, so prefix "$" with
        // progress 25 gives "$25".
        drawBubbleText(canvas, bubbleCenterX, bubbleTop, bubbleBottom);
    }

    // 绘制圆角气泡矩形（两边内切的圆角）
    public final void drawBubbleShape(Canvas canvas, float centerX, float top, float bottom) {
        bubblePath.reset();

        float left = centerX - bubbleWidth / 2f;
        float right = centerX + bubbleWidth / 2f;

        // 计算圆角气泡的圆角半径和内切距离
        float cornerRadius = bubbleRadius; // 圆角半径
        float inset = bubbleInset; // 内切距离

        // 调整左右两边的位置，使其有内切效果
        float adjustedLeft = left - inset;
        float adjustedRight = right + inset;

        // The path spans bubbleWidth plus inset on each side, so the drawn shape reaches inset
        // pixels past the clamped range.
        bubblePath.addRoundRect(adjustedLeft, top, adjustedRight, bottom, cornerRadius, cornerRadius, Path.Direction.CW);

        // 绘制气泡形状
        canvas.drawPath(bubblePath, bubblePaint);

        bubblePaint.setColor(bubbleColor);
    }

    public final void drawBubbleText(Canvas canvas, float centerX, float top, float bottom) {
        if (bubbleText == null) return;

        // 计算文字垂直居中位置
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Shifts from the vertical middle by half of ascent plus descent: with top 10, bottom 55,
        // ascent -28 and descent 7, the baseline is 32.5 + 10.5 = 43.
        float textY = top + (bottom - top) / 2f - (metrics.ascent + metrics.descent) / 2f;

        canvas.drawText(bubbleText, centerX, textY, textPaint);
    }

    /**
     * The paint must be updated too, since drawing reads colors from the paints, not from the
     * fields.
     */
    public void setBubbleColor(int color) {
        this.bubbleColor = color;
        bubblePaint.setColor(color);
        invalidate();
    }

    public void setBubbleTextColor(int color) {
        this.bubbleTextColor = color;
        textPaint.setColor(color);
        invalidate();
    }

    public void setBubbleTextSize(float size) {
        this.bubbleTextSize = size;
        textPaint.setTextSize(size);
        invalidate();
    }

    /**
     * No paint holds the prefix, so a redraw is enough for drawBubble to pick it up.
     */
    public void setPricePrefix(String prefix) {
        this.pricePrefix = prefix;
        invalidate();
    }
}
