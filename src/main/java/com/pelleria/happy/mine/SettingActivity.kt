/*
 * Builds a settings list from DefaultItemEntity rows and picks each tap's action by the row's
 * title string. initData builds the rows and adds a logout footer. It also fetches
 * "version_update_config" to mark the update row. onItemClick sends each title to a router, a web
 * page, the cache-clearing dialog or the same config fetch passed to handleUpdateResult. The
 * companion's logout is the one path that drops the session, and refresh and clearUserData both
 * call it.
 */
package com.pelleria.happy.mine

import android.view.LayoutInflater
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.DefaultItemEntity
import com.app.base.business.network.entity.ItemManager
import com.app.base.business.network.entity.app.ApkUpdateEntity
import com.app.base.business.network.request.HttpAppRequest
import com.app.business.base.module.dialog.AlertBtmDialog
import com.app.business.base.module.utils.posthog.PostHogUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.utils.PictureFileUtils
import com.umeng.analytics.MobclickAgent
import app.binding3.TextFrameBinding
import ui.dialog.ConfirmDialog
import app.download.FileCacheManager
import app.common.util.setThrottledClick as singleClick
import app.image.ImageLoader
import app.ui.list.ItemListPage
import app.route.MineRouter
import app.route.UserRouter
import app.core.UserSession
import app.settings.H5Urls
import app.dialog3.UpdateDialog
import app.util.FileUtils2
import app.util.SdkHelper as ToastHelper
import web.WebPageOpener

@Route(path = "/mine/SettingActivity")
class SettingActivity : ItemListPage() {

    /**
     * Opens the update dialog only when the server's versionCode is strictly greater than AppUtils.getAppVersionCode().
     * An equal or lower code shows the "already latest" toast. initData uses the same test to set
     * the list badge.
     */
    private fun handleUpdateResult(entity: ApkUpdateEntity) {
        if (AppUtils.getAppVersionCode() < entity.versionCode) {
            UpdateDialog.show(this, entity)
        } else {
            ToastHelper.initDefault("已经是最新版本！")
        }
    }

    /**
     * Adds the ImageLoader disk cache size to the FileCacheManager size and formats the sum with
     * FileUtils2.formatFileSize. initData reads it once when it builds the "清除缓存" row, so the
     * shown figure stays from page build time until a clear replaces it with "0M".
     */
    private fun getCacheSize(): String {
        val cacheSize = ImageLoader.getDiskCacheSize(activity) + FileCacheManager.getInstance().getSize()
        return FileUtils2.formatFileSize(cacheSize)
    }

    override fun onItemClick(position: Int, item: DefaultItemEntity) {
        super.onItemClick(position, item)
        // Dispatch goes by title text, not by position or builder id, so changing a title here or
        // in initData alone leaves that row doing nothing beyond super.onItemClick.
        when (item.title) {
            "账号安全" -> MineRouter.openAccountSecurity()
            "消息通知" -> MineRouter.openNoticeManager()
            "关于我们" -> AboutUsActivity.start(activity)
            "用户协议" -> WebPageOpener.open(H5Urls.getAgreementUrl(), "用户协议")
            "隐私政策" -> WebPageOpener.open(H5Urls.getPrivacyUrl(), "隐私政策")
            "清除缓存" -> AlertBtmDialog.show(activity, "确定清除缓存吗？", {
                // Only the PictureFileUtils deletion depends on the WRITE_EXTERNAL_STORAGE grant,
                // and every clear below runs either way; the check only reads the current state
                // and requests nothing.
                val permissions: MutableList<String> = ArrayList()
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                if (PermissionChecker.checkSelfPermission(activity, permissions.toTypedArray()))
                    PictureFileUtils.deleteAllCacheDirFile(activity)
                ImageLoader.clearAllCaches(activity)
                FileCacheManager.getInstance().clearAll()
                // A temporary WebView is created just to call clearCache(true), and WebView's
                // cache is per application, so this also clears what other WebViews stored; the
                // deleteDatabase calls and WebStorage.deleteAllData remove the remaining web data.
                val webView = WebView(this)
                webView.clearCache(true)
                webView.clearHistory()
                this.deleteDatabase("webview.db")
                this.deleteDatabase("webviewCache.db")
                WebStorage.getInstance().deleteAllData()
                // The row text is set to "0M" rather than recomputed through getCacheSize, and
                // updateItem redraws only this position.
                item.content = "0M"
                updateItem(position, item)
                ToastHelper.initDefault("清除成功")
            })
            "后台运行设置" -> MineRouter.openBackWorkingManager()
            "系统权限管理" -> MineRouter.openAuthorityManager()
            "隐私设置" -> MineRouter.openPrivateSet()
            "青少年模式" -> MineRouter.openYoungStart()
            "检查更新" -> {
                // Each tap fetches the config afresh instead of reusing the initData result; the
                // JSON string is parsed into ApkUpdateEntity and judged by handleUpdateResult.
                HttpAppRequest.getConfigValue(lifecycleScope, "version_update_config", { config: String? ->
                    val entity: ApkUpdateEntity = GsonUtils.fromJson(config, ApkUpdateEntity::class.java)
                    handleUpdateResult(entity)
                })
            }
        }
    }

