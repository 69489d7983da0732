/*
 * Abstract dialog anchored to the right edge, spanning the full screen width at a height the
 * subclass picks (full height by default), on a translucent background with the content behind
 * dimmed to half.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.R
import app.util.DisplayUtils

/**
 * 右侧弹出的对话框,宽度为整个屏幕宽度
 */
abstract class RightSideDialogFragment<VB : ViewBinding> : ViewBindingDialogFragment<VB>() {
    /**
     * Stored as a Long because the literal is larger than Int.MAX_VALUE. toInt() keeps the low 32
     * bits, which ColorDrawable reads as an ARGB colour.
     */
    private val backgroundColor: Long = 0xB3FFFFFFL
    override fun getGravityStyle(): Int {
        return Gravity.RIGHT
    }


    open fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog_Fragment_RightSide)
    }
    /**
     * Calls super first, which applies MATCH_PARENT width and the right gravity. It then replaces
     * the background and applies getHeight(), so subclasses change only the height.
     */
    override fun onStart() {
        super.onStart()
        val window = if (dialog != null) dialog!!.window else null
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(backgroundColor.toInt()))

            val params = window.attributes
            params.gravity = Gravity.RIGHT
            params.width = DisplayUtils.getScreenWidth()
            params.height = getHeight()
            window.attributes = params
        }
        dialogTransparent(0.5f)
    }

}
