package home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import bq.d_2
import bq.e_2
import bq.f_2
import com.app.base.business.R
import cq.b_2
import cq.c_2
import app.ui.binding2.LoadingStateBinding

/**
 * The inflated binding root is added as the only child in init.
 */
class LoadingHeader(ctx: Context) : FrameLayout(ctx), d_2 {
    /**
     * Inflated without a parent, so the root's XML layout params are not applied. addView below
     * attaches it.
     */
    var binding = LoadingStateBinding.inflate(LayoutInflater.from(ctx))

    init {
        addView(binding.root)
    }

    /**
     * Returns itself, so the view handed out is this FrameLayout wrapping the binding root.
     */
    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): c_2 {
        return c_2.d
    }

    @SuppressLint("RestrictedApi")
    override fun c(refreshLayout: f_2, height: Int, maxDragHeight: Int) {
        binding.loadingView.visibility = VISIBLE
        binding.loadingView.start()
        binding.messageText.visibility = GONE
    }

    @SuppressLint("RestrictedApi")
    override fun f(refreshLayout: f_2, height: Int, maxDragHeight: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun g(refreshLayout: f_2, success: Boolean): Int {
        // Stops and hides the spinner and sets the finished text. messageText visibility is left
        // unchanged here.
        binding.loadingView.stop()
        binding.loadingView.visibility = GONE
        binding.messageText.text = context.getString(R.string.refresh_finished)
        return 100
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun i(kernel: e_2, height: Int, maxDragHeight: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun m(
        refreshLayout: f_2,
        oldState: b_2,
        newState: b_2
    ) {

    }

    @SuppressLint("RestrictedApi")
    override fun n(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun p(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun q(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Stops and hides the spinner and sets the pulling text.
        binding.loadingView.stop()
        binding.loadingView.visibility = GONE
        binding.messageText.text = context.getString(R.string.refresh_pulling)
    }
}
