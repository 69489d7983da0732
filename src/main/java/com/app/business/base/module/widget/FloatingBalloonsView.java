/*
 * Animates balloon particles around a central image. A repeating 16ms ValueAnimator calls
 * updateBalloons and invalidate on each tick. updateBalloons spawns particles from balloonBitmaps
 * at a throttled rate and removes finished or off-screen ones, and onDraw paints every particle
 * and then the center image at centerX, baseY. The animator starts when the view is attached and
 * stops on detach, while onSizeChanged sets the center point and rebuilds the center bitmap.
 * Nothing spawns until bitmaps are supplied through setBalloonBitmaps or addBalloonBitmap.
 */
package com.app.business.base.module.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.widget.BalloonParticle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.core.content.ContextCompat;

import app.util.DisplayUtils;

import com.app.business.base.module.ResourceIds;

/**
 * 气球Widget
 */
public class FloatingBalloonsView extends View {
    public List<BalloonParticle> balloons;
    public List<Bitmap> balloonBitmaps;
    public Paint balloonPaint;
    public Paint circlePaint; // 用于绘制圆形头像的画笔
    public ValueAnimator animator;
    public float centerX;
    public float baseY;
    public float balloonSize = DisplayUtils.INSTANCE.dpToPx(34f); // 基础气球大小
    // 生成气球的最大数量上限，避免内存溢出
    public static final int MAX_BALLOONS = 15;
    public long lastSpawnTime = 0; // 上一次生成的时间戳
    // 生成频率控制：每次生成延迟
    public static final long SPAWN_INTERVAL_MS = 400;

    public float riseDistance = DisplayUtils.INSTANCE.dpToPx(64f);
    /**
     * Built by loadBalloonBitmap; when it is null, onDraw draws a plain circle instead.
     */
    public Bitmap scaledBitmap;

    public FloatingBalloonsView(Context context) {
        super(context);
        initPaints();
    }

    public FloatingBalloonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public FloatingBalloonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        balloons = new ArrayList<>();
        balloonBitmaps = new ArrayList<>();
        balloonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 初始化圆形画笔的基本配置
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(0xFF6ECBF5);
        circlePaint.setStyle(Paint.Style.FILL);

