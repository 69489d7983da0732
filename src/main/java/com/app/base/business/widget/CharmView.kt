/*
 * Displays a numeric charm value over a background picked by its tens bucket, with an optional
 * compact size.
 */
package com.app.base.business.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding2.FrameTextBinding
import app.util.DisplayUtils
import com.app.base.business.AppResources

/**
 * 魅力值
 */
class CharmView(ctx: Context, at: AttributeSet) :
    FrameLayout(ctx, at) {

    /**
     * Inflated and attached to this FrameLayout at construction, so contentFrame and textView
     * exist before any setter runs.
     */
    val binding: FrameTextBinding = FrameTextBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCharm(charm: Int) {
        // Buckets by tens with open ends: any value below 10, including negatives, uses level 0,
        // 35 uses level 3, and 90 or more uses level 9. Every Int therefore gets a background.
        when {
            charm < 10 -> binding.contentFrame.setBackgroundResource(AppResources.VipIds.bg_charm_level_0)
            charm in 10..19 -> binding.contentFrame.setBackgroundResource(AppResources.VipIds.bg_charm_level_1)
            charm in 20..29 -> binding.contentFrame.setBackgroundResource(AppResources.VipIds.bg_charm_level_2)
            charm in 30..39 -> binding.contentFrame.setBackgroundResource(AppResources.VipIds.bg_charm_level_3)
            charm in 40..49 -> binding.contentFrame.setBackgroundResource(AppResources.VipIds.bg_charm_level_4)
            charm in 50..59 -> binding.contentFrame.setBackgroundResource(AppResources.VipIds.bg_charm_level_5)
            charm in 60..69 -> binding.contentFrame.setBackgroundResource(AppResources.VipIds.bg_charm_level_6)
            charm in 70..79 -> binding.contentFrame.setBackgroundResource(AppResources.VipIds.bg_charm_level_7)
            charm in 80..89 -> binding.contentFrame.setBackgroundResource(AppResources.VipIds.bg_charm_level_8)
            charm >= 90 -> binding.contentFrame.setBackgroundResource(AppResources.VipIds.bg_charm_level_9)
        }
        binding.textView.text = charm.toString()
    }

    fun setSmallCharm(charm: Int) {
        // The background and text are set first. The lines below then shrink the text to 9sp and
        // the frame to 32x16dp, and indent the text by 11dp.
        setCharm(charm)
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        (binding.contentFrame.layoutParams as FrameLayout.LayoutParams).let {
            it.width = DisplayUtils.dpToPx(32f)
            it.height = DisplayUtils.dpToPx(16f)
            // The params are reassigned so the new size takes effect. Calling setCharm alone
            // afterwards keeps these compact sizes.
            binding.contentFrame.layoutParams = it
        }
        (binding.textView.layoutParams as FrameLayout.LayoutParams).let {
            it.leftMargin = DisplayUtils.dpToPx(11f)
            binding.textView.layoutParams = it
        }
    }
}
