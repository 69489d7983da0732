/*
 * Abstract dialog that sticks to the left edge on a white background, takes three quarters of the
 * screen width and a subclass-chosen height, and dims the content behind it to half.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.R
import app.util.DisplayUtils

/**
 * 左侧弹出的对话框,宽度为屏幕宽度的四分之三
 */
abstract class LeftSideDialogFragment<VB : ViewBinding> : ViewBindingDialogFragment<VB>() {
    /**
     * The base onStart applies this gravity first; this class's onStart then sets the left gravity
     * again.
     */
    override fun getGravityStyle(): Int {
        return Gravity.LEFT
    }


    open fun getHeight(): Int{
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog_Fragment_LeftSide)
    }
    override fun onStart() {
        super.onStart()
        val window = if (dialog != null) dialog!!.window else null
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.WHITE))

            val params = window.attributes
            params.gravity = Gravity.LEFT
            // Integer division runs first: a 1080 px screen gives 1080 / 4 * 3 = 810, and 1081
            // also gives 810.
            params.width = DisplayUtils.getScreenWidth() / 4 * 3
            params.height = getHeight()
            window.attributes = params
        }
        // Runs after the size is set, so the half dim applies to the final window.
        dialogTransparent(0.5f)
    }
}
