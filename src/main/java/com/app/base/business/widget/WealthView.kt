/*
 * Shows a wealth level as a number on a tiered badge background. setWealth picks one of ten
 * backgrounds, one for each band of ten, and writes the number into textView. setSmallWealth first
 * calls setWealth and then shrinks the badge to 32×16 dp with 8 sp text and an 11 dp left text
 * margin. Those size changes stay on the view, so a later plain setWealth call does not undo them.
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

class WealthView : FrameLayout {
    var binding: FrameTextBinding

    constructor(ctx: Context, at: AttributeSet) : super(ctx, at) {
        binding = FrameTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 设置小等级
     */
    fun setSmallWealth(wealth: Int) {
        setWealth(wealth)
        // The text size is set after setWealth, so the small size applies to the number just
        // written.
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
        // The cast assumes contentFrame sits directly inside a FrameLayout. The changed params are
        // assigned back so the new size is applied.
        val linearParams = binding.contentFrame.layoutParams as FrameLayout.LayoutParams
        linearParams.width = DisplayUtils.dpToPx(32f)
        linearParams.height = DisplayUtils.dpToPx(16f)
        binding.contentFrame.layoutParams = linearParams

        val relativeParams = binding.textView.layoutParams as FrameLayout.LayoutParams
        // The 11 dp left margin shifts the number within the smaller badge.
        relativeParams.leftMargin = DisplayUtils.dpToPx(11f)
        binding.textView.layoutParams = relativeParams
    }

    fun setWealth(wealth: Int) {
        // Every Int matches exactly one branch. Values below 10, including negatives, get level 0,
        // and 90 and above get level 9. For example, 37 falls in 30..39 and gets wealthLevel3.
        when {
            wealth < 10 -> {
                binding.contentFrame.setBackgroundResource(AppResources.VipIds.wealthLevel0)
            }

            wealth in 10..19 -> {
                binding.contentFrame.setBackgroundResource(AppResources.VipIds.wealthLevel1)
            }

            wealth in 20..29 -> {
                binding.contentFrame.setBackgroundResource(AppResources.VipIds.wealthLevel2)
            }

            wealth in 30..39 -> {
                binding.contentFrame.setBackgroundResource(AppResources.VipIds.wealthLevel3)
            }

            wealth in 40..49 -> {
                binding.contentFrame.setBackgroundResource(AppResources.VipIds.wealthLevel4)
            }

            wealth in 50..59 -> {
                binding.contentFrame.setBackgroundResource(AppResources.VipIds.wealthLevel5)
            }

            wealth in 60..69 -> {
                binding.contentFrame.setBackgroundResource(AppResources.VipIds.wealthLevel6)
            }

            wealth in 70..79 -> {
                binding.contentFrame.setBackgroundResource(AppResources.VipIds.wealthLevel7)
            }

            wealth in 80..89 -> {
                binding.contentFrame.setBackgroundResource(AppResources.VipIds.wealthLevel8)
            }

            wealth >= 90 -> {
                binding.contentFrame.setBackgroundResource(AppResources.VipIds.wealthLevel9)
            }
        }
        binding.textView.text = wealth.toString()
    }
}
