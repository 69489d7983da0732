/*
 * Binds a user list row: the selection icon follows the item's isSelect flag, and the avatar,
 * online state, nickname with its colorful style and sex/age all come from the UserList item.
 */
package app.business.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.image.ImageLoader
import app.tabs.applyColorful
import com.app.base.business.R
import com.app.base.business.network.entity.user.UserList
import com.app.base.business.widget.OnLineView
import com.app.base.business.widget.SexAgeView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserListAdapter : BaseQuickAdapter<UserList, BaseViewHolder>(R.layout.listitem_userlist) {
    override fun convert(holder: BaseViewHolder, item: UserList) {
        // This is set on every bind, so a recycled row never keeps the previous item's selection.
        holder.getView<ImageView>(R.id.selectIcon).isSelected = item.isSelect
        ImageLoader.load2(context, item.avatar, holder.getView(R.id.avatar))

        holder.getView<OnLineView>(R.id.onLine).setData(item.timeStamp)
        holder.setText(R.id.nickname, item.nickName)
        holder.getView<TextView>(R.id.nickname).applyColorful(item.colorful)
        holder.getView<SexAgeView>(R.id.sexAge).bindSexAge(item.sex, item.age)
    }
}
