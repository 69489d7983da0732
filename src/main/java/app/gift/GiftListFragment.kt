/*
 * Shows a four-column paged list of gifts for the dictCode argument, highlights the one the user
 * tapped and reports it through a callback. newInstance puts the code into the arguments Bundle
 * and the callback into a field. On each page request, onCallback reads the code back and passes
 * the records or the error message to the base list's handlers. Items are matched to the selection
 * by id.
 */
package app.gift

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.gallery.NumberFormatter
import app.image.ImageLoader
import app.list.BaseListFragment
import com.app.base.business.network.entity.GiftEntity
import com.app.base.business.network.request.HttpUserRequest
import com.app.business.base.module.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GiftListFragment : BaseListFragment<GiftEntity>() {

    var selectedItem: GiftEntity? = null
    var onItemSelected: (GiftEntity)->Unit = {}

    companion object {
        fun newInstance(
            dictCode: String,
            onCallBack: (GiftEntity) -> Unit,
        ): GiftListFragment {
            return GiftListFragment().apply {
                val bundle = Bundle()
                bundle.putString("dictCode", dictCode)
                arguments = bundle
                setCallback(onCallBack)
            }
        }
    }

    private fun setCallback(callback: (GiftEntity) -> Unit) {
        onItemSelected = callback
    }
    override fun getColumn(): Int {
        return 4
    }
    override fun getItemLayout(): Int {
        return R.layout.y3
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItemLayout(holder: BaseViewHolder, i: Int, item: GiftEntity) {
        ImageLoader.load2(
            mActivity,
            item.giftCover,
            holder.getView<ImageView>(R.id.cd)
        )
        holder.setText(R.id.Bs, item.giftName)
        holder.setText(R.id.Cs, NumberFormatter.stripTrailingZeros(item.price))
        val view = holder.getView<LinearLayout>(R.id.rg)
        // With no selection, or a selection with another id, the row gets the default background;
        // only the matching id gets the highlight.
        if (selectedItem == null || selectedItem!!.id != item.id) {
            view.setBackgroundResource(R.color.Vj) //默认
        } else {
            view.setBackgroundResource(R.drawable.ah) //选中
        }
        // Stores the tap first, then redraws every row so the old highlight clears, and only then
        // reports the item.
        view.setOnClickListener {
            selectedItem = item
            mItemAdapter?.notifyDataSetChanged()
            onItemSelected(item)
        }
    }

    override fun onCallback(page: Int, limit: Int) {
        // Without a dictCode argument no request is made and no page is loaded.
        arguments?.getString("dictCode")?.let {
            HttpUserRequest.giftInfoPage(
                mActivity.lifecycleScope,
                it,
                page,
                limit,
                {
                    // Records may be null when the response body is null, and are passed on as
                    // they are.
                    onHttpSuccess(it?.records)
                }, { _, msg ->
                    onHttpFail(msg)
                }
            )
        }
    }
}
