/*
 * Shows notification settings as a list of switches, each stored as a boolean in SPUtils. Each key
 * is the setting name followed by the current user id, and a missing key reads as true. initData
 * builds the list from the stored values. The sound and vibration switches appear only while
 * new-message notifications are on. onItemClick saves the tapped switch and rebuilds the list when
 * the master switch changes.
 */
package com.pelleria.happy.mine

import app.core.UserSession
import app.ui.list.ItemListPage
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.DefaultItemEntity
import com.app.base.business.network.entity.ItemManager
import com.blankj.utilcode.util.SPUtils

@Route(path = "/mine/NoticeManagerActivity")
class NoticeManagerActivity : ItemListPage() {

    override fun onItemClick(
        position: Int,
        itemData: DefaultItemEntity
    ) {
        super.onItemClick(position, itemData)
        // Ids outside 1–4 get only the base click handling.
        when (val id = itemData.id) {

            1, 2, 3, 4 -> {
                val key = when (id) {
                    1 -> "receive_new_msg"
                    2 -> "voice_notification"
                    3 -> "vibration_notification"
                    else -> "is_msg_float_dialog"
                }
                updateItem(position, itemData)
                // Settings are stored per user
                SPUtils.getInstance().put(key + UserSession.getUserId(), itemData.check)
                // Only the master switch changes which rows exist, so only it needs the list
                // rebuilt.
                if (id == 1) initData()
            }

        }
    }

    override fun getTitle2(): String? {
        return "消息通知"
    }

    override fun initView() {
        super.initView()
        setContentBackgroundResource(R.color.page_background)
    }

    override fun initData() {
        // For example, if receive_new_msg is stored as false, the list holds only items 1 and 4.
        val isCheck = SPUtils.getInstance().getBoolean("receive_new_msg" + UserSession.getUserId(), true)
        val arrayList = arrayListOf<DefaultItemEntity>()
        arrayList.add(ItemManager.builder(1).title("接受新消息通知").switch().check(isCheck).top().get())
        if (isCheck) {
            arrayList.add(
                ItemManager.builder(2).title("声音通知").switch()
                    .check(SPUtils.getInstance().getBoolean("voice_notification" + UserSession.getUserId(), true))
                    .center().get()
            )
            arrayList.add(
                ItemManager.builder(3).title("震动提醒").switch()
                    .check(SPUtils.getInstance().getBoolean("vibration_notification" + UserSession.getUserId(), true))
                    .center().get()
            )
        }
        // The floating notification switch is added whether or not the master switch is on.
        arrayList.add(
            ItemManager.builder(4).title("新消息悬浮通知").switch()
                .check(SPUtils.getInstance().getBoolean("is_msg_float_dialog" + UserSession.getUserId(), true))
                .center().get()
        )

        applyData(arrayList, false)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_notice_manager
    }

}
