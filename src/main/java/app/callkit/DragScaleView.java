/*
 * A floating FrameLayout that, once dragging is switched on, follows the finger and on release
 * glides to the nearer side of the screen, or fades out when pushed past that side. onTouch sends
 * each event first to a GestureDetector, whose single tap reports onClick, then hands it to
 * handleTouchAction, which shifts the view with layout() or, in resize modes, edits the bound
 * rectangle. Because a position set only by layout() is undone by the parent's next layout pass,
 * clearConstraints and applyMargins strip the parent's anchoring rules and copy the current left
 * and top into margins. show and hide fade the alpha, and hide also reports to the DragListener.
 */
package app.callkit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

import androidx.annotation.NonNull;

public class DragScaleView extends FrameLayout implements View.OnTouchListener {
    public static final String TAG = "DragScaleView";
    /**
     * Counts MOVE events in the current gesture; it is reset to 0 on DOWN and incremented once per
     * move in handleTouchAction.
     */
    public long downTime = 0;
    /**
     * Rectangle captured from the view on DOWN; the resize modes move its edges and then lay the
     * view out to it, while MODE_MOVE ignores it.
     */
    public int boundBottom;
    public int boundLeft;
    public int boundRight;
    /**
     * Set to MODE_MOVE on each DOWN and to 0 on UP; 0 matches no case in handleTouchAction, so
     * stray moves after UP do nothing.
     */
    public int touchMode;
    /**
     * Raw screen coordinates of the DOWN, compared with the UP position to tell a tap from a drag.
     */
    public float downRawX, downRawY;

    /**
     * Mode codes used by handleTouchAction; only their distinctness matters. MODE_MOVE shifts the
     * whole view, the corner modes move two edges and the side modes one.
     */
    public final static int MODE_MOVE = 25;
    public final static int MODE_TOP_LEFT = 17;
    public final static int MODE_TOP_RIGHT = 18;
    public final static int MODE_BOTTOM_LEFT = 19;
    public final static int MODE_BOTTOM_RIGHT = 20;
    public final static int MODE_TOP = 21;
    public final static int MODE_LEFT = 22;
    public final static int MODE_BOTTOM = 23;
    public final static int MODE_RIGHT = 24;
    public int boundTop;
    /**
     * Raw pointer position from the previous event, so each MOVE applies only the delta since then
     * rather than since DOWN.
     */
    public int lastRawX;
    public int lastRawY;
    public int screenWidth;
    public int screenHeight;

    /**
     * How far, in pixels, the view may extend beyond each screen edge when moved or resized; 0
     * keeps it fully inside the screen area.
     */
    public int edgeMargin = 0;
    // 移动阈值（像素）
    public int touchSlop;
    // 拖拽开关（初始为禁止）
    public boolean dragEnabled = false;

    public GestureDetector gestureDetector;


    /**
     * Callbacks for the host: onHidden when a fade-out starts, onClick on a single tap.
     */
    public interface DragListener {
        void onHidden(boolean isManual);

        void onClick();
    }

