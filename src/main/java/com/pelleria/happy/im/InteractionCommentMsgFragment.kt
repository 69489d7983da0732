package com.pelleria.happy.im

import android.text.TextUtils
import android.view.View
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
 * List of comment interaction messages; each row shows the commenter, the comment and a preview of
 * the moment that was commented on.
 */
class InteractionCommentMsgFragment : BaseListFragment<InteractionMsgBean>() {
    companion object {
        fun createFragment(): Fragment {
            return InteractionCommentMsgFragment()
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_msg_mine_commend
    }

    override fun bindItemLayout(holder: BaseViewHolder, position: Int, item: InteractionMsgBean) {
        ImageLoader.load2(mActivity, item.avatar, holder.getView(R.id.im_head_pic))
        holder.setText(R.id.tv_nick_name, item.nickName)
        holder.setText(R.id.tv_item_time, item.timeStamp?.status)
        holder.setText(R.id.tv_content, item.content)
        // Rows are recycled, so all four preview views are hidden before one is chosen; otherwise
        // a view shown for an earlier item would stay visible.
        holder.setGone(R.id.fl_my_video, true)
        holder.setGone(R.id.tv_moment_content, true)
        holder.setGone(R.id.ll_moment_voice, true)
        holder.setGone(R.id.im_my_pic, true)
        // 展示的动态内容，优先级(视频 > 图片 > 语音 > 文字)
        if (!TextUtils.isEmpty(item.dynVideo)) {
            holder.setGone(R.id.fl_my_video, false)
            // The video cover is the video URL plus a snapshot query added with "?", so dynVideo
            // is expected to carry no query of its own.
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
        // The listener is set again on every bind, so it always acts on the current item. A null
        // commentId is passed on as "".
        holder.getView<View>(R.id.rl_moment).setOnClickListener {
            HttpMomentRequest.getMomentDetails(mActivity.lifecycleScope, item.dynamicId, {
                // A null result means the moment no longer exists, so a toast is shown instead of
                // navigating.
                if (it == null) {
                    ToastUtils.showShort("动态不存在")
                } else {
                    MomentRouter.openMomentDetailsWithReply(it, true, item.commentId ?: "", item.nickName)
                }
            })
        }
    }

    override fun onCallback(pageNo: Int, pageSize: Int) {
        // 2 is the type this list requests; the like list passes 1 to the same endpoint.
        HttpAppRequest.interactionMsgList(mActivity.lifecycleScope, pageNo, pageSize, 2, {
            onHttpSuccess(it?.list)
        }, { _, msg ->
            onHttpFail(msg.orEmpty())
        })
    }

    override fun onAdapterItemClick(position: Int, dataBean: InteractionMsgBean) {
        super.onAdapterItemClick(position, dataBean)
        // A tap on the whole row opens the moment with no reply target, unlike a tap on rl_moment.
        HttpMomentRequest.getMomentDetails(mActivity.lifecycleScope, dataBean.dynamicId, {
            if (it == null) {
                ToastUtils.showShort("动态不存在")
            } else {
                MomentRouter.openMomentDetails(it)
            }
        })
    }
}
