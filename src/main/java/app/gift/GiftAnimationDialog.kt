/*
 * Plays an SVGA animation exactly once in a dialog over the current top activity, then closes
 * itself and runs a completion callback. show puts the animation URL in the arguments, opens the
 * dialog, and then sets videoItem and overCallback on the returned instance. initView passes
 * videoItem to the player and hooks onFinished to dismiss and call overCallback. If the dialog is
 * paused first, it drops the player callback and dismisses, so overCallback does not run in that
 * case.
 */
package app.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.binding3.SvgaFrameBinding
import app.dialog.BaseBindingDialog2
import app.dialog.BaseDialogFragment
import app.util.DisplayUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAVideoEntity

class GiftAnimationDialog : BaseBindingDialog2<SvgaFrameBinding>() {
    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): SvgaFrameBinding {
        return SvgaFrameBinding.inflate(inflater, container, false)
    }

    var videoItem: SVGAVideoEntity? = null
    /**
     * Called only from the player's onFinished, after the dialog has been dismissed.
     */
    lateinit var overCallback: () -> Unit

    companion object {
        const val TAG = "GiftAnimationDialog"
        /**
         * Any exception, such as a failed cast when the top activity is not a FragmentActivity, is
         * logged. In that case nothing is shown and overCallback never runs.
         */
        fun show(gitAnimation: String, videoItem: SVGAVideoEntity, overCallback: () -> Unit) {
            val bundle = Bundle()
            bundle.putString("animationUrl", gitAnimation)
            try {
                (BaseDialogFragment.showWithArgs(
                    ActivityUtils.getTopActivity() as FragmentActivity,
                    GiftAnimationDialog::class.java,
                    bundle
                ) as GiftAnimationDialog).apply {
                    this.videoItem = videoItem
                    this.overCallback = overCallback
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.eTag(TAG, "无法显示礼物动画框")
            }
        }
    }

    override fun initView() {
        // The URL is only checked for presence. The frames that play come from videoItem.
        if (arguments?.getString("animationUrl") == null) {
            dismissAllowingStateLoss()
            return
        }
        binding.svgaView.visibility = View.VISIBLE
        binding.svgaView.setVideoItem(videoItem)
        // One loop, started from frame 0, so onFinished fires after a single pass.
        binding.svgaView.setLoops(1)
        binding.svgaView.stepToFrame(0, true)
        binding.svgaView.callback = object : SVGACallback {
            override fun onPause() {

            }

            override fun onFinished() {
                dismissAllowingStateLoss()
                overCallback()
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching the callback first stops onFinished from firing during this dismissal, so the
        // completion callback is skipped.
        binding.svgaView.callback = null
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val layoutParams: WindowManager.LayoutParams = it.attributes
            // The width is the screen's shorter side and the height is the full screen height.
            layoutParams.width = DisplayUtils.getShortestSide(mActivity)
            layoutParams.height = DisplayUtils.getScreenHeight(mActivity)
            it.attributes = layoutParams
        }
        dialogTransparent(0.5f)

    }
}
