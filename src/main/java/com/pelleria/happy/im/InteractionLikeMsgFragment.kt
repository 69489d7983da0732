package com.pelleria.happy.im

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.image.ImageLoader
import app.list.BaseListFragment
import app.route.MomentRouter
import com.app.base.business.network.entity.im.InteractionMsgBean
import com.app.base.business.network.request.HttpAppRequest
import com.app.base.business.network.request.HttpMomentRequest
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Same row data as the comment list, but with the like layout, no comment text and no separate
 * click on the moment area.
 */
class InteractionLikeMsgFragment : BaseListFragment<InteractionMsgBean>() {
    companion object {
        fun createFragment(): Fragment {
            return InteractionLikeMsgFragment()
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_msg_mine_like
    }

    override fun bindItemLayout(holder: BaseViewHolder, position: Int, item: InteractionMsgBean) {
        ImageLoader.load2(mActivity, item.avatar, holder.getView(R.id.im_head_pic))
        holder.setText(R.id.tv_like_nick_name, item.nickName)
        holder.setText(R.id.tv_item_time, item.timeStamp?.status)
        // 展示的动态内容，优先级(视频 > 图片 > 语音 > 文字)
        holder.setGone(R.id.fl_my_video, true)
        // These hides, and the one above, reset the recycled row so that at most one preview is
        // shown.
        holder.setGone(R.id.tv_moment_content, true)
        holder.setGone(R.id.ll_moment_voice, true)
        holder.setGone(R.id.im_my_pic, true)
        // Only the first non-empty field wins. If all four are empty, no preview is shown.
        if (!TextUtils.isEmpty(item.dynVideo)) {
            holder.setGone(R.id.fl_my_video, false)
            ImageLoader.load2(
                mActivity,
                item.dynVideo + "?ci-process=snapshot&time=1",
                holder.getView(R.id.im_my_video_pic)
            )
        } else if (!TextUtils.isEmpty(item.dynImg)) {
            holder.setGone(R.id.im_my_pic, false)
            ImageLoader.load2(mActivity, item.dynImg, holder.getView(R.id.im_my_pic))
        } else if (!TextUtils.isEmpty(item.dynVoice)) {
            holder.setGone(R.id.ll_moment_voice, false)
        } else if (!TextUtils.isEmpty(item.dynContent)) {
            holder.setGone(R.id.tv_moment_content, false)
            holder.setText(R.id.tv_moment_content, item.dynContent)
        }
    }

    override fun onAdapterItemClick(position: Int, dataBean: InteractionMsgBean) {
        super.onAdapterItemClick(position, dataBean)
        HttpMomentRequest.getMomentDetails(mActivity.lifecycleScope, dataBean.dynamicId, {
            // A null result means the moment no longer exists, so a toast is shown instead of
            // navigating.
            if (it == null) {
                ToastUtils.showShort("动态不存在")
            } else {
                MomentRouter.openMomentDetails(it)
            }
        })
    }

    override fun onCallback(pageNo: Int, pageSize: Int) {
        // 1 is the type this list requests; the comment list passes 2 to the same endpoint.
        HttpAppRequest.interactionMsgList(mActivity.lifecycleScope, pageNo, pageSize, 1, {
            onHttpSuccess(it?.list)
        }, { _, msg ->
            onHttpFail(msg.orEmpty())
        })
    }
}
