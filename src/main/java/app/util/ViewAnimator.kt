/*
 * Slides views in and out along one axis and shakes them, using TranslateAnimation with distances
 * given as fractions of the view's own width or height. Each slide method first returns if the
 * view already has the target visibility. Otherwise it sets that visibility at once, replaces any
 * attached animation with a new one, and runs an optional lambda from onAnimationEnd. The
 * animation field is shared only by startLoopingShake and cancelAnimation. The companion object
 * creates one instance on first read and hands it out.
 */
package app.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

class ViewAnimator
{
    // Single-method listener; showSlideUpWithCallback wraps it in the lambda form the slide
    // methods take.
    interface Callback2 {
        fun onComplete()
    }

    // Holds only the endless shake from startLoopingShake, so cancelAnimation can stop it. The
    // slide and one-shot shake methods keep no reference to their animations.
    var animation : Animation? = null

    fun shakeSmall(view: View)
    {
        // Moves between -5 and +5 pixels on X. Each pass takes 30 ms; repeatCount 10 gives 11
        // passes, about 330 ms, alternating direction because of REVERSE. Without fillAfter the
        // view returns to its laid-out position at the end.
        val anim = TranslateAnimation(-5f, 5f, 0f, 0f)
        anim.duration = 30
        anim.repeatCount = 10
        anim.repeatMode = Animation.REVERSE
        view.startAnimation(anim)
    }

    fun hideSlideUp(v : View, duration:Long, onAnimEnd: () -> Unit = {})
    {
        // Repeated hide calls do nothing, because the first call already set GONE.
        if(v.visibility == View.GONE) {
            return
        }

        // Visibility is set before the slide plays, so a second call made mid-slide hits the early
        // return above.
        v.visibility = View.GONE
        // X stays at 0; Y moves from 0 to -1.0 of the view's height, so a 200 px tall view rises
        // 200 px out of its place.
        val anim : TranslateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF,0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, -1.0F )

        anim.setDuration(duration)
        // Removes any animation still attached, so the new slide replaces it rather than running
        // alongside it.
        v.clearAnimation()

