/*
 * Uploads local files or content URIs to a COS bucket through a process-wide singleton. One of the
 * initCredentials methods must finish first. Its network callback stores the bucket, the base URL
 * and a folder map keyed by media type, and builds the CosXmlService and TransferManager that
 * uploadFile reads. uploadFile derives an object key, starts a transfer and attaches listeners
 * that report progress, the final URL or an error on the activity's UI thread. The uploadTask
 * field holds the latest transfer and is cleared by that transfer's own callbacks.
 */
package app.upload

import android.net.Uri
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.app.base.business.network.request.HttpAppRequest
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.cos.xml.transfer.TransferState

import app.core.UserSession
import app.util.FileUtils2
import util.HashUtils
import app.util.TimeUtils

import java.io.File
import java.util.HashMap

/**
 * 描述：腾讯云oss
 **/
class CosUploader private constructor() {

    companion object {
        private var cosUploader: CosUploader? = null
        @Synchronized
        fun getInstance(): CosUploader {
            return createInstance()!!
        }

        fun createInstance(): CosUploader? {
            if (cosUploader == null) {
                synchronized(CosUploader::class.java) {
                    if (cosUploader == null) {
                        cosUploader = CosUploader()
                    }
                }
            }
            return cosUploader
        }
    }

    private var cosXmlService: CosXmlService? = null
    private var transferManager: TransferManager? = null
    /**
     * Holds the most recently started transfer. Callbacks from an older transfer leave it alone
     * because they compare it against their own captured task.
     */
    private var uploadTask: COSXMLUploadTask? = null
    private var bucket: String? = ""
    private var baseUrl: String? = ""
    /**
     * Maps a MediaType2.type value to its folder prefix. It stays null until credentials arrive.
     */
    private var folderMap: HashMap<String, String>? = null
    fun initCredentials(mActivity: FragmentActivity) {
        initCredentialsWithCallbacks(mActivity,
            onSuccess = {},
            onFail = {})
    }

    fun initCredentialsWithCallbacks(
        activity: FragmentActivity,
        onSuccess: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        // All of these fields are replaced together on each successful fetch, so calling again
        // swaps in a new service and manager for later uploads.
        HttpAppRequest.ossCredential(activity.lifecycleScope, {
            baseUrl = it?.baseUrl
            bucket = it?.bucket
            folderMap = it?.fileFolder
            cosXmlService =
                CosServiceFactory.create(
                    activity,
                    it?.region,
                    it?.sessionToken,
                    it?.tmpSecretId,
                    it?.tmpSecretKey,
                    true
                )
            transferManager = TransferManager(cosXmlService, TransferConfig.Builder().build())
            onSuccess.invoke()
        }, { _, _ ->
            onFail.invoke()
        })
    }

    /**
     * 上传文件
     */
    fun uploadFile(
        activity: FragmentActivity,
        type: MediaType2,
        filePath: String,
        onSuccess: (result: String) -> Unit = {},
        onFail: (msg: String) -> Unit = {},
        onProgress: (complete: Long, target: Long) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        var urlPath = ""
        try {
            urlPath = folderMap!!.get(type.type).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The key is the hash of userId_currentMillis plus the file's extension, so uploads that
        // start in different milliseconds hash different inputs.
        val key = HashUtils.hash(UserSession.getUserId().toString() + "_" + TimeUtils.nowMillis()) +
                "." + FileUtils2.getFileExtension(filePath)

        // For example, folder "img" and key "abc.jpg" give "img/abc.jpg". If the folder lookup
        // threw, the path becomes "/abc.jpg".
        urlPath = "$urlPath/$key"

        if (File(filePath).exists()) {
            uploadTask = transferManager?.upload(bucket, urlPath, filePath, null)
        } else {
            val uri = Uri.parse(
                if (filePath.startsWith("content://")
                    || filePath.startsWith("file://")
                ) filePath else "file://$filePath"
            )
            uri ?: let {
                onFail.invoke("FileNotExist")
                //如果Uri解析为空同样退出上传
                return
            }
            uploadTask = transferManager?.upload(bucket, urlPath, uri, null)
        }
        // Captures this call's task so the listeners can tell whether uploadTask still points to
        // it or a newer upload has replaced it.
        val task = uploadTask
        uploadTask?.setTransferStateListener { state ->
            onTransferState(
                state
            )
        }
        uploadTask?.setCosXmlProgressListener { complete, target ->
            postProgress(
                activity,
                onProgress,
                complete,
                target
            )
        }
        uploadTask?.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                val uploadResult =
                    result as COSXMLUploadTask.COSXMLUploadTaskResult
                if (uploadTask === task) uploadTask = null
                activity.runOnUiThread {
                    onSuccess.invoke(baseUrl + "/" + urlPath)
                    onFinish.invoke()
                }
            }

            override fun onFail(
                request: CosXmlRequest,
                exception: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // A paused task stays in uploadTask even on failure. In any other state, a failure
                // clears the field if it still holds this task.
                if (uploadTask === task && task?.taskState != TransferState.PAUSED) {
                    uploadTask = null
                }
                exception?.printStackTrace()
                serviceException?.printStackTrace()
                activity.runOnUiThread {
                    // Uses the client exception's message first, then the service exception's,
                    // then a fixed fallback text.
                    val eMsg = exception?.message ?: (serviceException?.message ?: "上传失败")
                    onFail.invoke(eMsg)
                    onFinish.invoke()
                }
            }
        })
    }

    private fun onTransferState(state: TransferState) {
    }

    /**
     * 上报进度
     */
    fun postProgress(
        activity: FragmentActivity,
        progress: (complete: Long, target: Long) -> Unit,
        complete: Long,
        target: Long,
    ) {
        // Posts to the UI thread, the same way the success and failure callbacks do.
        activity.runOnUiThread {
            reportProgress(complete, target, progress)
        }
    }

    /**
     * 上报进度
     */
    private fun reportProgress(
        complete: Long,
        target: Long,
        progress: (complete: Long, target: Long) -> Unit
    ) {
        // The ratio is only logged. With Double division, 512 of 1024 gives 0.5, and a zero target
        // gives Infinity or NaN instead of throwing.
        val r = (complete * 1.0 / target)
        Log.d("danpian--->", "complete:$complete" + "target:$target" + "complete/target:$r")
        progress.invoke(complete, target)

    }
}
