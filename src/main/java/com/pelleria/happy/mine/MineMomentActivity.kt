package com.pelleria.happy.mine

import androidx.lifecycle.lifecycleScope
import app.gallery.UserListBindItemUtil
import app.list.BaseListActivity
import app.route.MomentRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.moment.MomentList
import com.app.base.business.network.request.HttpMomentRequest
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import event.MomentCommentEvent
import event.MomentDeleteEvent
import event.PublishEvent

@Route(path = "/mine/MineMomentActivity")
class MineMomentActivity : BaseListActivity<MomentList>() {


    override fun getTitle2(): String? {
        return "我的动态"
    }

    override fun initView() {
        super.initView()
        titleBar.setStyle(0)
        setContentBackgroundResource(R.color.page_background)

        // Any publish reloads the whole list from the first page rather than inserting the new
        // moment. observe(this) ties each listener to this activity's lifecycle.
        LiveEventBus.get(PublishEvent::class.qualifiedName.toString(), PublishEvent::class.java)
            .observe(this) { event: PublishEvent? ->
                refreshData()
            }

        LiveEventBus.get(
            MomentDeleteEvent::class.qualifiedName.toString(),
            MomentDeleteEvent::class.java
        )
            .observe(this) { event: MomentDeleteEvent ->
                val data = itemAdapter?.data ?: return@observe
                // Only the first moment with a matching dynamicId is removed. The break is
                // required because removeAt shifts the later indices while the loop is still
                // walking the same list.
                for ((index, item) in data.withIndex()) {
                    if (item.dynamicId == event.moment.dynamicId) {
                        itemAdapter?.removeAt(index)
                        break
                    }
                }
            }

        LiveEventBus.get(
            MomentCommentEvent::class.simpleName.toString(),
            MomentCommentEvent::class.java
        )
            .observe(this) { event: MomentCommentEvent ->
                val data = itemAdapter?.data ?: return@observe
                // The item is swapped in place and only that row is redrawn, so the scroll
                // position and the other rows stay as they are.
                for ((index, item) in data.withIndex()) {
                    if (item.dynamicId == event.moment.dynamicId) {
                        // Replace the stored moment with the updated one
                        itemAdapter?.data?.set(index, event.moment)
                        itemAdapter?.notifyItemChanged(index)
                        break
                    }
                }
            }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_mine_moment
    }

    override fun loadData(pageIndex: Int, pageSize: Int) {
        HttpMomentRequest.momentMineList(
            getActivity().lifecycleScope,
            pageIndex,
            pageSize,
            { data: PageEntity<MomentList>? ->
                applyRecords(data?.records)
            },
            { callback: Int, tip: String ->
                onLoadError(tip)
            })
    }

    /**
     * The bind helper gets a callback so it can refresh its own row after an in-row change.
     */
    override fun convert(helper: BaseViewHolder, position: Int, data: MomentList) {
        UserListBindItemUtil.bindMoment(
            helper,
            position,
            data,
            getActivity()
        ) { position -> itemAdapter.notifyItemChanged(position) }
    }

    override fun onItemClick(position: Int, itemData: MomentList) {
        super.onItemClick(position, itemData)
        MomentRouter.openMomentDetails(itemData)
    }

}
