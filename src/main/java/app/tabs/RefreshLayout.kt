/*
 * Applies the shared refresh colors and a LoadingHeader header to a SmartRefreshLayout, and
 * forwards each pull-to-refresh to the given callback.
 */
package app.tabs

import android.app.Activity
import com.app.base.business.AppResources
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import home.LoadingHeader as RefreshHeaderView

/**
 * 設置 SmartRefreshLayout 的公共配置
 */
fun SmartRefreshLayout.setupRefresh(activity: Activity, onRefresh: () -> Unit) {
    setPrimaryColorsId(AppResources.Colors.refreshPrimary, AppResources.Colors.refreshAccent)
    setRefreshHeader(RefreshHeaderView(activity))
    setOnRefreshListener {
        onRefresh()
    }
}
