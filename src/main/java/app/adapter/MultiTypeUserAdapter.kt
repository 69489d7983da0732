/*
 * Binds UserList items in one of two layouts by itemType, handing all drawing to
 * UserListBindItemUtil with the search-list click event; the activity is forwarded only to the
 * card binder.
 */
package app.adapter

import androidx.fragment.app.FragmentActivity
import app.gallery.UserListBindItemUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.app.base.business.network.entity.user.UserList
import com.app.business.base.module.R
import com.app.business.base.module.utils.posthog.PostHogUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description: 用户列表适配器
 */
class MultiTypeUserAdapter(var activity: FragmentActivity) :
    BaseMultiItemQuickAdapter<UserList, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_user_card)
        addItemType(1, R.layout.item_user_list)
    }


    override fun convert(holder: BaseViewHolder, item: UserList) {
        // Any itemType other than 0, not just 1, falls to the simple row.
        if (item.itemType == 0) {
            // Subtracting headerLayoutCount gives the position among data items, so the first item
            // is 0 even when headers are present.
            UserListBindItemUtil.bindUserCard(
                context,
                holder,
                item,
                holder.layoutPosition - headerLayoutCount,
                activity,
                PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_CLICK
            )
        } else {
            UserListBindItemUtil.bindUserSimple(
                context,
                holder,
                item,
                holder.layoutPosition - headerLayoutCount,
                PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_CLICK
            )
        }
    }

}