    /**
     * May stay null; every call site checks it before use.
     */
    public DragListener listener;

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    public DragScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this constructor also marks the view clickable; all three register the view as its
        // own touch listener and run init.
        setOnTouchListener(this);
        setClickable(true);
        init();
    }

    public DragScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
        init();
    }

    public DragScaleView(Context context) {
        super(context);
        setOnTouchListener(this);
        init();
    }

    public void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                // Fires on a single tap whether or not dragging is enabled, since the detector is
                // consulted before the dragEnabled check.
                if (listener != null) {
                    listener.onClick();
                }
                return true;
            }
        });
        // Vertical limit for moves and bottom resizes, 40 pixels short of the display height,
        // while screenWidth is the full display width; both are read once here.
        screenHeight = getResources().getDisplayMetrics().heightPixels - 40;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A true result, as for a recognised single tap, ends handling before any drag logic runs.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        if (!dragEnabled) {  // 非拖拽状态下暂不处理 move
            // With dragging off, the event goes to FrameLayout's own touch handling, so the view
            // behaves like an ordinary one.
            return super.onTouchEvent(event);
        }
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = 0;
            boundLeft = v.getLeft();
            boundRight = v.getRight();
            boundTop = v.getTop();
            boundBottom = v.getBottom();
            lastRawY = (int) event.getRawY();
            lastRawX = (int) event.getRawX();
            // Every DOWN starts a move gesture, so the MOVE events that follow translate the whole
            // view.
            touchMode = MODE_MOVE;
            downRawX = event.getRawX();
            downRawY = event.getRawY();
            // Converts the current position into margins before the first move so parent anchoring
            // rules no longer pull the view back.
            clearConstraints();
        }
        handleTouchAction(v, event, action);
        invalidate();
        if (action == MotionEvent.ACTION_UP) {
            float upRawX = event.getRawX();
            float upRawY = event.getRawY();
            // A release within touchSlop of the DOWN point on both axes counts as a tap: no
            // snapping, and returning false lets the view's onTouchEvent see the UP. With
            // touchSlop 8, a release 5 px right and 3 px down leaves the view where it is.
            if (Math.abs(upRawX - downRawX) < touchSlop && Math.abs(upRawY - downRawY) < touchSlop) {
                return false;
            }
            //以屏幕中央轴心，判断左右两侧
            applyMargins();
            // Compares the left edge with the left position that would centre the view. With
            // ScreenUtils.getScreenWidth() at 1080 and a width of 200, a left edge under 440 snaps left.
            boolean isNearLeft = getLeft() < (ScreenUtils.getScreenWidth() - v.getWidth()) / 2;
            //靠近左侧
            if (isNearLeft) {
                Log.i(TAG, "在左侧");
                // Hides instead of snapping once the left edge is at or past 0. isManual is true
                // on this side and on the right.
                snapToLeft(true, getLeft() <= 0);
            } else {//靠近右侧
                Log.i(TAG, "在右侧");
                // Mirrors the left case: hides once the right edge reaches or passes screenWidth,
                // otherwise glides in to 10 dp from the right.
                snapToRight(true, getLeft() >= screenWidth - v.getWidth());
            }

            // Consuming the UP keeps the view's onTouchEvent from treating the end of a drag as a
            // click.
            return true;
        }
        // DOWN and MOVE return false, so they also reach the view's own onTouchEvent.
        return false;
    }

    /**
     * Pins the view at its current laid-out position through margins; runs when a drag ends and
     * after each snap animation, so later layout passes keep the place set by layout().
     */
    public void applyMargins() {
        clearConstraints();
        ViewGroup.MarginLayoutParams params = getMarginParams();
        params.leftMargin = getLeft();
        params.topMargin = getTop();
        setLayoutParams(params);
    }

    /**
     * 吸附到左侧，可以选择隐藏或者不隐藏
     *
     * @param isManual 是否手动
     * @param isHide   是否隐藏
     */
    public final void snapToLeft(boolean isManual, boolean isHide) {
        int margin = SizeUtils.dp2px(10f);
        if (isHide) {//隐藏
            hide(isManual);
            return;
        }
        // Animates the left edge from its current value to the 10 dp margin, moving the view each
        // frame with layout() and committing to layout params only when the animation ends.
        ValueAnimator leftAnimator = ValueAnimator.ofInt(getLeft(), margin);
        leftAnimator.addUpdateListener(valueAnimator -> {
            updateLeftPosition(valueAnimator);
        });
        leftAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                applyMargins();
            }
        });
        leftAnimator.start();
    }

    /**
     * Keeps width, top and bottom unchanged while shifting horizontally to the animated left
     * value.
     */
    private void updateLeftPosition(ValueAnimator valueAnimator) {
        int value = (Integer) valueAnimator.getAnimatedValue();
        int top = getTop();
        int bottom = getBottom();
        layout(value, top, value + getWidth(), bottom);
    }

    public final void snapToRight(boolean isManual, boolean isHide) {
        int margin = SizeUtils.dp2px(10f);
        if (isHide) {//隐藏
            hide(isManual);
            return;
        }
        // Left position that leaves a 10 dp gap to screenWidth; with screenWidth 1080, width 200
        // and 10 dp as 30 px, the view animates to left 850.
        int finalLeft = screenWidth - getWidth() - margin;
        ValueAnimator rightAnimator = ValueAnimator.ofInt(getLeft(), finalLeft);
        rightAnimator.addUpdateListener(valueAnimator -> {
            updateRightPosition(valueAnimator);
        });
        rightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                applyMargins();
            }
        });
        rightAnimator.start();

    }

    /**
     * Same frame update as updateLeftPosition; the animated value is the left edge, not the right.
     */
    private void updateRightPosition(ValueAnimator valueAnimator) {
        int value = (Integer) valueAnimator.getAnimatedValue();
        int top = getTop();
        int bottom = getBottom();
        layout(value, top, value + getWidth(), bottom);
    }

    /**
     * Fades alpha from 1 to 0 and sets GONE only when the fade ends; onHidden is called right
     * after start, so the listener runs while the view is still visible.
     */
    public final void hide(boolean isManual) {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1f, 0f);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(GONE);
            }
        });
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setAlpha(value);
            }
        });
        alphaAnimator.start();
        if (listener != null) {
            listener.onHidden(isManual);
        }
    }

    /**
     * MOVE events take the delta from the previous raw position and route it by touchMode; DOWN
     * and CANCEL do nothing here, and UP resets touchMode to 0.
     */
    public void handleTouchAction(View v, MotionEvent event, int action) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                ++downTime;
                int offsetX = (int) event.getRawX() - lastRawX;
                int offsetY = (int) event.getRawY() - lastRawY;

                switch (touchMode) {
                    case MODE_MOVE://移动
                        moveView(v, offsetX, offsetY);
                        break;
                    case MODE_TOP_LEFT:
                        resizeLeft(v, offsetX);
                        resizeTop(v, offsetY);
                        break;
                    case MODE_TOP_RIGHT:
                        resizeRight(v, offsetX);
                        resizeTop(v, offsetY);
                        break;
                    case MODE_BOTTOM_LEFT:
                        resizeLeft(v, offsetX);
                        resizeBottom(v, offsetY);
                        break;
                    case MODE_BOTTOM_RIGHT:
                        resizeRight(v, offsetX);
                        resizeBottom(v, offsetY);
                        break;
                    case MODE_LEFT:
                        resizeLeft(v, offsetX);
                        break;
                    case MODE_RIGHT:
                        resizeRight(v, offsetX);
                        break;
                    case MODE_TOP:
                        resizeTop(v, offsetY);
                        break;
                    case MODE_BOTTOM:
                        resizeBottom(v, offsetY);
                        break;
                }
                // Resize modes change only the bound fields, so the view is laid out to them once,
                // after both edges of a corner have been updated.
                if (touchMode != MODE_MOVE) {
                    v.layout(boundLeft, boundTop, boundRight, boundBottom);
                }
                // Updated after every MOVE so the next delta is incremental.
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;
        }
    }

    /**
     * Detaches the view from parent positioning: -1 clears each ConstraintLayout anchor and NaN
     * the biases, and RelativeLayout alignment and centring rules are removed. Returns without
     * change when the view has no layout params yet.
     */
    public final void clearConstraints() {
        if (getLayoutParams() == null) {
            return;
        }
        if (getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            // 如果是 ConstraintLayout.LayoutParams，清除相关约束条件
            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) getLayoutParams();
            constraintParams.leftToLeft = -1;
            constraintParams.leftToRight = -1;
            constraintParams.rightToLeft = -1;
            constraintParams.rightToRight = -1;
            constraintParams.topToTop = -1;
            constraintParams.topToBottom = -1;
            constraintParams.bottomToTop = -1;
            constraintParams.bottomToBottom = -1;
            constraintParams.horizontalBias = Float.NaN;
            constraintParams.verticalBias = Float.NaN;
            setLayoutParams(constraintParams);
        } else if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            // 如果是 RelativeLayout.LayoutParams，清除相关约束条件
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) getLayoutParams();
            relativeParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relativeParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            relativeParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            relativeParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            relativeParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            setLayoutParams(relativeParams);
        }
        // Records the current left and top as margins so that, with the anchors gone, the next
        // layout keeps the view in place.
        ViewGroup.MarginLayoutParams layoutParams = getMarginParams();
        layoutParams.leftMargin = getLeft();
        layoutParams.topMargin = getTop();
        setLayoutParams(layoutParams);
    }

    /**
     * Returns the existing params when they support margins; otherwise a new MarginLayoutParams
     * with the same width and height, which takes effect only once passed to setLayoutParams.
     */
    public ViewGroup.MarginLayoutParams getMarginParams() {
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) getLayoutParams();
        } else {
            ViewGroup.MarginLayoutParams layoutParams = new MarginLayoutParams(getLayoutParams().width, getLayoutParams().height);
            return layoutParams;
        }
    }

    /**
     * Shifts the view by the offsets, then clamps each edge to the screen plus edgeMargin while
     * keeping the size. With edgeMargin 0, screenWidth 1080 and width 200, a right edge pushed to
     * 1100 becomes 1080 and the left becomes 880.
     */
    public final void moveView(View v, int offsetX, int offsetY) {
        int left = v.getLeft() + offsetX;
        int top = v.getTop() + offsetY;
        int right = v.getRight() + offsetX;
        int bottom = v.getBottom() + offsetY;
        // 检查左边界
        if (left < -edgeMargin) {
            left = -edgeMargin;
            right = left + v.getWidth();
        }
        // 检查右边界
        if (right > screenWidth + edgeMargin) {
            right = screenWidth + edgeMargin;
            left = right - v.getWidth();
        }
        // 检查上边界
        if (top < -edgeMargin) {
            top = -edgeMargin;
            bottom = top + v.getHeight();
        }
        // 检查下边界
        if (bottom > screenHeight + edgeMargin) {
            bottom = screenHeight + edgeMargin;
            top = bottom - v.getHeight();
        }
        v.layout(left, top, right, bottom);
    }

    /**
     * Picks a mode from a point in view-local coordinates: a point within 40 px of two sides gives
     * a corner (these are checked first), within 40 px of one side gives that edge, and anything
     * else gives MODE_MOVE. For a 300 px wide view, downX 280 and downY 10 lie within 40 of the
     * right and top, giving MODE_TOP_RIGHT.
     */
    public int getTouchMode(View v, int downX, int downY) {
        int left = v.getLeft();
        int right = v.getRight();
        int bottom = v.getBottom();
        int top = v.getTop();
        if (downX < 40 && downY < 40) {
            return MODE_TOP_LEFT;
        }
        if (downY < 40 && right - left - downX < 40) {
            return MODE_TOP_RIGHT;
        }
        if (downX < 40 && bottom - top - downY < 40) {
            return MODE_BOTTOM_LEFT;
        }
        if (right - left - downX < 40 && bottom - top - downY < 40) {
            return MODE_BOTTOM_RIGHT;
        }
        if (downX < 40) {
            return MODE_LEFT;
        }
        if (downY < 40) {
            return MODE_TOP;
        }
        if (right - left - downX < 40) {
            return MODE_RIGHT;
        }
        if (bottom - top - downY < 40) {
            return MODE_BOTTOM;
        }
        return MODE_MOVE;
    }

    /**
     * Moves the left bound by offsetX, clamped at -edgeMargin, and keeps the width at least 200
     * plus twice edgeMargin by pulling the left back. With edgeMargin 0 and boundRight 500, a left
     * bound of 400 becomes 300.
     */
    public final void resizeLeft(View v, int offsetX) {
        boundLeft += offsetX;
        if (boundLeft < -edgeMargin) {
            boundLeft = -edgeMargin;
        }
        if (boundRight - boundLeft - edgeMargin * 2 < 200) {
            boundLeft = boundRight - edgeMargin * 2 - 200;
        }
    }

    /**
     * Same rule for the top bound against boundBottom, with -edgeMargin as the limit.
     */
    public final void resizeTop(View v, int offsetY) {
        boundTop += offsetY;
        if (boundTop < -edgeMargin) {
            boundTop = -edgeMargin;
        }
        if (boundBottom - boundTop - edgeMargin * 2 < 200) {
            boundTop = boundBottom - edgeMargin * 2 - 200;
        }
    }

    /**
     * Clamps the bottom bound to screenHeight plus edgeMargin, then pushes it down if the height
     * falls under 200 plus twice edgeMargin, so the minimum size wins over the screen limit.
     */
    public final void resizeBottom(View v, int offsetY) {
        boundBottom += offsetY;
        if (boundBottom > screenHeight + edgeMargin) {
            boundBottom = screenHeight + edgeMargin;
        }
        if (boundBottom - boundTop - edgeMargin * 2 < 200) {
            boundBottom = boundTop + 200 + edgeMargin * 2;
        }
    }

    /**
     * Same as resizeBottom for the right bound, limited by screenWidth.
     */
    public final void resizeRight(View v, int offsetX) {
        boundRight += offsetX;
        if (boundRight > screenWidth + edgeMargin) {
            boundRight = screenWidth + edgeMargin;
        }
        if (boundRight - boundLeft - edgeMargin * 2 < 200) {
            boundRight = boundLeft + edgeMargin * 2 + 200;
        }
    }

    /**
     * Turns drag handling on or off; while it is off, onTouch still reports taps but passes other
     * events to FrameLayout.
     */
    public void setDrag(boolean drag) {
        this.dragEnabled = drag;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /**
     * Before fading in, the view becomes visible and is placed SizeUtils.dp2px(10f) from the left when its
     * left is at or below 0. Otherwise it is placed the same gap from screenWidth on the right.
     */
    public void show() {
        // The side test reads the position that hide left untouched, so a view hidden past the
        // left edge comes back on the left and one hidden on the right comes back on the right.
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                setVisibility(VISIBLE);
                MarginLayoutParams params = getMarginParams();
                if (getLeft() <= 0) {//在左边
                    params.leftMargin = SizeUtils.dp2px(10f);
                } else {
                    params.leftMargin = screenWidth - getWidth() - SizeUtils.dp2px(10f);
                }
                setLayoutParams(params);
            }
        });
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setAlpha(value);
            }
        });
        alphaAnimator.start();
    }
}
