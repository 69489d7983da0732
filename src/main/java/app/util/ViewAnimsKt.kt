/*
 * Extension functions on View that change visibility together with an animation. They slide a view
 * out or in by its own height, show or hide RecyclerView rows with a height animator from
 * ItemAnimations plus alpha, rotate through a value range, or set visibility while playing an
 * animation resource. Each call stands alone; the slide and item functions set visibility before
 * or around the animation and use end listeners to settle the final state.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.RecyclerView
import app.common.R
import app.recycler.ItemAnimations

fun View.slideDownOut(duration: Long, onAnimEnd: () -> Unit) {
    // A view that is already hidden is left alone. Visibility becomes GONE before the slide, and
    // the listener sets it again after clearing the animation.
    if (visibility == View.GONE) return
    visibility = View.GONE

    // Moves the view from its current position down by one full height; fillAfter holds it there
    // until clearAnimation runs in the listener.
    val translate: TranslateAnimation? = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f
    )

    translate!!.duration = duration
    clearAnimation()
    translate!!.fillAfter = true //set fill after

    animation = translate

    translate!!.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            clearAnimation()
            invalidate()
            this@slideDownOut.visibility = View.GONE
            onAnimEnd()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationStart(animation: Animation?) {
        }
    })
}

fun View.slideUpIn(duration: Long, onAnimEnd: () -> Unit) {
    // Mirror of slideDownOut: the view starts one height below and ends at its layout position, so
    // no fillAfter is needed.
    if (visibility == View.VISIBLE) return
    visibility = View.VISIBLE

    val translate: TranslateAnimation? = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
    )

    translate!!.duration = duration
    clearAnimation()
    animation = translate

    translate!!.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            clearAnimation()
            invalidate()
            onAnimEnd()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationStart(animation: Animation?) {
        }
    })
}

fun View.showItem(animated: Boolean, holder: RecyclerView.ViewHolder) {
    if (animated) {
        visibility = View.VISIBLE
        // The height animator and a 300 ms fade to full alpha run together; the holder listener is
        // attached to the fade.
        val animator: Animator = ItemAnimations.ofItemViewHeight(holder)
        val enter = ObjectAnimator.ofFloat(this, View.ALPHA, 1f)
        enter.setDuration(300)
        enter.addListener(ItemAnimations.HolderAnimatorListener(holder))

        val set = AnimatorSet()
        set.playTogether(animator, enter)
        set.start()
    } else {
        visibility = View.VISIBLE
        alpha = 1f
    }
}

fun View.hideItem(animated: Boolean, holder: RecyclerView.ViewHolder) {
    if (animated) {
        // The height animator is built while the view is GONE, then the view is made visible so it
        // stays on screen while the animator runs. End or cancel hides it and leaves alpha at 0.
        visibility = View.GONE
        val animator: Animator = ItemAnimations.ofItemViewHeight(holder)
        visibility = View.VISIBLE

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
                alpha = 0f
            }

            override fun onAnimationCancel(animation: Animator) {
                visibility = View.GONE
                alpha = 0f
            }
        })

        animator.start()
    } else {
        // Unlike the animated path, alpha is left at 1.
        visibility = View.GONE
        alpha = 1f
    }
}

fun View.animateRotation(from: Float, to: Float) {
    // Uses ValueAnimator's default duration; each frame writes the animated value to rotation in
    // degrees.
    val animator = ValueAnimator.ofFloat(from, to)

    // Set decelerate interpolator
    animator.interpolator = DecelerateInterpolator()
    // Set listener for updating the view during animation
    animator.addUpdateListener { applyRotation(this, animator, it) }
    // Start the animation
    animator.start()
}

private fun applyRotation(animRotate: View, animator: ValueAnimator, it: ValueAnimator) {
    val animatedValue = animator.animatedValue as Float
    animRotate.rotation = animatedValue
}

/**
 * Visibility changes before the animation starts, so the animation plays on the updated view; the
 * three setVisibleWith functions differ only in their animation resource.
 */
fun View.setVisibleWithFade(visible: Int) {
    this.visibility = visible
    val anim = AnimationUtils.loadAnimation(this.context, R.anim.visibility_fade)
    this.startAnimation(anim)
}

fun View.setVisibleWithSlide(visible: Int) {
    this.visibility = visible
    val anim = AnimationUtils.loadAnimation(this.context, R.anim.visibility_slide)
    this.startAnimation(anim)
}

fun View.setVisibleWithAnim(visible: Int) {
    this.visibility = visible
    val anim = AnimationUtils.loadAnimation(this.context, R.anim.visibility_anim)
    this.startAnimation(anim)
}
