/*
 * Image view that shows a badge for three known VIP level strings and hides itself for any other
 * value.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.app.business.base.module.ResourceIds

class VipLevelImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setData(vipLevel: String) {
        // Matching is exact and case-sensitive, so "vip_year" falls to else and hides the view.
        when (vipLevel) {
            "VIP_YEAR" -> {
                // Each match sets the view visible again, so a view hidden by an earlier unknown
                // level reappears.
                setVisibility(VISIBLE)
                setImageResource(ResourceIds.mipmap.ic_vip_year) // 年卡
            }

            "VIP_MONTH" -> {
                setVisibility(VISIBLE)
                setImageResource(ResourceIds.mipmap.ic_vip_month) // 月卡
            }

            "VIP_QUARTER" -> {
                setVisibility(VISIBLE)
                setImageResource(ResourceIds.mipmap.ic_vip_quarter) // 季卡
            }

            else -> setVisibility(GONE)
        }
    }
}