        // Keeps the view at its final translated position after the slide ends instead of snapping
        // back.
        anim.fillAfter = true
        v.setAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Sets GONE again, then notifies the caller once the slide has finished.
                v.setVisibility(View.GONE)
                onAnimEnd()
            }
        })
    }

    fun showSlideUpWithCallback(v : View, duration:Long, callback: Callback2?)
    {
        // A null callback gives a slide with no completion notice.
        showSlideUp(v, duration){
            // called when complete
            callback?.onComplete()
        }
    }

    fun showSlideUp(v : View, duration:Long, onAnimEnd: () -> Unit = {})
    {
        // Repeated show calls do nothing once the view is VISIBLE.
        if(v.visibility == View.VISIBLE) {
            return
        }
        v.visibility = View.VISIBLE
        // Y moves from +1.0 of the view's height to 0, so the view rises into its laid-out place.
        // No fillAfter is set here, and the end position is the laid-out position anyway.
        val anim : TranslateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF,0.0F,
                Animation.RELATIVE_TO_SELF, 1.0F,
                Animation.RELATIVE_TO_SELF, 0.0F )

        anim.setDuration(duration)
        v.clearAnimation()
        v.setAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                onAnimEnd()
            }
        })
    }

    // Stops only the looping shake stored in the field and clears the reference, so a later call
    // does nothing.
    fun cancelAnimation()
    {
        if(animation != null) {
            animation?.cancel()
            animation = null
        }
    }

    // Slide the given view out to the right and hide it (GONE)
    fun hideSlideRight(v : View, duration:Long, onAnimEnd: () -> Unit = {})
    {
        if(v.visibility == View.GONE) {
            return
        }
        v.visibility = View.GONE

        // X moves from 0 to +1.0 of the view's width, so the view slides out to the right by its
        // full width.
        val anim : TranslateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF,1.0F,
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F )

        anim.setDuration(duration)
        v.clearAnimation()

        anim.fillAfter = true
        v.setAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                v.setVisibility(View.GONE)
                onAnimEnd()
            }
        })
    }

    // Slide the given view out to the right and make it INVISIBLE
    fun hideInvisibleSlideRight(v : View, duration:Long, onAnimEnd: () -> Unit = {})
    {
        // INVISIBLE keeps the view's space in the layout, while GONE in hideSlideRight gives that
        // space up.
        if(v.visibility == View.INVISIBLE) {
            return
        }
        v.visibility = View.INVISIBLE

        val anim : TranslateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF,1.0F,
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F )

        anim.setDuration(duration)
        v.clearAnimation()

        anim.fillAfter = true
        v.setAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                v.visibility = View.INVISIBLE
                onAnimEnd()
            }
        })
    }


    fun showSlideFromLeft(v : View, duration:Long, onAnimEnd: () -> Unit = {})
    {
        if(v.visibility == View.VISIBLE) {
            return
        }
        v.visibility = View.VISIBLE

        // X moves from -1.0 of the width to 0, so the view enters from its own width to the left.
        val anim : TranslateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0F,
                Animation.RELATIVE_TO_SELF,0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F )

        anim.setDuration(duration)
        v.clearAnimation()

        anim.fillAfter = true
        v.setAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                onAnimEnd()
            }
        })
    }

    fun showSlideFromRight(v : View, duration:Long, onAnimEnd: () -> Unit = {})
    {
        if(v.visibility == View.VISIBLE) {
            return
        }
        v.visibility = View.VISIBLE

        // X moves from +1.0 of the width to 0, so the view enters from the right.
        val anim : TranslateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0F,
                Animation.RELATIVE_TO_SELF,0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F )

        anim.setDuration(duration)
        v.clearAnimation()

        anim.fillAfter = true
        v.setAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                onAnimEnd()
            }
        })
    }

    // endless diagonal shake; the animation is kept so it can be cancelled
    fun startLoopingShake(view: View?)
    {
        // The same offset is used on both axes, so the motion runs along a diagonal.
        val shakeOffset : Float = 6.0f
        animation = TranslateAnimation(0.0f, shakeOffset, 0.0f, shakeOffset)
        // CycleInterpolator(3f) produces three sine cycles per run, so the view swings between -6
        // and +6 px on each axis, three times in each 2000 ms.
        animation!!.setInterpolator(CycleInterpolator(3f));
        animation!!.setDuration(2000);
        // A repeat count of -1 is Animation.INFINITE, so the shake runs until cancelAnimation is
        // called.
        animation!!.setRepeatCount(-1)

        // With a null view, the animation is still stored in the field but nothing plays.
        view?.startAnimation(animation)
    }

    fun shakeLarge(view: View)
    {
        // Moves between -10 and +10 px on X, with 50 ms per pass over 11 passes, about 550 ms in
        // total.
        val anim = TranslateAnimation(-10f, 10f, 0f, 0f)
        anim.duration = 50
        anim.repeatCount = 10
        anim.repeatMode = Animation.REVERSE
        view.startAnimation(anim)
    }

    // Same as hideSlideDown with its default no-op end callback.
    fun hideSlideDownDefault(v : View, duration:Long)
    {
        hideSlideDown(v, duration)
    }


    fun hideSlideDown(v : View, duration:Long, onAnimEnd: () -> Unit = {})
    {
        if(v.visibility == View.GONE) {
            return
        }
        v.visibility = View.GONE
        // Y moves from 0 to +1.0 of the view's height, so the view slides down out of its place.
        val anim : TranslateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF,0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 1.0F )

        anim.setDuration(duration)
        v.clearAnimation()

        anim.fillAfter = true
        v.setAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                v.setVisibility(View.GONE)
                onAnimEnd()
            }
        })
    }

    fun showSlideDown(v : View, duration:Long, onAnimEnd: () -> Unit = {})
    {
        if(v.visibility == View.VISIBLE) {
            return
        }
        v.visibility = View.VISIBLE
        // Y moves from -1.0 of the height to 0, so the view drops into place from above.
        val anim : TranslateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF,0.0F,
                Animation.RELATIVE_TO_SELF, -1.0F,
                Animation.RELATIVE_TO_SELF, 0.0F )

        anim.setDuration(duration)
        v.clearAnimation()

        anim.fillAfter = true
        v.setAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                onAnimEnd()
            }
        })
    }

    // Lazy single instance, created inside the getter the first time instance is read and reused
    // afterwards.
    companion object InstanceHolder {
        var instance : ViewAnimator? = null
            get() {
                if (field == null) {
                    field = ViewAnimator()
                }
                return field
            }
            private set

        /**
         * Reading instance never returns null, because its getter creates the object first, so the
         * !! here does not throw.
         */
        @Synchronized
        fun get(): ViewAnimator
        {
            return instance!!
        }
    }
}
