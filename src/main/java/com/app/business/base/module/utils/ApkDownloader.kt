/*
 * Downloads an APK through the system DownloadManager, checks its MD5 against an expected hex
 * string and opens the package installer. startDownload either enqueues a request, saving the id
 * and hash in SPUtils under "downloadId" and "downloadFileMd5", or, when a cached file exists and
 * the download is not forced, hashes that file on a background thread and installs it directly. A
 * finished download reaches handleDownloadStatus through the receiver from
 * registerCompleteReceiver, matched on the in-memory id, or through DownFileReceive, matched on
 * the saved id. The downloading flag rejects a second start until a completion, a failed check or
 * installApk clears it. This state lives on the one instance returned by getShared.
 */
package com.app.business.base.module.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import java.io.File

class ApkDownloader {

    /**
     * Set only when a request is enqueued; until then it stays 0, so completion broadcasts for any
     * real id fail the match in registerCompleteReceiver.
     */
    private var downloadId: Long = 0
    private var downloading = false
    private var receiver: BroadcastReceiver? = null
    private var apkFile: File? = null

    companion object {
        /**
         * Created lazily on first use; getShared is the synchronized entry point that returns it.
         */
        private var instance: ApkDownloader? = null

        fun createInstanceIfNeeded(): ApkDownloader? {
            if (instance == null) {
                instance = ApkDownloader()
            }
            return instance
        }

        @Synchronized
        fun getShared(): ApkDownloader {
            return createInstanceIfNeeded()!!
        }
    }

