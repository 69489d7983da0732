package adapter

import android.view.ViewGroup
import app.list.ItemAdapter
import com.app.base.business.network.entity.user.UserList
import com.app.business.base.module.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The home user list: a user with itemType 0 is shown as a large card (item_user_card), any other
 * as a list row (item_user_list). The rows are bound by the list page's item binder.
 */
class HomeUserAdapter : ItemAdapter<UserList, BaseViewHolder>(R.layout.item_user_list, null) {

    override fun getDefItemViewType(position: Int): Int =
        if (data[position].itemType == 0) TYPE_CARD else TYPE_ROW

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, if (viewType == TYPE_CARD) R.layout.item_user_card else R.layout.item_user_list)

    companion object {
        private const val TYPE_CARD = 0
        private const val TYPE_ROW = 1
    }
}