        // Only creates the animator; it does not run until startAnimation.
        initAnimator();
    }

    /**
     * 加载气球Bitmap，优化内存使用
     */
    public final void loadBalloonBitmap() {
        // 从资源中查找气球图片
        Drawable drawable = ContextCompat.getDrawable(getContext(), ResourceIds.DrawableIds.BALLOON);
        if (drawable != null) {
            // 计算目标显示尺寸（气球大小的2倍，显示为直径）
            int targetWidth = (int) (balloonSize * 2);
            // Keeps the drawable's aspect ratio: with balloonSize 102 the width is 204, and a 100
            // by 120 drawable gives 244.8, truncated to a height of 244.
            int targetHeight = (int) (targetWidth * ((float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth()));
            scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(scaledBitmap);
            drawable.setBounds(0, 0, targetWidth, targetHeight);
            drawable.draw(canvas);
        }
    }

    public final void initAnimator() {
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // With INFINITE repeats, the ticks end only through stopAnimation.
        animator.setDuration(16); // ~60 FPS
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateBalloons();
                invalidate();
            }
        });
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // 视图尺寸变化时重新计算布局参数
        centerX = width / 2f;

        // Places the center balloonSize plus 50 pixels above the bottom edge, e.g. 500 - 102 - 50
        // = 348 for a 500px tall view with balloonSize 102.
        baseY = height - balloonSize - 50;

        // 尺寸变化时重新加载气球Bitmap
        loadBalloonBitmap();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制所有气球
        for (BalloonParticle balloon : balloons) {
            // Particles are drawn first, so the center image drawn afterwards covers any particle
            // that overlaps it.
            drawBalloon(canvas, balloon);
        }

        // 绘制中心位置的背景效果
        if (scaledBitmap != null) {
            // 将缩放后的Bitmap绘制在中心位置
            float left = centerX - scaledBitmap.getWidth() / 2f;
            float top = baseY - scaledBitmap.getHeight() / 2f;
            canvas.drawBitmap(scaledBitmap, left, top, balloonPaint);
        } else {
            // 绘制固定背景圆
            canvas.drawCircle(centerX, baseY, balloonSize, circlePaint);
        }
    }

    /**
     * 绘制单个气球，使用更明显的变化参数
     */
    public final void drawBalloon(Canvas canvas, BalloonParticle balloon) {
        Bitmap bitmap = balloon.getBitmap();
        float cx = balloon.getX();
        float cy = balloon.getY();

        canvas.save();
        // Translating to the particle's position first makes the rotation and scale act around
        // that point, and drawing at minus half the size centers the bitmap there.
        canvas.translate(cx, cy);

        // 应用透明度
        balloonPaint.setAlpha(balloon.getAlpha());

        // 应用旋转
        canvas.rotate(balloon.getRotation());

        // 应用缩放
        float scale = balloon.getScale();
        canvas.scale(scale, scale);

        // 绘制气球图片（居中绘制）
        canvas.drawBitmap(bitmap,
                -bitmap.getWidth() / 2f,
                -bitmap.getHeight() / 2f,
                balloonPaint);

        // Restores the canvas transform; the shared paint's alpha is then set back to 255 so later
        // particles and the center image do not inherit this fade.
        canvas.restore();

        // 重置透明度
        balloonPaint.setAlpha(255);
    }

    /**
     * 更新所有气球状态，优化性能
     */
    public final void updateBalloons() {
        long currentTime = System.currentTimeMillis();

        // 按时间间隔生成新气球
        if (balloonBitmaps.size() > 0 &&
                balloons.size() < MAX_BALLOONS &&
                currentTime - lastSpawnTime > SPAWN_INTERVAL_MS) {
            // At most one balloon spawns per tick, and only when bitmaps exist, fewer than
            // MAX_BALLOONS are alive and more than 400ms have passed; a full set of 15 therefore
            // takes more than 5.6 seconds to build.
            spawnBalloon();
            lastSpawnTime = currentTime;
        }

        // 更新和移除气球
        Iterator<BalloonParticle> iterator = balloons.iterator();
        // Removal goes through the iterator because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        while (iterator.hasNext()) {
            BalloonParticle balloon = iterator.next();

            balloon.update();

            // A particle is dropped when it reports not alive or its alpha reaches zero, when its
            // position plus its scaled bitmap size lies past the top or left edge, or when its x
            // passes the right edge.
            if (!balloon.isAlive() ||
                    balloon.getAlpha() <= 0 ||
                    balloon.getY() + balloon.getBitmap().getHeight() * balloon.getScale() < 0 ||
                    balloon.getX() > getWidth() ||
                    balloon.getX() + balloon.getBitmap().getWidth() * balloon.getScale() < 0) {
                iterator.remove();
            }
        }
    }

    /**
     * 基于气球大小生成新气球
     */
    public final void spawnBalloon() {
        if (balloonBitmaps.isEmpty()) return;

        // 随机角度，在气球大小范围内
        float angle = (float) (Math.random() * Math.PI);
        // The angle lies in [0, π), so its sine is never negative and every start point is at or
        // above baseY, inside a half disc of radius up to 0.8 × balloonSize; with balloonSize 102
        // that is 81.6 pixels.
        float radius = (float) (Math.random() * balloonSize * 0.8f); // 在气球大小的80%范围内
        float startX = centerX + (float) (Math.cos(angle) * radius);
        float startY = baseY - (float) (Math.sin(angle) * radius);

        // 随机选择气球图片
        int bitmapIndex = (int) (Math.random() * balloonBitmaps.size());
        // Math.random() is below 1, so the index stays within 0 to size - 1.
        Bitmap selectedBitmap = balloonBitmaps.get(bitmapIndex);

        // 创建气球对象
        BalloonParticle balloon = new BalloonParticle(selectedBitmap, startX, startY);

        balloons.add(balloon);
    }

    // 设置气球图片列表
    public void setBalloonBitmaps(List<Bitmap> bitmaps) {
        // Copies into the existing list rather than keeping the caller's list.
        balloonBitmaps.clear();
        balloonBitmaps.addAll(bitmaps);
    }

    public void addBalloonBitmap(Bitmap bitmap) {
        balloonBitmaps.add(bitmap);
    }

    public void clearBalloons() {
        balloons.clear();
        invalidate();
    }

    public void startAnimation() {
        // isStarted keeps repeated attaches from restarting an animator that is already going.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    public void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }


}