    override fun initData() {
        // listRv is passed only for layout params, with attachToRoot false; addFootView then
        // attaches the footer.
        val footBind = TextFrameBinding.inflate(
            LayoutInflater.from(activity),
            binding.listRv,
            false
        )
        addFootView(footBind.root)
        // invoke only reads the onClick property, and its getter body runs on every read, so each
        // click builds a new ConfirmDialog.
        footBind.btnDelete.singleClick(object : Function0<Unit> {
            private val onClick: Unit
                get() {
                    class ConfirmAction : Function0<Unit> {

                        override fun invoke() {
                            logout()
                        }
                    }

                    class CancelAction : Function0<Unit> {
                        override fun invoke() {
                        }
                    }

                    // The button labelled "确认" runs ConfirmAction and so calls the companion's
                    // logout; the one labelled "取消" runs the empty CancelAction.
                    ConfirmDialog(activity).
                    setContentText("确定退出登录吗？")
                        .setCancelButton("确认", ConfirmAction())
                        .setConfirmButton("取消", CancelAction())
                        .show()
                }

            override fun invoke() {
                onClick
            }
        })
        // Rows are added in display order, and the number passed to ItemManager.builder is not the
        // position: the "后台运行设置" row built with 11 sits third.
        val itemList: MutableList<DefaultItemEntity> = ArrayList()
        itemList.add(
            ItemManager.builder(1)
                .title("账号安全").icon(R.drawable.ic_setting_account_security).setIconRight(R.drawable.ic_arrow_right).intent()
                .default().get()
        )
        itemList.add(
            ItemManager.builder(2)
                .title("消息通知").icon(R.drawable.ic_setting_message_notice).setIconRight(R.drawable.ic_arrow_right).intent()
                .default().get()
        )

        itemList.add(
            ItemManager.builder(11)
                .title("后台运行设置").icon(R.drawable.ic_setting_background_run).setIconRight(R.drawable.ic_arrow_right).intent().default()
                .get()
        )

        itemList.add(
            ItemManager.builder(3)
                .title("隐私设置").icon(R.drawable.ic_setting_privacy_setting).setIconRight(R.drawable.ic_arrow_right).intent()
                .default().get()
        )

        itemList.add(
            ItemManager.builder(4)
                .title("系统权限管理").icon(R.drawable.ic_setting_system_permission).setIconRight(R.drawable.ic_arrow_right).intent()
                .default().get()
        )

        itemList.add(
            ItemManager.builder(5)
                .title("清除缓存").content(getCacheSize()).icon(R.drawable.ic_setting_clear_cache).setIconRight(R.drawable.ic_arrow_right)
                .intent().default().get()
        )
        // A separator row made by setLine with no title, so no onItemClick branch matches it.
        itemList.add(ItemManager.builder(100000).setLine().get())
        // Built with unReadTag(true); the config callback at the end of initData sets its
        // unReadCount to 0 or -1.
        itemList.add(
            ItemManager.builder(6)
                .title("检查更新").icon(R.drawable.ic_setting_check_update).setIconRight(R.drawable.ic_arrow_right).intent()
                .default().unReadTag(true).get()
        )

        itemList.add(
            ItemManager.builder(7)
                .title("用户协议").icon(R.drawable.ic_setting_user_agreement).setIconRight(R.drawable.ic_arrow_right).intent()
                .default()
                .get()
        )

        itemList.add(
            ItemManager.builder(8)
                .title("隐私政策").icon(R.drawable.ic_setting_privacy_policy).setIconRight(R.drawable.ic_arrow_right).intent()
                .default()
                .get()
        )

        itemList.add(
            ItemManager.builder(9)
                .title("关于我们").icon(R.drawable.ic_setting_about_us).setIconRight(R.drawable.ic_arrow_right).intent()
                .default()
                .get()
        )

        itemList.add(
            ItemManager.builder(10)
                .title("青少年模式").icon(R.drawable.ic_setting_young_mode).setIconRight(R.drawable.ic_arrow_right).intent()
                .default().get()
        )

        applyData(itemList, false)
        // Runs after applyData, so itemAdapter.data already holds the built list. unReadCount
        // becomes 0 when the server versionCode is above AppUtils.getAppVersionCode() and -1 otherwise, and only the
        // matching row is refreshed.
        HttpAppRequest.getConfigValue(lifecycleScope, "version_update_config", { config: String? ->
            val data: List<DefaultItemEntity> = itemAdapter.data
            // The loop does not stop at the first match, so every row titled "检查更新" is updated and
            // the JSON is parsed once per match. Example: server versionCode 21 with installed 20
            // gives 0; server 20 gives -1.
            for (i in data.indices) {
                val entity = data[i]
                if ("检查更新" == entity.title) {
                    val entity1: ApkUpdateEntity = GsonUtils.fromJson(config, ApkUpdateEntity::class.java)
                    if (entity1.versionCode > AppUtils.getAppVersionCode()) {
                        entity.unReadCount = 0
                    } else {
                        entity.unReadCount = -1
                    }
                    itemAdapter.notifyItemChanged(i)
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        setStatusBarDarkFont(true)
        setContentBackgroundResource(R.drawable.bg_setting_page)
    }


    override fun getItemLayoutId(): Int =
        R.layout.item_setting

    override fun getTitle2(): String =
        "设置"

    companion object {

        /**
         * Lives in the companion, so it needs no SettingActivity instance. Session data is cleared
         * before the login page opens. ActivityUtils.finishOtherActivities runs only when navigateToPath returns a class.
         */
        fun logout() {
            // PostHog page tracking is stopped and then restarted, in that order, before Umeng's
            // onProfileSignOff ends the signed-in profile for its statistics.
            PostHogUtil.getInstance().onPageStop()
            PostHogUtil.getInstance().onPageStart()
            MobclickAgent.onProfileSignOff()

            // The session is cleared in four steps: the logout call, login info and user info set
            // to null, and the token replaced.
            UserSession.logout()
            UserSession.saveLoginInfo(null)
            UserSession.saveToken("")
            UserSession.saveUserInfo(null)
            // The login page is requested first. finishOtherActivities then closes every activity
            // not of loginClass, this page included. If navigateToPath returns null, the login
            // page still opens but the older activities stay.
            UserRouter.openLogin()
            val loginClass = UserRouter.navigateToPath("/user/LoginActivity")
            if (loginClass != null) ActivityUtils.finishOtherActivities(loginClass)
        }

        /**
         * Called when the server says the login is no longer valid (codes 4101/4102): the session
         * is dropped the same way as a logout and the login page opens.
         */
        fun refresh() {
            logout()
        }

        /**
         * Called once the server accepted an account deletion: the local session is dropped as on
         * a logout and the login page opens.
         */
        fun clearUserData() {
            logout()
        }


    }
}
