/*
 * Single-layout user list on item_user_list; each row is bound by bindUserSimple with its position
 * counted after header rows, and unlike MultiTypeUserAdapter no click event is passed.
 */
package app.adapter

import app.gallery.UserListBindItemUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.app.base.business.network.entity.user.UserList
import com.app.business.base.module.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description: 用户列表适配器
 */
class UserListAdapter : BaseQuickAdapter<UserList, BaseViewHolder>(R.layout.item_user_list) {
    override fun convert(holder: BaseViewHolder, item: UserList) {
        UserListBindItemUtil.bindUserSimple(
            context,
            holder,
            item,
            holder.layoutPosition - headerLayoutCount
        )
    }

}
