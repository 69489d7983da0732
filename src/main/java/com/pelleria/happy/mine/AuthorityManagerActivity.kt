/*
 * Shows whether the app holds location, storage, camera, microphone and overlay permissions, as a
 * list of rows. Every tapped row opens the app's system detail page. initData checks each
 * permission and builds one row per check, keyed by a numeric id, then passes the list to
 * applyData. onItemClick switches on that id. onResume calls initData again, so the statuses are
 * re-read when the user comes back from the settings page.
 */
package com.pelleria.happy.mine

import android.Manifest
import android.os.Build
import settings.SettingsNavigator
import app.ui.list.ItemListPage
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.DefaultItemEntity
import com.app.base.business.network.entity.ItemManager
import com.blankj.utilcode.util.PermissionUtils
import permission.PermissionHelper

/**
 * @description 系统权限管理
 */
@Route(path = "/mine/AuthorityManager")
class AuthorityManagerActivity : ItemListPage() {

    override fun getItemLayoutId(): Int =
        R.layout.activity_authority_manager

    override fun getTitle2(): String? =
        "系统权限管理"

    override fun initView() {
        super.initView()
        setContentBackgroundResource(R.mipmap.bg_content)
    }


    override fun initData() {
        val list: MutableList<DefaultItemEntity> = mutableListOf()
        // This result picks both the status text and its color, one color for allowed and another
        // for not allowed. The same pattern repeats for every row below.
        val isLocation = PermissionHelper.hasPermissions(activity,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
        list.add(
            ItemManager.builder(1)
                .title("位置")
                .content(if (isLocation) "允许访问" else "未允许访问")
                .contentColor(if (isLocation) "#999999" else "#12BBD8")
                .intent().top().get()
        )
        // Android 13 (TIRAMISU) reads media through the per-type READ_MEDIA permissions, so the
        // checked array depends on the running SDK. Older versions check the write and read
        // external storage pair.
        val pssArr =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO"
            ) else arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"
            )
        val issPermissions = PermissionHelper.hasPermissions(activity, pssArr)

        list.add(
            ItemManager.builder(2)
                .title("存储权限")
                .content(if (issPermissions) "允许访问" else "未允许访问")
                .contentColor(if (issPermissions) "#999999" else "#12BBD8")
                .intent().center().get()
        )

        val issCaremra = PermissionHelper.hasPermissions(activity, arrayOf(Manifest.permission.CAMERA))
        list.add(
            ItemManager.builder(3)
                .title("相机拍摄权限")
                .content(if (issCaremra) "允许访问" else "未允许访问")
                .contentColor(if (issCaremra) "#999999" else "#12BBD8")
                .intent().center().get()
        )
        val isRECORD_AUDIO = PermissionHelper.hasPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO))
        list.add(
            ItemManager.builder(4)
                .title("麦克风权限")
                .content(if (isRECORD_AUDIO) "允许访问" else "未允许访问")
                .contentColor(if (isRECORD_AUDIO) "#999999" else "#12BBD8")
                .intent().center().get()
        )

        // Drawing over other apps is a special permission granted in system settings rather than a
        // runtime grant, so it is checked with PermissionUtils instead of PermissionHelper.
        val isOverlay = PermissionUtils.isGrantedDrawOverlays()
        list.add(
            ItemManager.builder(6)
                .title("悬浮窗")
                .content(if (!isOverlay) "未允许访问" else "允许访问")
                .contentColor(if (isOverlay) "#999999" else "#12BBD8")
                .intent().center().get()
        )

        applyData(list, false)
    }

    override fun onItemClick(position: Int, item: DefaultItemEntity) {
        super.onItemClick(position, item)
        // Every listed id leads to the same app detail settings page, where the user changes the
        // permission by hand. An id with no case does nothing.
        when (item.id) {
            //应用权限管理
            1,//位置
            2,//存储权限
            3,//相机拍摄权限
            4,//麦克风权限
            5,
            6 -> {
                //悬浮窗
                SettingsNavigator.openAppDetail(activity)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding here is what makes the rows show changes made on the settings page that
        // onItemClick opened.
        initData()
    }


}
