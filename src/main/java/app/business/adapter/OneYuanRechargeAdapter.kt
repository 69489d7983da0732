/*
 * Binds one list item per entity: it loads the avatar, online state, nickname, address and sex/age
 * into the row, and sets side margins from whether the item's adapter position is even or odd.
 * Position 0 gets a 5 dp right margin and position 1 a 5 dp left margin, so they leave space
 * toward each other.
 */
package app.business.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import app.image.ImageLoader
import com.app.base.business.R
import com.app.base.business.network.entity.OneYuanRechargePersonalEntity
import com.app.base.business.widget.AddressTextView
import com.app.base.business.widget.OnLineView
import com.app.base.business.widget.SexAgeView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OneYuanRechargeAdapter : BaseQuickAdapter<OneYuanRechargePersonalEntity, BaseViewHolder>(
    R.layout.listitem_oneyuan_recharge
) {

    override fun convert(holder: BaseViewHolder, item: OneYuanRechargePersonalEntity) {
        val itemContainer = holder.getView<ConstraintLayout>(R.id.itemContainer)

        // The cast requires the item container's parent to use FrameLayout.LayoutParams; any other
        // parent type throws ClassCastException here.
        val layoutParams =
            itemContainer.layoutParams as FrameLayout.LayoutParams
        // 判断是奇数还是偶数并设置间距
        if (holder.adapterPosition % 2 == 0) {
            // 偶数
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = SizeUtils.dp2px(5F)
        } else {
            // 奇数
            layoutParams.leftMargin = SizeUtils.dp2px(5F)
            layoutParams.rightMargin = 0
        }
        ImageLoader.load2(context, item.avatar, holder.getView<ImageView>(R.id.avatar))
        holder.getView<OnLineView>(R.id.onLine).setData(item.timeStamp)
        holder.setText(R.id.nicknameLabel, item.nickName)
        when {
            // A null or empty location hides the address view, and any other value shows it again,
            // because recycled holders keep their previous visibility.
            item.location.isNullOrEmpty() -> {
                holder.setGone(R.id.addressView, true)
            }

            else -> {
                holder.setGone(R.id.addressView, false)
                holder.getView<AddressTextView>(R.id.addressView).setTextAddress(item.location)
            }
        }
        // Age is passed in its string form here.
        holder.getView<SexAgeView>(R.id.sexAge).bindSexAge(item.sex, item.age.toString())
    }
}
