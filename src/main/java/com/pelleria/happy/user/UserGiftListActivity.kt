/*
 * Shows a user's gifts in a paged four-column grid built on BaseListActivity. loadData requests
 * one page for userId and passes the list to onDataLoaded or the error text to onLoadError.
 * convertItem styles each cell by whether the gift is owned. initView sets the background and a
 * page size of 20 before the base setup, then adds a header row. The header's lit and total counts
 * come from a separate gift-count request. userId is filled by ARouter injection from the route
 * extras.
 */
package com.pelleria.happy.user

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.user.binding.InfoRowBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.user.GiftList
import com.app.base.business.network.request.HttpUserRequest
import com.app.base.business.widget.tui.TUIImageView2 as TUIImageView
import com.app.base.business.widget.tui.TUITextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.image.ImageLoader
import app.list.BaseListActivity

@Route(path = "/user/UserGiftListActivity")
class UserGiftListActivity : BaseListActivity<GiftList>() {
    private lateinit var topBinding: InfoRowBinding

    /**
     * Stays empty unless the injector finds a "userId" extra, and is then sent as-is to both
     * requests.
     */
    @Autowired
    @kotlin.jvm.JvmField
    public var userId: String = ""
    override val spanCount: Int get() = 4

    override fun getItemLayoutId(): Int {
        return R.layout.item_gift_wall
    }

    override val pageTitle: String get() {
        return "礼物墙"
    }

    override fun loadData(page: Int, pageSize: Int) {
        HttpUserRequest.getGiftList(activity.lifecycleScope, pageSize, page, userId, {
            onDataLoaded(it)
        }, { code, error ->
            onLoadError(error)
        })
    }

    override fun convertItem(holder: BaseViewHolder, position: Int, item: GiftList) {
        val tv_count = holder.getView<TUITextView>(R.id.tv_gift_count)
        // A null haveNum renders as "x0".
        tv_count.text = "x${item.haveNum ?: 0}"
        holder.setText(R.id.tv_gift_name, item.giftName);
        val bg: TUIImageView = holder.getView<TUIImageView>(R.id.iv_gift_bg)
        val tv: TUITextView = holder.getView<TUITextView>(R.id.tv_gift_count)
        // Owned gifts get the selected background and count style and a colour cover. A false or
        // null have clears the selection, replaces the count with the unlit label and loads the
        // cover in grayscale.
        if (item.have == true) {
            bg.isSelected = true
            tv.isSelected = true
            ImageLoader.load2(activity, item.giftCover ?: "", holder.getView<ImageView>(R.id.iv_gift))
        } else {
            bg.isSelected = false
            tv.isSelected = false
            tv_count.text = "未点亮"
            ImageLoader.loadGrayscale(activity, item.giftCover ?: "", holder.getView<ImageView>(R.id.iv_gift))
        }
    }

    override fun initView() {
        setBackgroundResource(R.drawable.bg_gift_wall);
        pageSize = 20;
        super.initView()
        titleBar.setLeftDrawable(R.drawable.ic_back);
        titleBar.setTitleTextColor("#FFFFFF")
        titleBar.setRootBackgroundColor(R.color.placeholder_selected)

        topBinding = InfoRowBinding.inflate(LayoutInflater.from(this))
        this.addHeadView(topBinding.root)

        addDividerDecoration(6f, true);
        titleBar.setBottomLineVisibility(0);
        // The header counts are fetched once, not on each page. A null response renders as "/null"
        // and "已点亮 null" through the string templates.
        HttpUserRequest.getGiftCount(activity.lifecycleScope, userId, {
            topBinding.totalCountText.text = "/${it?.allNum}"
            topBinding.litCountText.text = "已点亮 ${it?.lineNum}"
        })
    }
}
