/*
 * Draws a loading spinner of twelve capsule-shaped spokes around the centre, each drawn more
 * opaque than the one before, and turns it in 30-degree steps. start registers this drawable as
 * the animator's update listener. Each update snaps the animated value to a multiple of 30, stores
 * it as the rotation and redraws. stop removes the listeners and cancels the animator.
 */
package app.ui.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * 横线小圆点小椭圆组成的圆
 */
public class SpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public int cachedWidth = 0, cachedHeight = 0;

    public ValueAnimator animator;
    public int rotationAngle = 0;
    public Path ringPath = new Path();

    public SpinnerDrawable() {
        super();

        // The value runs from 30 to 3600, nearly ten turns in ten seconds, and the null
        // interpolator makes that progress linear.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width(), height = bounds.height();
        // The spoke half-thickness is one twenty-second of the width and at least 1; for example,
        // a width of 44 gives 2.
        float strokeWidth = Math.max(1, width / 22f);
        // The path is rebuilt only when the bounds size changes.
        if (cachedWidth != width || cachedHeight != height) {
            ringPath.reset();
            // These steps build one horizontal capsule at the right edge: a rectangle from
            // width-5s to width-s with round caps of radius s at both ends. With width 44 and s 2,
            // it covers x 32 to 44.
            ringPath.addCircle(width - strokeWidth, height / 2f, strokeWidth, Path.Direction.CW);
            ringPath.addRect(width - strokeWidth * 5, height / 2f - strokeWidth, width - strokeWidth, height / 2f + strokeWidth, Path.Direction.CW);
            ringPath.addCircle(width - strokeWidth * 5, height / 2f, strokeWidth, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.save();
        canvas.rotate(rotationAngle, width / 2f, height / 2f);
        for (int i = 0; i < 12; i++) {
            // Alpha (i+4)*17 rises from 68 to 255, so the last spoke drawn is fully opaque. Each
            // rotate adds 30 degrees, which places the spokes at 30 to 360 degrees past the base
            // angle.
            paint.setAlpha((i + 4) * 17);
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(ringPath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division followed by multiplication snaps the value down to a step of 30; for
        // example, 1234 becomes 1230, so the spokes jump between fixed positions.
        rotationAngle = ((int) animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // The listener is added again on every start because stop removes all listeners.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
