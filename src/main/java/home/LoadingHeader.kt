/*
 * Serves as the pull-to-refresh header for a SmartRefreshLayout, built from the
 * LoadingStateBinding layout. While the user drags, onMoving keeps the spinner stopped and hidden
 * and shows the pulling text. On release, onReleased hides that text and starts the spinner, and
 * onFinish later stops the spinner and shows the finished text. The remaining callbacks do
 * nothing, and horizontal drag and auto-open are refused.
 */
package home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.app.base.business.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import app.ui.binding2.LoadingStateBinding

class LoadingHeader(ctx: Context) : FrameLayout(ctx), RefreshHeader {
    /**
     * The binding is inflated without a parent, so addView in init gives its root FrameLayout's
     * default layout params instead of any set on that root.
     */
    var binding = LoadingStateBinding.inflate(LayoutInflater.from(ctx))

    init {
        addView(binding.root)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move along with the dragged content.
        return SpinnerStyle.Translate
    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        binding.loadingView.visibility = VISIBLE
        binding.loadingView.start()
        binding.messageText.visibility = GONE
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Stops and hides the spinner and shows the finished text again, which onReleased hid.
        binding.loadingView.stop()
        binding.loadingView.visibility = GONE
        binding.messageText.text = context.getString(R.string.refresh_finished)
        binding.messageText.visibility = VISIBLE
        // The refresh layout waits this many milliseconds, here 100, before closing the header, so
        // the finished text stays visible briefly.
        return 100
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {

    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // This runs on every drag step, so the spinner is reset each time; the message text's
        // visibility is left unchanged.
        binding.loadingView.stop()
        binding.loadingView.visibility = GONE
        binding.messageText.text = context.getString(R.string.refresh_pulling)
    }
}
