/*
 * Adapter that passes each bound item to an optional ItemBinder with its layout position minus the
 * header count, so with one header, position 3 arrives as data index 2.
 */
package app.list

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class ItemAdapter<T, VH : BaseViewHolder>(
    @LayoutRes layoutResId: Int,
    data: MutableList<T>?
) : BaseQuickAdapter<T, VH>(layoutResId, data), com.chad.library.adapter.base.module.LoadMoreModule {

    var listener: ItemBinder<T, VH>? = null

    override fun convert(holder: VH, item: T) {
        listener?.onBind(holder, holder.getLayoutPosition() - headerLayoutCount, item)
    }

    fun setItemBinder(l: ItemBinder<T, VH>) {
        listener = l
    }

}
