package com.pelleria.happy.mine

import androidx.lifecycle.lifecycleScope
import app.ui.list.ItemListPage
import app.util.SdkHelper as ToastHelper
import com.app.base.business.network.entity.DefaultItemEntity
import com.app.base.business.network.entity.ItemManager
import com.app.base.business.network.entity.user.VoicePriceEntity
import com.app.base.business.network.request.HttpUserRequest

/**
 * 收费设置：MineFragment 以 itemTitle（页面标题）、price（当前价格）和 type（1 语音、2 视频、3 信息）打开。
 * Lists the server's price steps for that fee, the current one marked; a tap sets that price and
 * closes the page (the mine page reloads the profile on return).
 */
class MoneyActivity : ItemListPage() {

    private val type: Int by lazy { intent.getIntExtra("type", 1) }

    private var prices: List<VoicePriceEntity> = emptyList()

    override fun getTitle2(): String? = intent.getStringExtra("itemTitle")

    override fun initData() {
        val feeType = when (type) {
            2 -> "VIDEO"
            3 -> "MESSAGE"
            else -> "VOICE"
        }
        val current = intent.getStringExtra("price")
        HttpUserRequest.userFeesList(lifecycleScope, feeType, { list ->
            prices = list
            val rows = list.mapIndexed { index, entity ->
                ItemManager.builder(index)
                    .title(entity.title ?: "")
                    .content(if ("${entity.price ?: 0f}" == current) "当前" else "")
                    .intent().default().get()
            }
            applyData(rows, false)
        })
    }

    override fun onItemClick(position: Int, item: DefaultItemEntity) {
        val charge = prices.getOrNull(item.id)?.price ?: 0f
        val onSet: (Any?) -> Unit = {
            ToastHelper.initDefault("设置成功")
            finish()
        }
        when (type) {
            2 -> HttpUserRequest.setVideoCharge(lifecycleScope, charge, onSet)
            3 -> HttpUserRequest.setMessageCharge(lifecycleScope, charge, onSet)
            else -> HttpUserRequest.setVoiceCharge(lifecycleScope, charge, onSet)
        }
    }
}
