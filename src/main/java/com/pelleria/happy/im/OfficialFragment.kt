/*
 * Lists official or system notices, chosen by the type argument passed to createFragment. initView
 * reads that type once. bindItemLayout and onCallback both branch on it, picking the row avatar
 * and the request that fills each page. A row shows a title, a time, optional text, an optional
 * picture that opens a photo browser, and an optional link whose jump type decides between a web
 * page and in-app navigation.
 */
package com.pelleria.happy.im

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.gallery.PhotoBrowser
import app.image.ImageLoader
import app.list.BaseListFragment
import app.model.MessageConversation
import app.util.SdkHelper
import com.app.base.business.network.entity.app.Record
import com.app.base.business.network.request.HttpAppRequest
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import app.info.JumpRouter
import web.WebPageOpener

class OfficialFragment : BaseListFragment<Record>() {
    /**
     * Holds the official conversation id until initView reads the argument.
     */
    private var conversationType = MessageConversation.OFFICIAL.conversationId
    companion object {
        fun createFragment(type: String): OfficialFragment {
            val fragment = OfficialFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_im_offical
    }

    override fun initView() {
        super.initView()
        // A missing argument or missing key falls back to the official type.
        conversationType = arguments?.getString("type") ?: MessageConversation.OFFICIAL.conversationId
        addFootViewHeight(12)
    }

    override fun bindItemLayout(holder: BaseViewHolder, position: Int, item: Record) {
        // Only the official id and the send-system-message id set an avatar here.
        if (conversationType == MessageConversation.OFFICIAL.conversationId) {
            holder.getView<RoundedImageView>(R.id.im_avt).setImageResource(R.drawable.icon_offical)
        } else if (conversationType == MessageConversation.SEND_SYSTEM_MSG.conversationId) {
            holder.getView<RoundedImageView>(R.id.im_avt).setImageResource(R.drawable.icon_memo)
        }
        holder.setText(R.id.tv_item_time, item.createTime)
        holder.setText(R.id.tv_title, item.title)
        // Empty content is cleared as well as hidden, so a recycled holder never shows the
        // previous record's text.
        if (TextUtils.isEmpty(item.content)) {
            holder.setText(R.id.tv_detail_content, "")
            holder.setGone(R.id.tv_detail_content, true)
        } else {
            holder.setText(R.id.tv_detail_content, item.content)
            holder.setGone(R.id.tv_detail_content, false)
        }
        // With no jump, the link is hidden and its listener removed, so a reused holder cannot
        // open another record's target.
        if (item.jump == null) {
            holder.setGone(R.id.tv_go_detail, true)
            holder.getView<View>(R.id.tv_go_detail).setOnClickListener(null)
        } else {
            holder.setGone(R.id.tv_go_detail, false)
            holder.getView<View>(R.id.tv_go_detail).setOnClickListener {
                openJump(item, it)
            }
        }
        // With no picture, both the bitmap and the drawable are cleared so a recycled holder drops
        // the previous image.
        if (item.pic == null) {
            holder.setGone(R.id.im_leave_pic, true)
            holder.getView<ImageView>(R.id.im_leave_pic).setImageBitmap(null)
            holder.getView<ImageView>(R.id.im_leave_pic).setImageDrawable(null)
        } else {
            holder.setGone(R.id.im_leave_pic, false)
            // Loading is skipped while the fragment has no context.
            context?.let {
                ImageLoader.load2(it, item.pic, holder.getView<ImageView>(R.id.im_leave_pic))
            }
            holder.getView<ImageView>(R.id.im_leave_pic).setOnClickListener {
                previewPicture(item, it)
            }
        }
    }

    private fun previewPicture(item: Record, it: View) {
        val photo = PhotoBrowser.instance
        // The browser gets a one-item list with the picture at index 0, together with the tapped
        // view.
        val picList = listOfNotNull(item.pic)
        photo.showPhotoList(mActivity, picList, 0, it)
    }

    private fun openJump(item: Record, it: View) {
        // Returns without any message when there is no jump or no type. A typed jump without a url
        // passes an error text to SdkHelper.initDefault and stops.
        val jump = item.jump ?: return
        val type = jump.type ?: return
        // 任何有类型的跳转都需要路径
        val url = jump.url
        if (url == null) {
            SdkHelper.initDefault("路径错误，无法跳转！")
            return
        }
        // For "h5", the url is resolved to a full path and opened as a web page titled as an
        // official notice. For "app", the url goes to the in-app router. Any other type does
        // nothing.
        when (type) {
            "h5" -> {
                val fullPath = JumpRouter.getJumpPath(url)
                WebPageOpener.open(fullPath, "官方公告")
            }

            "app" -> {
                JumpRouter.navigate(url)
            }
        }
    }

    override fun onCallback(pageNo: Int, pageSize: Int) {
        // Any type other than official loads the system notice list, including the
        // send-system-message id. A null page becomes null records, and a null error message
        // becomes an empty string.
        if (conversationType == MessageConversation.OFFICIAL.conversationId) {
            HttpAppRequest.officialList(mActivity.lifecycleScope, pageNo, pageSize, {
                onHttpSuccess(it?.records)
            }, { _, msg ->
                onHttpFail(msg.orEmpty())
            })
        } else {
            HttpAppRequest.systemNoticeList(mActivity.lifecycleScope, pageNo, pageSize, {
                onHttpSuccess(it?.records)
            }, { _, msg ->
                onHttpFail(msg.orEmpty())
            })
        }
    }
}