    /**
     * Looks the download up by the id saved in SPUtils rather than the in-memory one, so it still
     * works after the process has restarted; -1 means nothing was ever enqueued.
     */
    fun handleDownloadStatus(context: Context, fileMd5: String) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val currentDownloadId = SPUtils.getInstance().getLong("downloadId", -1L)
        if (currentDownloadId == -1L) {
            return
        }
        val query = DownloadManager.Query()
        query.setFilterById(currentDownloadId)
        val cursor = downloadManager.query(query)
        // An id the DownloadManager no longer knows gives an empty cursor, and the method stops
        // without telling the user anything.
        if (!cursor.moveToFirst()) {
            cursor.close()
            return
        }
        // This is the file URI string DownloadManager reports; it is used both for hashing and,
        // later, for installApk, which takes its path.
        val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
        if (cursor.moveToFirst()) {
            when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                DownloadManager.STATUS_PAUSED -> {
                    LogUtils.wTag("fxHou", "下载暂停")
                    cursor.close()
                }
                DownloadManager.STATUS_PENDING -> {
                   LogUtils.wTag("fxHou", "下载延迟")
                    cursor.close()
                }
                DownloadManager.STATUS_RUNNING -> {
                    LogUtils.wTag("fxHou", "正在下载")
                    cursor.close()
                }
                // Only a successful download leads to verification and install; the other statuses
                // just log and close the cursor.
                DownloadManager.STATUS_SUCCESSFUL -> {
                    // 下载完成
                    ThreadUtils.executeByFixed(1,object :ThreadUtils.Task<Boolean>(){
                        //这里开始执行一个后台任务
                        override fun doInBackground(): Boolean {
                            // Hashing runs on a one-thread fixed pool so the file is not read on
                            // the caller's thread, and the cursor stays open until a callback
                            // closes it.
                            val fileMd5File = EncryptUtils.encryptMD5File2String(UriUtils.uri2File(Uri.parse(localUri)))
                            // Only the computed hash is lowercased, so fileMd5 must already be
                            // lowercase: a computed "ABC1" matches an expected "abc1", but an
                            // expected "ABC1" never matches.
                            return fileMd5File.lowercase() == fileMd5
                        }
                        //相当于onPostExecute方法
                        override fun onSuccess(isMd5Ok: Boolean?) {
                            isMd5Ok?.let {
                                if (it){
                                    installApk(context, localUri)
                                    cursor.close()
                                }else{
                                    // apkFile is the field set by startDownload in this process;
                                    // if startDownload has not run, it is null and nothing is
                                    // deleted.
                                    apkFile?.delete()
                                    cursor.close()
                                    setDownloading(false)
                                    ToastUtils.showShort("安转文件验证不正确，请重现下载安装！")
                                }
                            }
                        }

                        override fun onFail(t: Throwable?) {
                            t?.printStackTrace();
                            ToastUtils.showShort("无法安装应用")
                            cursor.close()
                        }

                        override fun onCancel() {
                        }

                    })
                }
                DownloadManager.STATUS_FAILED -> {
                    LogUtils.wTag("fxHou", "下载失败")
                    cursor.close()
                }
            }
        }
    }

    fun startDownload(
        context: Context,
        versionCode: Int,
        url: String,
        forceDownload: Boolean,
        fileMd5: String,
        success: (File) -> Unit = {}
    ) {
        // A download already in flight, or a pending check, blocks a new request until the flag is
        // cleared.
        if (downloading) {
            ToastUtils.showShort("正在下载安装文件...")
            return
        }
        ToastUtils.showShort("开始下载安装文件...")
        // The name is the MD5 hex of the version code plus "_temp.apk" in the external cache, so a
        // given version code always maps to the same path and a finished file can be reused.
        apkFile = File(context.externalCacheDir, "${EncryptUtils.encryptMD5ToString(versionCode.toString())}_temp.apk")
        val request = DownloadManager.Request(Uri.parse(url))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle("正在下载...")
        request.setDescription("下载文件中...")
        request.setDestinationUri(Uri.fromFile(apkFile))
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // A forced download skips the existing-file check and enqueues again to the same path.
        if (forceDownload) {
            downloadId = downloadManager.enqueue(request)
            SPUtils.getInstance().put("downloadId", downloadId)
            SPUtils.getInstance().put("downloadFileMd5", fileMd5)
            downloading = true
        } else {
            // Not forced: an existing file is hashed, and it is installed only if the hash
            // matches; otherwise it is deleted and the user is asked to download again.
            if (apkFile?.exists() == true) {
                ThreadUtils.executeByFixed(1,object :ThreadUtils.Task<Boolean>(){
                    //这里开始执行一个后台任务
                    override fun doInBackground(): Boolean {
                        val fileMd5File = EncryptUtils.encryptMD5File2String(apkFile)
                        return fileMd5File.lowercase() == fileMd5
                    }
                    //相当于onPostExecute方法
                    override fun onSuccess(isMd5Ok: Boolean?) {
                        isMd5Ok?.let {
                            if (it){
                                setDownloading(false)
                                // An absolute path parses as a URI with no scheme whose path is
                                // the same string, so installApk accepts it just as it accepts the
                                // file URI from DownloadManager.
                                installApk(context, apkFile?.absolutePath)
                            }else{
                                apkFile?.delete()
                                setDownloading(false)
                                ToastUtils.showShort("安转文件验证不正确，请重现下载安装！")
                            }
                        }
                    }

                    override fun onFail(t: Throwable?) {
                        t?.printStackTrace();
                        ToastUtils.showShort("无法安装应用")
                    }

                    override fun onCancel() {
                    }

                })
            } else {
                downloadId = downloadManager.enqueue(request)
                SPUtils.getInstance().put("downloadId", downloadId)
                SPUtils.getInstance().put("downloadFileMd5", fileMd5)
                downloading = true
            }
        }
    }

    fun installApk(context: Context, filePath: String?) {
        // Cleared first so that even the early error returns below unblock the next startDownload.
        downloading = false
        if (filePath.isNullOrEmpty()) {
            ToastUtils.showShort("安装异常")
            return
        }
        val mUri = Uri.parse(filePath)
        if (mUri?.path.isNullOrEmpty()) {
            ToastUtils.showShort("安装异常")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val file = File(mUri?.path!!)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority is the package name plus ".fileprovider"; getUriForFile throws
            // IllegalArgumentException unless a provider with that authority exposes the file's
            // directory.
            setDataAndType(
                FileProvider.getUriForFile(context, "${AppUtils.getAppPackageName()}.fileprovider", file),
                "application/vnd.android.package-archive"
            )
        }
        context.startActivity(intent)
    }

    fun isDownloading(): Boolean {
        return downloading
    }

    /**
     * Listens for any download completing but only acts on the id this instance enqueued; on a
     * match it unregisters itself, so it fires at most once per registration.
     */
    fun registerCompleteReceiver(context: Context, fileMd5: String, callback: (File) -> Unit) {
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        val completeReceiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                if (null == intent) return
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                if (downloadId != -1L && this@ApkDownloader.downloadId != -1L && downloadId == this@ApkDownloader.downloadId) {
                    // Unregisters through the context it was registered with, not the receiver's
                    // context, so unregisterReceiver gets the same registrant.
                    unregisterReceiver(context, receiver)
                    receiver = null
                    setDownloading(false)
                    handleDownloadStatus(context, fileMd5)
                }
            }
        }
        // Kept in a field so onReceive can unregister it and set the field back to null.
        receiver = completeReceiver
        // From API 33, runtime receivers must declare export. Download completion comes from the
        // download provider, not the system UID, so the receiver must be exported to get it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(completeReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(completeReceiver, intentFilter)
        }
    }

    fun setDownloading(downloading: Boolean) {
        this.downloading = downloading
    }

    /**
     * Does nothing when receiver is null, so a call after the receiver was already cleared is
     * harmless.
     */
    fun unregisterReceiver(context: Context, receiver: BroadcastReceiver?) {
        receiver?.let {
            context.unregisterReceiver(it)
        }
    }
}
