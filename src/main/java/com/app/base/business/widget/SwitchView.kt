package com.app.base.business.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding2.SwitchButtonBinding
import home.SwitchListener

/**
 * Wraps an inflated switch button and exposes its checked state and its change listener.
 */
class SwitchView : FrameLayout {
    constructor(ctx: Context) : this(ctx, null)
    constructor(ctx: Context, attr: AttributeSet?) : this(ctx, attr, 0)
    /**
     * Both shorter constructors chain here, so the binding is inflated once whichever constructor
     * is used.
     */
    constructor(ctx: Context, attr: AttributeSet?, defStyle: Int) : super(ctx, attr, defStyle) {
        binding = SwitchButtonBinding.inflate(LayoutInflater.from(ctx), this, true)
    }

    /**
     * Declared after the constructors but assigned in the three-argument one; being lateinit, it
     * has no initializer that could overwrite that.
     */
    lateinit var binding: SwitchButtonBinding

    fun isSwitchOn(): Boolean {
        return binding.switchButton.isChecked
    }

    fun setChecked(check: Boolean) {
        binding.switchButton.isChecked = check
    }

    /**
     * Attached to the inner switch, so it hears the user's taps; setChecked calls are not reported.
     */
    fun setOnCheckedChangeListener(listener: SwitchListener) {
        binding.switchButton.setOnCheckedChangeListener(listener)
    }
}
