/*
 * Shows the user's custom quick replies as a list screen, with a floating add button, a delete
 * button on each row and tap-to-preview images. BaseListActivity drives loading through loadData
 * and binds each row through convertItem. A delete updates the adapter locally once the server
 * confirms it. An add comes back through onActivityResult and triggers a full refreshData, and
 * request code 10000 links the launch in initView to the check there.
 */
package com.pelleria.happy.mine

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.NewCustomQuickReplyBean
import com.app.base.business.network.request.HttpUserRequest
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView
import com.netease.yunxin.kit.chatkit.ui.QuickReplyListAdapter
import app.list.BaseListActivity
import app.route.MineRouter
import app.imageload.PictureSelectorHelper
import app.common.util.setThrottledClick as setClickAction
import mine.binding.FrameContentBinding

@Route(path = "/mine/SayHiListActivity")
class SayHiListActivity : BaseListActivity<NewCustomQuickReplyBean>() {

    /**
     * Inflation waits until floatBinding is first read, which initView does, so the layout is
     * inflated once and only after the activity exists.
     */
    private val bindingLazy = lazy { FrameContentBinding.inflate(LayoutInflater.from(activity), null, false) }

    override val pageTitle: String? get() = "打招呼"

    override fun loadData(page: Int, pageSize: Int) {
        // On success the returned list goes to applyData. On failure only the message reaches
        // onLoadError, and the first callback argument is dropped.
        HttpUserRequest.getCustomReplyListNew(
            activity.lifecycleScope, 2,
            onSuccess = { list -> applyData(list, false) },
            onFail = { _, msg -> onLoadError(msg) },
            onFinish = {}
        )
    }

    override fun getItemLayoutId(): Int {
        return R.layout.mine_say_hi_list_item
    }

    override fun convertItem(holder: BaseViewHolder, position: Int, item: NewCustomQuickReplyBean) {
        QuickReplyListAdapter.bindItem(this, holder, item, false)
        holder.getView<ImageView>(R.id.imgDelete).setClickAction {
            deleteReply(item, position)
        }
        holder.getView<RoundedImageView>(R.id.rivImg).setOnClickListener {
            // The preview gets a one-item list opened at index 0, with every path field set to the
            // same tag string.
            val selectList = ArrayList<LocalMedia>()
            val localMedia = LocalMedia()
            // The image location comes only from the view's tag, which the binder sets while the
            // picture shows.
            localMedia.customData = it.tag.toString()
            localMedia.path = it.tag.toString()
            localMedia.realPath = it.tag.toString()
            localMedia.originalPath = it.tag.toString()
            selectList.add(localMedia)
            PictureSelectorHelper.previewMedia(this@SayHiListActivity, selectList, 0, null, false)
        }
    }

    private fun deleteReply(item: NewCustomQuickReplyBean, position: Int) {
        // On success the row is removed from the adapter by the item itself, not by position, so
        // no reload is needed. The id must be non-null, or the !! throws before the request is
        // sent.
        HttpUserRequest.delCustomReplyNew(
            activity.lifecycleScope, 2, item.id!!,
            onSuccess = { itemAdapter.remove(item) }
        )
    }

    private val floatBinding by bindingLazy

    override fun initView() {
        super.initView()
        setContentBackgroundResource(R.drawable.mine_say_hi_list_bg)
        floatBinding.flAdd.setClickAction {
            // The list is refreshed in onActivityResult when a reply was added
            MineRouter.openAddCustomQuickReplyMsgForResult(true, this, 10000)
        }
        addFloatLayout(floatBinding.root)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must hold. A cancelled add (any other resultCode) or a result for a
        // different request leaves the list untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 10000) {
            refreshData()
        }
    }

    override fun getEmptyImageRes(): Int = R.drawable.mine_say_hi_list_empty
}
