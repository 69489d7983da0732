/*
 * Receives download-completion broadcasts and, when the id matches the one ApkDownloader saved in
 * SPUtils, clears its downloading flag and passes on the saved MD5 to handleDownloadStatus. It
 * works only from persisted values, so it does not depend on ApkDownloader's in-memory id.
 */
package com.app.business.base.module.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.SPUtils

/**
 * 更新安卓客户端广播接收
 *
 */
class DownFileReceive : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (null == intent) return
        val downloadId = SPUtils.getInstance().getLong("downloadId", -1L)
        val downFileId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        // Broadcasts for other downloads, or arriving when no id has been saved, are ignored.
        if (downFileId != -1L && downloadId != -1L && downFileId == downloadId) {
            ApkDownloader.getShared().setDownloading(false)
            val fileMd5 = SPUtils.getInstance().getString("downloadFileMd5", "")
            context?.let {
                ApkDownloader.getShared().handleDownloadStatus(it, fileMd5)
            }
        }
    }
}
