/*
 * Shows a recharge panel with two mutually exclusive payment-method rows and a three-column grid
 * of nine amount options. initView builds the option list locally, gives it to RechargeAdapter,
 * and passes the same list to onItemClick. onItemClick rewrites the select flags in place and
 * redraws the grid. The adapter styles each cell only from its item's select flag, so the flags
 * hold all of the selection state.
 */
package app.dialog3

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.binding3.RecyclerPanelBinding
import app.common.util.setThrottledClick as setClickListener
import app.dialog.BaseBindingDialog
import app.dialog.BaseDialogFragment
import app.util.DisplayUtils
import com.app.business.base.module.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.spacing.GridSpacingItemDecoration

class RechargeCallDialog : BaseBindingDialog<RecyclerPanelBinding>() {
    companion object {
        fun show(activity: FragmentActivity) {
            BaseDialogFragment.show(activity, RechargeCallDialog::class.java)
        }
    }

    /**
     * index is the item's position in the option list, and count and money are the numbers shown
     * in its cell.
     */
    data class RechargeCallBean(
        var index: Int,
        var count: Int,
        var money: Int,
        var select: Boolean = false
    )

    inner class RechargeAdapter : BaseQuickAdapter<RechargeCallBean, BaseViewHolder>(R.layout.item_recharge_call) {
        override fun convert(holder: BaseViewHolder, item: RechargeCallBean) {
            holder.setGone(R.id.first_item_tag, holder.layoutPosition != 0)
            holder.setText(R.id.tv_count, "${item.count}")
            holder.setText(R.id.tv_money, "${item.money}")
            // The background and both text colours are set on every bind in both branches, so a
            // recycled holder never keeps the look of a previously selected cell.
            holder.setBackgroundResource(
                R.id.layout_recharge_item,
                if (item.select) R.drawable.bg_recharge_selected else R.drawable.bg_recharge_normal
            )
            holder.setTextColor(
                R.id.tv_count,
                mActivity.getColor(if (item.select) R.color.recharge_text_selected else R.color.recharge_count_normal)
            )
            holder.setTextColor(
                R.id.tv_money,
                mActivity.getColor(if (item.select) R.color.recharge_text_selected else R.color.recharge_money_normal)
            )
        }
    }

    private val adapter: RechargeAdapter by lazy {
        RechargeAdapter()
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): RecyclerPanelBinding {
        return RecyclerPanelBinding.inflateInto(inflater, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding.ivClose.setClickListener {
            dismiss()
        }
        // Each row selects its own icon and clears the other, so after either row is tapped
        // exactly one of iconA and iconB is selected.
        binding.rlAlipay.setClickListener {
            binding.iconA.isSelected = true
            binding.iconB.isSelected = false
        }
        binding.rlTencent.setClickListener {
            binding.iconA.isSelected = false
            binding.iconB.isSelected = true
        }
        binding.list.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.list.adapter = adapter
        binding.list.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DisplayUtils.dpToPxWithContext(mActivity, 14f),
                true
            )
        )
        val list = mutableListOf<RechargeCallBean>()
        // This makes nine options for i from 0 to 8; for example, i = 3 gives count 300 and money
        // 36. Only i = 1 starts selected, so the second cell is highlighted at first, while the
        // first cell (count 0, money 0) carries the tag view.
        for (i in 0..8) {
            list.add(RechargeCallBean(i, i * 100, i * 12, i == 1))
        }
        adapter.setList(list)
        adapter.setOnItemClickListener { adapter, view, i ->
            onItemClick(list, adapter, view, i)
        }
    }

    private fun onItemClick(list: MutableList<RechargeCallBean>, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Each flag is set to whether its index equals the tapped position, which leaves exactly
        // one option selected, even when the tapped one was already selected.
        list.forEachIndexed { index, rechargeCallBean ->
            rechargeCallBean.select = index == i
        }
        // The whole grid is redrawn because both the old and the new selected cells change
        // appearance.
        this.adapter.notifyDataSetChanged()
    }
}
