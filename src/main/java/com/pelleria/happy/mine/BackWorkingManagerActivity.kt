/*
 * Shows three rows for background running: a stored switch for background notifications, the
 * overlay permission and the battery-optimization exemption. initData reads the current state of
 * each. convertItem routes switch rows to onItemCheckedChange and the other rows to onItemClick.
 * The overlay request redraws its row through a callback. The battery request parks its row in
 * pendingItem and pendingPosition, so onActivityResult can redraw it after the system screen
 * returns. finish posts a MineRefreshEvent so listeners can reload.
 */
package com.pelleria.happy.mine

import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.adapter.AdapterHelper
import app.core.UserSession
import settings.BatteryOptimization
import app.ui.list.ItemListPage
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.DefaultItemEntity
import com.app.base.business.network.entity.ItemManager
import com.app.base.business.network.entity.ItemType
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.annotation.RequiresApi
import event.MineRefreshEvent

/**
 * @description 应用后台运行权限
 */
@Route(path = "/mine/BackWorkingManagerActivity")
class BackWorkingManagerActivity : ItemListPage() {

    override fun getItemLayoutId(): Int =
        R.layout.activity_back_working_manager

    override fun getTitle2(): String =
        "后台运行设置"

    /**
     * 进入忽略电池白名单界面
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun requestBatteryOptimizationWhitelist() {
        // The system request is made only when the app is not yet exempt. Otherwise the user just
        // gets a toast saying the app is already whitelisted.
        if (!BatteryOptimization.isIgnoringBatteryOptimizations(this)) {
            // 应用当前没有豁免，请求豁免
            BatteryOptimization.requestIgnoreBatteryOptimizations(this)
        } else {
            ToastUtils.showShort("应用已经加入电池优化白名单")
            // 应用已经有豁免，不需要额外操作
        }
    }

    override fun convertItem(holder: BaseViewHolder, position: Int, item: DefaultItemEntity) {
        // This replaces the default binding so that the tap handler picks the check-change path or
        // the click path by item.type.
        AdapterHelper.convertItem(holder, position, item) { position, item ->
            if (item.type == ItemType.TYPE_SWITCH) onItemCheckedChange(position, item) else onItemClick(position, item)
        }
    }

   override fun onItemCheckedChange(position: Int, item: DefaultItemEntity) {
        super.onItemCheckedChange(position, item)
        when (item.id) {
            //开启应用后台运行通知
            6 -> {
                // The switch value is saved under a key that contains the user id, so each account
                // keeps its own setting. initData reads the same key.
                updateItem(position, item)
                SPUtils.getInstance().put("background_working${UserSession.getUserId()}",item.check)
            }
        }
    }

    /** 忽略电池白名单优化 */
    var pendingItem: DefaultItemEntity? = null
    /**
     * These two fields carry the battery row from onItemClick to onActivityResult. That method
     * acts only when pendingItem is set and pendingPosition is not 0.
     */
    var pendingPosition: Int = 0

   override fun onItemClick(position: Int, item: DefaultItemEntity) {
        super.onItemClick(position, item)
        when (item.id) {
            //开启悬浮窗
            4 -> {
                // Both callbacks change the title and color of the existing item and redraw only
                // that position, so the list is not rebuilt.
                PermissionUtils.requestDrawOverlays(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        item.title = "开启悬浮窗（已开启）"
                        item.contentColor = "#999999"
                        updateItem(position, item)
                    }

                    override fun onDenied() {
                        item.title = "开启悬浮窗（未开启）"
                        item.contentColor = "#09D66E"
                        updateItem(position, item)
                    }
                })
            }
            //忽略电池白名单优化
            5 -> {
                // The row is stored before the request because its refresh happens later in
                // onActivityResult, not in a callback.
                pendingPosition = position
                pendingItem = item
                requestBatteryOptimizationWhitelist()
            }
        }
    }

    override fun initData() {
        // With a default of true, a user with no saved value sees the switch turned on.
        var isBackgroundWorking = SPUtils.getInstance().getBoolean("background_working${UserSession.getUserId()}", true)
        var list: MutableList<DefaultItemEntity> = mutableListOf()
        var item = ItemManager.builder(6)
            .title("开启应用后台运行通知")
            .content("开启后可提升应用后台消息通知语音来电接收率")
            .switch().check(isBackgroundWorking)
            .get()
        list.add(item)

        val canDrawOverlays = Settings.canDrawOverlays(this)
        val overlayItem = ItemManager.builder(4)
            .title(if (canDrawOverlays) "开启悬浮窗（已开启）" else "开启悬浮窗（未开启）")
            .content("开启后可提升应用后台语音来电接通率")
            .contentColor(if (canDrawOverlays) "#999999" else "#09D66E")
            .type(ItemType.TYPE_INTENT).setIconRight(R.mipmap.ic_item_right).get()
        list.add(overlayItem)

        val isIgnoring = BatteryOptimization.isIgnoringBatteryOptimizations(this)
        val batteryItem = ItemManager.builder(5)
            .title(if (isIgnoring) "加入电池优化白名单（已加入）" else "加入电池优化白名单（未加入）")
            .content("设置后可提升应用后台消息通知语音来电接收率")
            .contentColor(if (isIgnoring) "#999999" else "#09D66E")
            .type(ItemType.TYPE_INTENT).setIconRight(R.mipmap.ic_item_right).get()
        list.add(batteryItem)
        applyData(list, false)
    }

    override fun initView() {
        super.initView()
        setContentBackgroundResource(R.mipmap.bg_content)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refresh needs request code 999 plus a pending row. The exemption is read again from
        // the system rather than taken from resultCode.
        if (requestCode == 999 && pendingItem != null && pendingPosition != 0) {
            val isIgnoring = BatteryOptimization.isIgnoringBatteryOptimizations(this)
            val item = pendingItem as DefaultItemEntity
            item.title =
                "忽略电池白名单优化${if (isIgnoring) "（已加入）" else "（未加入）"}"
            item.contentColor = if (!isIgnoring) "#09D66E" else "#999999"
            updateItem(pendingPosition, item)
        }
    }

    /**
     * The event is posted before super.finish, so any screen observing MineRefreshEvent is told to
     * reload every time this page closes, whatever changed.
     */
    override fun finish() {
        // 在页面结束时发送通知
        LiveEventBus.get(MineRefreshEvent::class.java.name, MineRefreshEvent::class.java).post(MineRefreshEvent())
        super.finish()
    }

}
